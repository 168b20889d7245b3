/*
 * A horizontal scroller that shows banner images side by side; addItems appends one ImageView per
 * drawable id to a single inner row.
 */
package com.global.imac.global360.ui.view.pleca;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A horizontal strip of banner images (drawable resources), without a scroll bar.
 */
public class BannersPleca extends HorizontalScrollView {

    private final LinearLayout container;

    public BannersPleca(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView takes a single direct child, so all images go into this one row.
        addView(container);
    }

    public void addItems(List<Integer> banners) {
        // Appends without clearing, so a second call adds the banners again after the first ones.
        for (Integer banner : banners) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(banner);
            container.addView(image);
        }
    }
}
