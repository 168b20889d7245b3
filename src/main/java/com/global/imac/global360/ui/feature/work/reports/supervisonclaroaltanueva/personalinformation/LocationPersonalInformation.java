/*
 * Reads the last position the fused location provider knows, looks up one street address for it,
 * and passes latitude, longitude and address as strings to the callback given at construction. The
 * work is asynchronous: getLocation only starts the request, and the callback runs later from the
 * provider's success listener.
 */
package com.global.imac.global360.ui.feature.work.reports.supervisonclaroaltanueva.personalinformation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.fragment.app.FragmentManager;

import at.bluesource.choicesdk.location.factory.FusedLocationProviderFactory;

import com.global.imac.global360.util.ListUtils;

import io.vavr.control.Try;

import java.util.List;
import java.util.Locale;

/**
 * The device's position for a form: the newest known fix, with the address there when the
 * geocoder finds one ("" otherwise). Without a fix the listener is not called.
 */
public class LocationPersonalInformation {

    public interface OnLocationFound {
        void location(String latitude, String longitude, String address);
    }

    private final Context context;
    private final FragmentManager fragmentManager;
    private final OnLocationFound onLocationFound;

    public LocationPersonalInformation(Context context, FragmentManager fragmentManager, OnLocationFound onLocationFound) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.onLocationFound = onLocationFound;
    }

    public void getLocation() {
        FusedLocationProviderFactory.Companion.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(location -> {
                    // A success result can still carry no location, and the callback is then
                    // skipped entirely.
                    if (location == null) {
                        return;
                    }
                    // Any exception from the geocoder, such as a network failure, is caught by Try
                    // and becomes null, which the next line turns into an empty address.
                    List<Address> addresses = Try.of(() -> new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1)).getOrNull();
                    String address = ListUtils.isEmpty(addresses) ? "" : addresses.get(0).getAddressLine(0);
                    // Coordinates go out as decimal text through String.valueOf, for example
                    // 19.4326 and -99.1332.
                    onLocationFound.location(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), address);
                });
    }
}
