package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.model.dataclasses.requests.jornada.AddRejectDelayRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;

import javax.inject.Inject;

import retrofit2.Call;

public class JornadaLaboralRepository {
    private final JornadaNetworkServices jornadaNetworkServices;

    @Inject
    public JornadaLaboralRepository(JornadaNetworkServices jornadaNetworkServices) {
        this.jornadaNetworkServices = jornadaNetworkServices;
    }

    public Call<GenericPlataforma360Response> postAddRejectDelay(String idRequest, boolean approved) {
        return jornadaNetworkServices.postAddRejectDelay(idRequest, new AddRejectDelayRequest(approved));
    }
}
