/*
 * Builds a vertical layout holding a title text and an emergency button, both tied to one pleca
 * object made in the constructor. The pleca's title comes from a string resource and it has no
 * items. Taps on the title or the button call the matching listener method with that pleca. They
 * do nothing while no listener is set.
 */
package com.global.imac.global360.ui.view.pleca;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.PlecaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The emergency pleca of the public services section: its title (a tap reports the pleca) and
 * the emergency button (a tap reports an emergency).
 */
public class PlecaDragLayout extends LinearLayout {

    private final HomePleca.IPleca pleca;
    private PlecaLayoutListener plecaLayoutListener;

    public PlecaDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String title = context.getString(R.string.home_emergency_title);
        // Built once, so both click handlers report the same pleca instance; getItems returns a
        // new empty list on each call.
        pleca = new HomePleca.IPleca() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public List<PlecaItem> getItems() {
                return new ArrayList<>();
            }
        };
        TextView titleView = new TextView(context);
        titleView.setText(title);
        // The listener field is read at tap time, so setPlecaLayoutListener can be called after
        // construction, and a later call replaces the earlier listener.
        titleView.setOnClickListener(view -> {
            if (plecaLayoutListener != null) {
                plecaLayoutListener.onPlecaClick(pleca);
            }
        });
        addView(titleView);
        Button emergency = new Button(context);
        emergency.setText(R.string.home_emergency_button);
        emergency.setOnClickListener(view -> {
            if (plecaLayoutListener != null) {
                plecaLayoutListener.onEmergencyClick(pleca);
            }
        });
        addView(emergency);
    }

    public void setPlecaLayoutListener(PlecaLayoutListener plecaLayoutListener) {
        this.plecaLayoutListener = plecaLayoutListener;
    }

    public interface PlecaLayoutListener {
        void onPlecaClick(HomePleca.IPleca plecaItem);

        void onPlecaItemClick(HomePleca.IPleca pleca, PlecaItem plecaItem);

        void onEmergencyClick(HomePleca.IPleca pleca);
    }
}
