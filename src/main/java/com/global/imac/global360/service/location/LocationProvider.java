package com.global.imac.global360.service.location;

import android.content.Context;
import android.location.Location;

import com.global.imac.global360.common.LocationUtils;

/**
 * The device's last known location for the screens that need one fix, through LocationUtils.
 */
public class LocationProvider {

    private static LocationProvider instance;
    private final LocationUtils locationUtils;

    private LocationProvider(Context context) {
        locationUtils = LocationUtils.getInstance(context);
    }

    public static synchronized LocationProvider getInstance(Context context) {
        if (instance == null) {
            instance = new LocationProvider(context);
        }
        return instance;
    }

    /**
     * Hands the last location (null when the device has none) or the error to the response.
     */
    public static void getLastLocation(Context context, OnLocationProviderResponse response) {
        getInstance(context).locationUtils.lastLocation(new LocationUtils.LocationUtilsListener() {
            @Override
            public void locationResult(Location location) {
                response.lastLocation(location);
            }

            @Override
            public void error(Exception e) {
                response.errorLocation(e.getMessage());
            }

            @Override
            public void locationNoAvailable() {
                response.lastLocation(null);
            }
        });
    }

    public interface OnLocationProviderResponse {
        void lastLocation(Location location);

        void errorLocation(String errorMessage);
    }
}
