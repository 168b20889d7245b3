/*
 * Base activity whose onCreate sets the subclass's layout, then calls init and initView in that
 * order.
 */
package com.valvitix.sdk.commons;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Inflates the activity's layout, then runs init and initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayout();

    protected void init() {
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before init and initView, so both can look up views from the
        // layout.
        setContentView(getLayout());
        init();
        initView();
    }
}
