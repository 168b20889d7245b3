/*
 * Thin pass-through over the Empresa360Services Retrofit interface for the work platform. It
 * covers roles and access tokens by id360, messenger messages, residential market materials,
 * merchandiser reports and route uploads. Each method returns the service's Single as is, so
 * callers subscribe and choose the threads. Dagger builds it through its @Inject constructor.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.RutasRequest;
import com.global.imac.global360.data.model.dataclasses.responses.AccessTokenResponse;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket.MaterialMarketResponse;
import com.global.imac.global360.data.model.viewmodel.work.reports.MercadistaBodyRequest;
import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class Empresa360Repository {
    private final Empresa360Services empresa360Services;
    private final SaturatedNetworkServices saturatedNetworkServices;

    /**
     * Dagger calls this constructor through Empresa360Repository_Factory to supply both services.
     */
    @Inject
    public Empresa360Repository(Empresa360Services empresa360Services, SaturatedNetworkServices saturatedNetworkServices) {
        this.empresa360Services = empresa360Services;
        this.saturatedNetworkServices = saturatedNetworkServices;
    }

    /**
     * Requests the roles of the 360 account from roles/{id360}, with the id placed in the path as
     * given.
     */
    public Single<List<RoleResponse>> getRoles(String id360) {
        return empresa360Services.getRoles(id360);
    }

    /**
     * Fetches a new access token for the account from cuenta360/access_token/{id360}. The response
     * carries a success flag, a message and the token.
     */
    public Single<AccessTokenResponse> getAccessToken(String id360) {
        return empresa360Services.getAccessToken(id360);
    }

    /** Sends a messenger message (text or a file's URL) to a chat. */
    public Single<GenericPlataforma360Response> postEnviarMensaje(Map<String, String> mensaje) {
        return empresa360Services.postEnviarMensaje(mensaje);
    }

    /**
     * Returns the residential market materials list and takes no parameters.
     */
    public Single<List<MaterialMarketResponse>> getMaterialMarket() {
        return empresa360Services.getMaterialMarket();
    }

    /**
     * Posts the merchandiser report body to mercado-residencial/mercaderistas.
     */
    public Single<GenericPlataforma360Response> postResidentialMarketMercandistas(MercadistaBodyRequest body) {
        return empresa360Services.postResidentialMarketMercandistas(body);
    }

    /** Sends the route points saved on the device of a 360 account. */
    public Single<GenericPlataforma360Response> postRutas(String id360, RutasRequest request) {
        return empresa360Services.postRutas(id360, request);
    }
}
