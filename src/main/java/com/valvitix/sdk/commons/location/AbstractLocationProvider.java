package com.valvitix.sdk.commons.location;

import android.content.Context;

/**
 * Base of the location providers; LocationProviderFactory builds them through a (Context)
 * constructor.
 */
public abstract class AbstractLocationProvider implements LocationProvider {

    protected final Context context;

    public AbstractLocationProvider(Context context) {
        this.context = context;
    }
}
