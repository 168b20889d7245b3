/*
 * Retrofit interface for the company platform. Each method returns a Single that makes one HTTP
 * call per subscription.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.RutasRequest;
import com.global.imac.global360.data.model.dataclasses.responses.AccessTokenResponse;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket.MaterialMarketResponse;
import com.global.imac.global360.data.model.viewmodel.work.reports.MercadistaBodyRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Empresa360Services {
    /**
     * id360 fills the {id360} path segment, and the response maps to a list of roles.
     */
    @GET("roles/{id360}")
    Single<List<RoleResponse>> getRoles(@Path("id360") String id360);

    @GET("cuenta360/access_token/{id360}")
    Single<AccessTokenResponse> getAccessToken(@Path("id360") String id360);

    /**
     * The map is sent as the body of the POST.
     */
    @POST("mensajes/enviar")
    Single<GenericPlataforma360Response> postEnviarMensaje(@Body Map<String, String> mensaje);

    /**
     * A GET with no parameters.
     */
    @GET("mercado-residencial/materiales")
    Single<List<MaterialMarketResponse>> getMaterialMarket();

    @POST("mercado-residencial/mercaderistas")
    Single<GenericPlataforma360Response> postResidentialMarketMercandistas(@Body MercadistaBodyRequest body);

    /**
     * The account id goes in the path and the route data in the body.
     */
    @POST("rutas/{id360}")
    Single<GenericPlataforma360Response> postRutas(@Path("id360") String id360, @Body RutasRequest request);
}
