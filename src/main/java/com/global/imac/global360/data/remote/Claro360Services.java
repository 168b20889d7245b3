/*
 * Retrofit interface for the account service with one POST to cuenta/contrasenia. It sends the
 * ChangePassword object as the request body and answers with a generic platform response.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.profile.ChangePassword;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Claro360Services {
    @POST("cuenta/contrasenia")
    Single<GenericPlataforma360Response> postChangePassword(@Body ChangePassword changePassword);
}
