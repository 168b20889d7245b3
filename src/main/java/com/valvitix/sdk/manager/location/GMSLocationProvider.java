/*
 * Reports location services usable only when Google Play services answer SUCCESS for the context
 * the superclass keeps.
 */
package com.valvitix.sdk.manager.location;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.valvitix.sdk.commons.location.AbstractLocationProvider;

/**
 * Location on Google Mobile Services.
 */
public class GMSLocationProvider extends AbstractLocationProvider {

    public GMSLocationProvider(Context context) {
        super(context);
    }

    @Override
    public boolean checkServices() {
        // Any other result code, for example services missing, disabled or needing an update,
        // gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
