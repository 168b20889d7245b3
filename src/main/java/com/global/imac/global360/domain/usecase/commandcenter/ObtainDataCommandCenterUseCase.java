/*
 * Asks the SOS 360 service for the command centre that covers a coordinate pair and hands the
 * service's Single back to the caller.
 */
package com.global.imac.global360.domain.usecase.commandcenter;

import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.data.remote.PublicApiServices;
import com.global.imac.global360.data.remote.Sos360Service;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Single;

public class ObtainDataCommandCenterUseCase {

    private final Sos360Service sos360Service;
    private final PublicApiServices publicApiServices;

    @Inject
    public ObtainDataCommandCenterUseCase(Sos360Service sos360Service, PublicApiServices publicApiServices) {
        this.sos360Service = sos360Service;
        this.publicApiServices = publicApiServices;
    }

    /** The SOS 360 command centre that covers the point. */
    public Single<CentroMandoResponse> execute(double latitud, double longitud) {
        // The coordinates are not checked and go to the service in the order latitude, longitude.
        // Subscribing to the Single and handling its errors is left to the caller.
        return sos360Service.getCentroMando(latitud, longitud);
    }
}
