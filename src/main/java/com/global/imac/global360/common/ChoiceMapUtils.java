/*
 * Keeps one process-wide map helper: addMapFragment places a new map fragment in R.id.map and
 * subscribes to its map stream, storing the ready map and notifying the listener. addMarker draws
 * on that stored map, so it needs the map to have arrived first.
 */
package com.global.imac.global360.common;

import android.location.Location;

import androidx.fragment.app.FragmentManager;

import com.global.imac.global360.R;

import at.bluesource.choicesdk.maps.common.MapFragment;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The map shown in a screen's map container (R.id.map): puts the map fragment there, tells the
 * listener when the map is ready and adds markers to it.
 */
public class ChoiceMapUtils {

    private static ChoiceMapUtils instance;

    private MapFragment.Map map;
    private Disposable mapDisposable;
    private ChoiceMapListener choiceMapListener;

    /**
     * Lazy creation under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized ChoiceMapUtils getInstance() {
        if (instance == null) {
            instance = new ChoiceMapUtils();
        }
        return instance;
    }

    public void addMapFragment(FragmentManager fragmentManager) {
        MapFragment mapFragment = MapFragment.newInstance();
        fragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit();
        // The listener is read when the map arrives, so it must be set before then to be notified;
        // each call replaces the stored subscription.
        mapDisposable = mapFragment.getMapObservable().subscribe(readyMap -> {
            map = readyMap;
            if (choiceMapListener != null) {
                choiceMapListener.onMapReady();
            }
        });
    }

    public void setChoiceMapListener(ChoiceMapListener choiceMapListener) {
        this.choiceMapListener = choiceMapListener;
    }

    /**
     * Lets callers dispose the map subscription made by addMapFragment.
     */
    public Disposable getMapDisposable() {
        return mapDisposable;
    }

    public void addMarker(Location location) {
        map.addMarker(location.getLatitude(), location.getLongitude());
    }

    public interface ChoiceMapListener {
        void onMapReady();
    }
}
