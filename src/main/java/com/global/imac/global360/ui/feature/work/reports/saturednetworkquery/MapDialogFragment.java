/*
 * Shows a map in a dialog and passes taps on the map to a click listener the caller supplies. The
 * map is at least half the screen height. The listener is handed to the map only when the view is
 * built, so it must be set before the dialog is shown.
 */
package com.global.imac.global360.ui.feature.work.reports.saturednetworkquery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import at.bluesource.choicesdk.maps.common.MapView;

/**
 * A map in a dialog where the user points at a place; the listener gets the point tapped.
 */
public class MapDialogFragment extends DialogFragment {
    private MapView.OnMapClickListener onMapClickListener;

    public void setOnMapClickListener(MapView.OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MapView map = new MapView(requireContext());
        map.setId(com.global.imac.global360.R.id.map);
        map.setMinimumHeight(getResources().getDisplayMetrics().heightPixels / 2);
        map.setOnMapClickListener(onMapClickListener);
        return map;
    }
}
