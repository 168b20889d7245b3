package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Empresa360Services {
    @POST("mensajes/enviar")
    Single<GenericPlataforma360Response> postEnviarMensaje(@Body Map<String, String> mensaje);
}
