/*
 * Covers one employee's workday by handing each call unchanged to JornadaNetworkServices: status,
 * start, pause, resume, end, the day's record, the activity report, route upload and delay
 * approval. Every method returns an RxJava Single except postAddRejectDelay, which returns a
 * Retrofit Call. Nothing here tracks whether a day was started, so the caller is responsible for
 * the order of start, pause, resume and end.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.model.dataclasses.requests.RutasRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.AddRejectDelayRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.JornadaLaboralRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.ReporteActividadesRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.JornadaLaboralResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import retrofit2.Call;

public class JornadaLaboralRepository {
    private final JornadaNetworkServices jornadaNetworkServices;

    /**
     * Dagger reaches this constructor through JornadaLaboralRepository_Factory.newInstance.
     */
    @Inject
    public JornadaLaboralRepository(JornadaNetworkServices jornadaNetworkServices) {
        this.jornadaNetworkServices = jornadaNetworkServices;
    }

    /**
     * Only the approved flag is wrapped into the body, while idRequest goes into the path. The
     * returned Call sends nothing until it is enqueued or executed, it can run only once, and it
     * can be cancelled.
     */
    public Call<GenericPlataforma360Response> postAddRejectDelay(String idRequest, boolean approved) {
        return jornadaNetworkServices.postAddRejectDelay(idRequest, new AddRejectDelayRequest(approved));
    }

    /**
     * The employee id fills the path of the status GET, and the reply is parsed into
     * StatusJornadaResponse.
     */
    public Single<StatusJornadaResponse> getStatusJornada(String idEmpleado) {
        return jornadaNetworkServices.getStatusJornada(idEmpleado);
    }

    /**
     * Start, pause, resume and end all send a JornadaLaboralRequest and get back a
     * JornadaLaboralResponse, so one request shape serves every transition and only the endpoint
     * differs.
     */
    public Single<JornadaLaboralResponse> postInicioJornada(JornadaLaboralRequest request) {
        return jornadaNetworkServices.postInicioJornada(request);
    }

    public Single<JornadaLaboralResponse> postPausaJornada(JornadaLaboralRequest request) {
        return jornadaNetworkServices.postPausaJornada(request);
    }

    public Single<JornadaLaboralResponse> postResumeJornada(JornadaLaboralRequest request) {
        return jornadaNetworkServices.postResumeJornada(request);
    }

    public Single<JornadaLaboralResponse> postFinJornada(JornadaLaboralRequest request) {
        return jornadaNetworkServices.postFinJornada(request);
    }

    /**
     * Takes the same request type as the transitions but replies with the day's record as a
     * RegistroJornadaResponse.
     */
    public Single<RegistroJornadaResponse> postObtenerReporteJornada(JornadaLaboralRequest request) {
        return jornadaNetworkServices.postObtenerReporteJornada(request);
    }

    /**
     * The activity report has its own request type but shares the transitions' reply type.
     */
    public Single<JornadaLaboralResponse> postReporteJornada(ReporteActividadesRequest request) {
        return jornadaNetworkServices.postReporteJornada(request);
    }

    /** Sends the route points saved during the employee's workday. */
    public Single<GenericPlataforma360Response> postRutas(String idEmpleado, RutasRequest request) {
        // idEmpleado goes into the URL path and the route data goes into the body; the id is not
        // taken from the body.
        return jornadaNetworkServices.postRutas(idEmpleado, request);
    }
}
