package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;

import javax.inject.Inject;

public class JornadaLaboralRepository {
    private final JornadaNetworkServices jornadaNetworkServices;

    @Inject
    public JornadaLaboralRepository(JornadaNetworkServices jornadaNetworkServices) {
        this.jornadaNetworkServices = jornadaNetworkServices;
    }
}
