package com.global.imac.global360.data.remote;

public class MobileCardRepository {
    private final MobileCardServices mobileCardServices;

    public MobileCardRepository(MobileCardServices mobileCardServices) {
        this.mobileCardServices = mobileCardServices;
    }
}
