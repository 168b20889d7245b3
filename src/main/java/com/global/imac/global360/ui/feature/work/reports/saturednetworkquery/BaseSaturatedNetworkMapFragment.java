package com.global.imac.global360.ui.feature.work.reports.saturednetworkquery;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import at.bluesource.choicesdk.location.factory.FusedLocationProviderFactory;
import at.bluesource.choicesdk.maps.common.MapView;
import at.bluesource.choicesdk.maps.common.Marker;

import com.global.imac.global360.R;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.viewmodels.factories.reports.saturatednetwork.SaturatedNetworkViewModelFactory;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

/**
 * Base of the saturated-network query screens that show a map: besides BaseFragment's members it
 * gets the factory of their view models. Subclasses build their view in viewInit and observe their
 * view model in initViewM. Their layout holds the map as the view {@code map}.
 */
public abstract class BaseSaturatedNetworkMapFragment extends BaseFragment {

    @Inject
    SaturatedNetworkViewModelFactory saturatedNetworkViewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application360) requireActivity().getApplication()).getApplicationComponent().inject(this);
    }

    public <T extends ViewModel> T getViewModelInstance(Class<T> viewModel) {
        return new ViewModelProvider(this, saturatedNetworkViewModelFactory).get(viewModel);
    }

    @Override
    public void initView() {
        viewInit();
    }

    @Override
    public void initVm() {
        initViewM();
    }

    public abstract void viewInit();

    public abstract void initViewM();

    /** Zoom of the camera on the user's position. */
    private static final float MY_POSITION_ZOOM = 17f;

    private MapView map() {
        return requireView().findViewById(R.id.map);
    }

    /** A marker drawn with the drawable; moveCamera centres the map on it at the zoom. */
    public Marker addMarkerWithCustomIcon(double latitude, double longitude, String title, @DrawableRes int icon, boolean moveCamera, float zoom) {
        LatLng position = new LatLng(latitude, longitude);
        Marker marker = map().addMarker(position, title, icon);
        if (moveCamera) {
            map().moveCamera(position, zoom);
        }
        return marker;
    }

    /** A marker of the default icon in the hue (0-360); moveCamera centres the map on it at the zoom. */
    public Marker addMarkerWithIconDefaultGoogle(double latitude, double longitude, String title, float hue, boolean moveCamera, float zoom) {
        LatLng position = new LatLng(latitude, longitude);
        Marker marker = map().addMarker(position, title, hue);
        if (moveCamera) {
            map().moveCamera(position, zoom);
        }
        return marker;
    }

    /** Centres the map on the device's last known position; without one the camera stays. */
    public void moveMapInMyPosition() {
        FusedLocationProviderFactory.Companion.getFusedLocationProviderClient(requireContext()).getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null && getView() != null) {
                        map().moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), MY_POSITION_ZOOM);
                    }
                });
    }
}
