package com.global.imac.global360.util;

import android.location.Location;

import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.domain.usecase.commandcenter.ObtainDataCommandCenterUseCase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The SOS 360 command centre of the user's position, looked up through the use case that
 * MainActivity hands in. The emergency buttons read centroMandoResponse.
 */
public class Sos360Utils {
    public static ObtainDataCommandCenterUseCase obtainDataCommandCenterUseCase;
    public static CentroMandoResponse centroMandoResponse;

    public static boolean commandCenterAvailable() {
        return centroMandoResponse != null
                && centroMandoResponse.getSuccess() == 1
                && centroMandoResponse.getCentroMando() != null;
    }

    /**
     * Replaces centroMandoResponse with the command centre of the location; a failed search
     * clears it. Nothing is searched before MainActivity has handed in the use case.
     */
    public static void searchCommandCenter(Location location) {
        if (obtainDataCommandCenterUseCase == null || location == null) {
            return;
        }
        obtainDataCommandCenterUseCase.execute(location.getLatitude(), location.getLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> centroMandoResponse = response, e -> {
                    Timber.d(e);
                    centroMandoResponse = null;
                });
    }
}
