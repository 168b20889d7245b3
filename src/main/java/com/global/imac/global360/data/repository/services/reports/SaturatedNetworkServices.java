/*
 * Declares the Retrofit calls for saturated network reports: reading one request by its numeric
 * id, posting a location update, and registering a building. Each returns a Single that emits one
 * parsed response or an error.
 */
package com.global.imac.global360.data.repository.services.reports;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.RegisterBuildingRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.UpdateLocationRequest;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.RequestInitCintilloResponse;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.response.UpdateLocationResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SaturatedNetworkServices {
    /**
     * The int id is turned into text for the {idSolicitud} segment, so an id of 42 requests
     * red-saturada/solicitudes/42.
     */
    @GET("red-saturada/solicitudes/{idSolicitud}")
    Single<RequestInitCintilloResponse> getRequestInitCintillo(@Path("idSolicitud") int requestId);

    @POST("red-saturada/ubicacion")
    Single<UpdateLocationResponse> postUpdateLocation(@Body UpdateLocationRequest request);

    /**
     * Answers with the shared generic platform response rather than a response type of its own.
     */
    @POST("red-saturada/edificio")
    Single<GenericPlataforma360Response> postRegisterBuilding(@Body RegisterBuildingRequest request);
}
