/*
 * Chooses a location provider by trying the GMS-backed one first and, when its services check
 * fails, loading a fallback provider class by name through reflection and its public Context
 * constructor. The fallback is returned when its own check passes. If the class or constructor
 * cannot be found, or the constructor call throws, the GMS provider is returned. One factory
 * instance is created lazily on first use.
 */
package com.valvitix.sdk.manager.location;

import android.content.Context;
import android.util.Log;

import com.valvitix.sdk.commons.location.AbstractLocationProvider;
import com.valvitix.sdk.commons.location.LocationProvider;

import java.lang.reflect.Constructor;

public class LocationProviderFactory {

	private static final String TAG = "LocationProviderFactory";

	private static LocationProviderFactory instance;

	private LocationProviderFactory() {
	}

	@SuppressWarnings("unchecked")
	private Constructor<? extends AbstractLocationProvider> findProviderConstructor(String className) {
		try {
			Class<?> locationProviderClass = Class.forName(className);
			return (Constructor<? extends AbstractLocationProvider>) locationProviderClass.getConstructor(Context.class);
		} catch (ClassNotFoundException | NoSuchMethodException e) {
			Log.wtf(TAG, e);
		}
		return null;
	}

	public static LocationProviderFactory getInstance() {
		if (instance == null) {
			instance = new LocationProviderFactory();
		}
		return instance;
	}

	public LocationProvider getLocationProvider(Context context) {
		LocationProvider locationProvider = new GMSLocationProvider(context);
		if (!locationProvider.checkServices()) {
			Log.d(TAG, "Google Mobile Services not available!");
			try {
				Constructor<? extends AbstractLocationProvider> constructor = findProviderConstructor("com.valvitix.fad.compat.hms.location.HMSLocationProvider");
				if (constructor != null) {
					locationProvider = constructor.newInstance(context);
					if (locationProvider.checkServices()) {
						return locationProvider;
					} else {
						Log.d(TAG, "Implementation not available for class: com.valvitix.fad.compat.hms.location.HMSLocationProvider");
					}
				}
			} catch (Exception e) {
				Log.e(TAG, "Cannot load HMSLocationProvider, cause: ", e);
			}
		}
		return locationProvider;
	}

}
