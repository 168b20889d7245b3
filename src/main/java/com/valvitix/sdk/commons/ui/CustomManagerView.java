package com.valvitix.sdk.commons.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A header or subheader view that SingleModuleActivity builds by class name through a public
 * (Context, Object[]) constructor.
 */
public abstract class CustomManagerView extends FrameLayout {

    public CustomManagerView(Context context, Object[] args) {
        super(context);
    }
}
