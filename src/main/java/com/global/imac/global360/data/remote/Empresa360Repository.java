package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;

import javax.inject.Inject;

public class Empresa360Repository {
    private final Empresa360Services empresa360Services;
    private final SaturatedNetworkServices saturatedNetworkServices;

    @Inject
    public Empresa360Repository(Empresa360Services empresa360Services, SaturatedNetworkServices saturatedNetworkServices) {
        this.empresa360Services = empresa360Services;
        this.saturatedNetworkServices = saturatedNetworkServices;
    }
}
