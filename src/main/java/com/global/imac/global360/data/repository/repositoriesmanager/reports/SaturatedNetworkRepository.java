package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;

public class SaturatedNetworkRepository {
    private final SaturatedNetworkServices saturatedNetworkServices;

    public SaturatedNetworkRepository(SaturatedNetworkServices saturatedNetworkServices) {
        this.saturatedNetworkServices = saturatedNetworkServices;
    }
}
