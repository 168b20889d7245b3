/*
 * Retrofit interface for the onboarding platform, covering home buttons, app version checks,
 * account search, municipal emergency redirection and command centers, device registration,
 * payment sessions, logout and vaccination records. Each method maps to one HTTP call and returns
 * a Single. Nothing is sent until a subscriber arrives, and each new subscription sends the
 * request again. The GET methods take their only input from the path, while the POST methods send
 * a request object as the body.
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

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OnBoarding360 {
    /**
     * Takes no input and answers with the list of home segments.
     */
    @GET("home/botones")
    Single<List<HomeSegmentResponse>> getHomeButtons();

    /**
     * Sends the version query object as the body and answers with a VersionAppResponse.
     */
    @POST("version/consulta")
    Single<VersionAppResponse> postConsultaNuevaVersion(@Body ConsultaNuevaVersionRequest consultaNuevaVersionRequest);

    /**
     * Searches for a 360 account using the fields of the request body.
     */
    @POST("cuenta/busqueda")
    Single<ConsultaCuenta360Response> postBuscaCuenta360(@Body ConsultaCuenta360Request consultaCuenta360Request);

    /**
     * Sends the municipality redirection request as the body.
     */
    @POST("emergencia/municipios")
    Single<RedireccionamientoMunicipiosResponse> postMunicipalityEmergency(@Body RedireccionamientoMunicipiosRequest redireccionamientoMunicipiosRequest);

    /**
     * Sends the command center request as the body and answers with a CentroMandoResponse.
     */
    @POST("emergencia/centro-mando")
    Single<CentroMandoResponse> postMunicipalityCommandCenter(@Body CentroMandoRequest centroMandoRequest);

    /**
     * The body type here is DispositivosResponse, a response class used as the request body.
     */
    @POST("dispositivos/registro")
    Single<RegistroModuloResponse> postRegistroModulo(@Body DispositivosResponse dispositivosResponse);

    /**
     * The id fills {id}, and the answer maps directly to UserSessionId, a type from the database
     * model package.
     */
    @GET("pagos/sesion/{id}")
    Single<UserSessionId> getUserSession(@Path("id") String id);

    /**
     * Posts the session id request; PaymentRepository reaches this through
     * OnBoarding360Repository.postSessionId.
     */
    @POST("pagos/sesion-id")
    Single<SessionIdResponse> postSessionId(@Body SessionIdRequest sessionIdRequest);

    /**
     * Posts the logout request and answers with a generic platform response.
     */
    @POST("sesion/cierre")
    Single<GenericPlataforma360Response> logoutSession(@Body LogoutSessionRequest logoutSessionRequest);

    /**
     * id360 fills the path, and the answer is the account's list of vaccine records.
     */
    @GET("vacunas/{id360}")
    Single<List<VacunasUserResponse>> getUserVaccines(@Path("id360") String id360);

    /**
     * Posts a vaccination document request and answers with a generic platform response.
     */
    @POST("vacunas/comprobante")
    Single<GenericPlataforma360Response> postVaccinationDocument(@Body VaccinationDocumentRequest vaccinationDocumentRequest);
}
