/*
 * Wraps the OnBoarding360 Retrofit interface one method to one call, with the same arguments and
 * the same returned Single. No method subscribes, switches threads, caches or maps errors; those
 * jobs belong to whoever subscribes. PaymentRepository reaches the payment session endpoints
 * through this class. Dagger creates it through the @Inject constructor and
 * OnBoarding360Repository_Factory.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.database.dbmodels.modules.UserSessionId;
import com.global.imac.global360.data.model.dataclasses.requests.CentroMandoRequest;
import com.global.imac.global360.data.model.dataclasses.requests.ConsultaCuenta360Request;
import com.global.imac.global360.data.model.dataclasses.requests.ConsultaNuevaVersionRequest;
import com.global.imac.global360.data.model.dataclasses.requests.RedireccionamientoMunicipiosRequest;
import com.global.imac.global360.data.model.dataclasses.requests.SessionIdRequest;
import com.global.imac.global360.data.model.dataclasses.requests.account.LogoutSessionRequest;
import com.global.imac.global360.data.model.dataclasses.requests.health.VaccinationDocumentRequest;
import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.data.model.dataclasses.responses.ConsultaCuenta360Response;
import com.global.imac.global360.data.model.dataclasses.responses.DispositivosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.RedireccionamientoMunicipiosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroModuloResponse;
import com.global.imac.global360.data.model.dataclasses.responses.SessionIdResponse;
import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.VersionAppResponse;
import com.global.imac.global360.data.model.dataclasses.responses.home.HomeSegmentResponse;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Single;

public class OnBoarding360Repository {
    private final OnBoarding360 onBoarding360;

    /**
     * OnBoarding360Repository_Factory passes the Retrofit implementation in here.
     */
    @Inject
    public OnBoarding360Repository(OnBoarding360 onBoarding360) {
        this.onBoarding360 = onBoarding360;
    }

    /**
     * GET home/botones, with no parameters.
     */
    public Single<List<HomeSegmentResponse>> getHomeButtons() {
        return onBoarding360.getHomeButtons();
    }

    /**
     * POST version/consulta with the request as the body.
     */
    public Single<VersionAppResponse> postConsultaNuevaVersion(ConsultaNuevaVersionRequest consultaNuevaVersionRequest) {
        return onBoarding360.postConsultaNuevaVersion(consultaNuevaVersionRequest);
    }

    /**
     * POST cuenta/busqueda with the request as the body.
     */
    public Single<ConsultaCuenta360Response> postBuscaCuenta360(ConsultaCuenta360Request consultaCuenta360Request) {
        return onBoarding360.postBuscaCuenta360(consultaCuenta360Request);
    }

    /**
     * POST emergencia/municipios with the request as the body.
     */
    public Single<RedireccionamientoMunicipiosResponse> postMunicipalityEmergency(RedireccionamientoMunicipiosRequest redireccionamientoMunicipiosRequest) {
        return onBoarding360.postMunicipalityEmergency(redireccionamientoMunicipiosRequest);
    }

    /**
     * POST emergencia/centro-mando with the request as the body.
     */
    public Single<CentroMandoResponse> postMunicipalityCommandCenter(CentroMandoRequest centroMandoRequest) {
        return onBoarding360.postMunicipalityCommandCenter(centroMandoRequest);
    }

    /**
     * POST dispositivos/registro, sending the DispositivosResponse object as the body.
     */
    public Single<RegistroModuloResponse> postRegistroModulo(DispositivosResponse dispositivosResponse) {
        return onBoarding360.postRegistroModulo(dispositivosResponse);
    }

    /**
     * GET pagos/sesion/{id}; PaymentRepository.getUserSession calls this.
     */
    public Single<UserSessionId> getUserSession(String id) {
        return onBoarding360.getUserSession(id);
    }

    /**
     * POST pagos/sesion-id; PaymentRepository.getSessionId calls this, and the response later
     * supplies the Session-Id header for card registration.
     */
    public Single<SessionIdResponse> postSessionId(SessionIdRequest sessionIdRequest) {
        return onBoarding360.postSessionId(sessionIdRequest);
    }

    /**
     * POST sesion/cierre with the logout request as the body.
     */
    public Single<GenericPlataforma360Response> logoutSession(LogoutSessionRequest logoutSessionRequest) {
        return onBoarding360.logoutSession(logoutSessionRequest);
    }

    /**
     * GET vacunas/{id360}, which answers with the account's vaccine list.
     */
    public Single<List<VacunasUserResponse>> getUserVaccines(String id360) {
        return onBoarding360.getUserVaccines(id360);
    }

    /**
     * POST vacunas/comprobante with the document request as the body.
     */
    public Single<GenericPlataforma360Response> postVaccinationDocument(VaccinationDocumentRequest vaccinationDocumentRequest) {
        return onBoarding360.postVaccinationDocument(vaccinationDocumentRequest);
    }
}
