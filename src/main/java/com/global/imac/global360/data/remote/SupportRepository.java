package com.global.imac.global360.data.remote;

public class SupportRepository {
    private final SupportServices supportServices;

    public SupportRepository(SupportServices supportServices) {
        this.supportServices = supportServices;
    }
}
