/*
 * Re-registers the user's device with the onboarding service whenever its push token changes. It
 * builds a fresh device record for each call and returns the repository's Single for the caller to
 * subscribe to.
 */
package com.global.imac.global360.domain.usecase.firebase;

import com.global.imac.global360.data.model.dataclasses.responses.DispositivosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroModuloResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class UpdateFirebaseTokenUseCase {

    private final OnBoarding360Repository onBoarding360Repository;

    @Inject
    public UpdateFirebaseTokenUseCase(OnBoarding360Repository onBoarding360Repository) {
        this.onBoarding360Repository = onBoarding360Repository;
    }

    /**
     * Registers the user's device again with its new push token, system and model.
     */
    public Single<RegistroModuloResponse> updateFirebaseToken(String id360, String firebaseToken, String os, String manufacturer) {
        // A new record is made on every call, so nothing from an earlier registration carries
        // over. setId360 runs first, and update then takes the token, system and maker in that
        // order.
        DispositivosResponse dispositivosResponse = new DispositivosResponse();
        dispositivosResponse.setId360(id360);
        dispositivosResponse.update(firebaseToken, os, manufacturer);
        // The repository posts the record as the registration body. Its result, and any failure,
        // reach the caller only through the returned Single.
        return onBoarding360Repository.postRegistroModulo(dispositivosResponse);
    }
}
