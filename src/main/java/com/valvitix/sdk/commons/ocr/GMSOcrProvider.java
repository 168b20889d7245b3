/*
 * Reports OCR as available only when GoogleApiAvailability answers SUCCESS for the stored context;
 * Play services that are missing, disabled or out of date all give false.
 */
package com.valvitix.sdk.commons.ocr;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * OCR on Google Mobile Services.
 */
public class GMSOcrProvider extends AbstractOcrProvider {

    public GMSOcrProvider(Context context) {
        super(context);
    }

    @Override
    public boolean checkServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
