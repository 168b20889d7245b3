/*
 * Retrofit GET that places both coordinates into the sos/centro-mando path; each double is turned
 * into text with toString, so -99.13 becomes the segment -99.13.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface Sos360Service {
    @GET("sos/centro-mando/{latitud}/{longitud}")
    Single<CentroMandoResponse> getCentroMando(@Path("latitud") double latitud, @Path("longitud") double longitud);
}
