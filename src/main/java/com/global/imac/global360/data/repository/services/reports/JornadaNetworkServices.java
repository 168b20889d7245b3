/*
 * Declares the Retrofit endpoints for the workday. They cover the status read, the start, pause,
 * resume and end transitions, the record and the activity report, route upload and delay approval.
 * Every method except postAddRejectDelay returns an RxJava3 Single, which needs an RxJava3 call
 * adapter on the Retrofit instance. postAddRejectDelay returns a plain Call, which Retrofit
 * supports without one. Each POST body is encoded by the configured converter.
 */
package com.global.imac.global360.data.repository.services.reports;

import com.global.imac.global360.data.model.dataclasses.requests.RutasRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.AddRejectDelayRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.JornadaLaboralRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.ReporteActividadesRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.JornadaLaboralResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JornadaNetworkServices {
    /**
     * The path picks the delay request, and the body carries the decision built by the repository.
     */
    @POST("jornada/retardos/{idSolicitud}")
    Call<GenericPlataforma360Response> postAddRejectDelay(@Path("idSolicitud") String idRequest, @Body AddRejectDelayRequest request);

    @GET("jornada/estatus/{idEmpleado}")
    Single<StatusJornadaResponse> getStatusJornada(@Path("idEmpleado") String idEmpleado);

    /**
     * Start, pause, resume and end differ only in the last path segment; their body and reply
     * types are the same.
     */
    @POST("jornada/inicio")
    Single<JornadaLaboralResponse> postInicioJornada(@Body JornadaLaboralRequest request);

    @POST("jornada/pausa")
    Single<JornadaLaboralResponse> postPausaJornada(@Body JornadaLaboralRequest request);

    @POST("jornada/reanudar")
    Single<JornadaLaboralResponse> postResumeJornada(@Body JornadaLaboralRequest request);

    @POST("jornada/fin")
    Single<JornadaLaboralResponse> postFinJornada(@Body JornadaLaboralRequest request);

    /**
     * Shares the transitions' request type but parses a RegistroJornadaResponse instead.
     */
    @POST("jornada/registro")
    Single<RegistroJornadaResponse> postObtenerReporteJornada(@Body JornadaLaboralRequest request);

    @POST("jornada/reporte")
    Single<JornadaLaboralResponse> postReporteJornada(@Body ReporteActividadesRequest request);

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException, so idEmpleado must be
     * set.
     */
    @POST("jornada/rutas/{idEmpleado}")
    Single<GenericPlataforma360Response> postRutas(@Path("idEmpleado") String idEmpleado, @Body RutasRequest request);
}
