package com.global.imac.global360.domain.usecase.firebase;

import com.global.imac.global360.data.remote.OnBoarding360Repository;

import javax.inject.Inject;

public class UpdateFirebaseTokenUseCase {

    private final OnBoarding360Repository onBoarding360Repository;

    @Inject
    public UpdateFirebaseTokenUseCase(OnBoarding360Repository onBoarding360Repository) {
        this.onBoarding360Repository = onBoarding360Repository;
    }
}
