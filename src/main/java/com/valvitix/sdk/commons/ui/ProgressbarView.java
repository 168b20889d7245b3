/*
 * A horizontal, determinate progress bar that fills the view's width and whose maximum is set to
 * the number of modules.
 */
package com.valvitix.sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.valvitix.sdk.commons.Module;

/**
 * Shows the progress through the modules of a process: one bar step per module.
 */
public class ProgressbarView extends LinearLayout {

    private final ProgressBar progressBar;

    public ProgressbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setModules(Module[] modules) {
        // Only the maximum changes here; the current progress keeps its value, which is 0 on a new
        // view, and a null array throws.
        progressBar.setMax(modules.length);
    }
}
