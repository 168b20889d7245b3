package com.global.imac.global360.data.repository.services.reports;

import com.global.imac.global360.data.model.dataclasses.requests.jornada.AddRejectDelayRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JornadaNetworkServices {
    @POST("jornada/retardos/{idSolicitud}")
    Call<GenericPlataforma360Response> postAddRejectDelay(@Path("idSolicitud") String idRequest, @Body AddRejectDelayRequest request);
}
