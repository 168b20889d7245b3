package com.global.imac.global360.data.remote;

import javax.inject.Inject;

public class OnBoarding360Repository {
    private final OnBoarding360 onBoarding360;

    @Inject
    public OnBoarding360Repository(OnBoarding360 onBoarding360) {
        this.onBoarding360 = onBoarding360;
    }
}
