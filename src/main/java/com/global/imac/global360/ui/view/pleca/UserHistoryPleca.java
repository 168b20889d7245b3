package com.global.imac.global360.ui.view.pleca;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.global.imac.global360.R;

import java.util.Collections;
import java.util.List;

/**
 * The user's recent activity on the home screen: one row per item (a tap reports the item) and a
 * "see more" row at the end.
 */
public class UserHistoryPleca extends LinearLayout {

    private UserHistoryListener userHistoryListener;

    public UserHistoryPleca(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addItems(Collections.emptyList());
    }

    public void setUserHistoryListener(UserHistoryListener userHistoryListener) {
        this.userHistoryListener = userHistoryListener;
    }

    /**
     * Replaces the shown rows with the items, in order.
     */
    public void addItems(List<?> items) {
        removeAllViews();
        for (Object item : items) {
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(item));
            row.setOnClickListener(view -> {
                if (userHistoryListener != null) {
                    userHistoryListener.onClickListener(item);
                }
            });
            addView(row);
        }
        TextView seeMore = new TextView(getContext());
        seeMore.setText(R.string.home_see_more);
        seeMore.setOnClickListener(view -> {
            if (userHistoryListener != null) {
                userHistoryListener.onSeeMoreClickListener();
            }
        });
        addView(seeMore);
    }

    public interface UserHistoryListener {
        void onSeeMoreClickListener();

        void onClickListener(Object item);
    }
}
