/*
 * Handles the steps of a saturated-network request by forwarding each one to
 * SaturatedNetworkServices. It loads a request by its int id, posts new client coordinates, and
 * registers a building for the request. Each method returns the service's Single unchanged.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.RegisterBuildingRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.UpdateLocationRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.RequestInitCintilloResponse;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.UpdateLocationResponse;

import io.reactivex.rxjava3.core.Single;

public class SaturatedNetworkRepository {
    private final SaturatedNetworkServices saturatedNetworkServices;

    public SaturatedNetworkRepository(SaturatedNetworkServices saturatedNetworkServices) {
        this.saturatedNetworkServices = saturatedNetworkServices;
    }

    /**
     * If the reply lacks the taps or edificios key, Gson leaves that list null, so callers must
     * handle null as well as empty.
     */
    public Single<RequestInitCintilloResponse> getRequestInitCintillo(int requestId) {
        return saturatedNetworkServices.getRequestInitCintillo(requestId);
    }

    /**
     * The reply holds a single coordinates String rather than separate latitude and longitude.
     */
    public Single<UpdateLocationResponse> postUpdateLocation(UpdateLocationRequest request) {
        return saturatedNetworkServices.postUpdateLocation(request);
    }

    /**
     * Returns the generic platform response shared with other endpoints, not a building-specific
     * type.
     */
    public Single<GenericPlataforma360Response> postRegisterBuilding(RegisterBuildingRequest request) {
        return saturatedNetworkServices.postRegisterBuilding(request);
    }
}
