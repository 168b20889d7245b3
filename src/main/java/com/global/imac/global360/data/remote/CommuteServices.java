/*
 * Retrofit interface for contacts and chat rooms. It fetches a user's directory contacts by id360,
 * fetches one room by its id, and posts an operation on a room.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.DirectoryContact;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.communications.ChatRoomResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CommuteServices {
    @GET("contactos/{id360}")
    Single<List<DirectoryContact>> getContacts(@Path("id360") String id360);

    @GET("salas/{idRoom}")
    Single<ChatRoomResponse> getInfoRoom(@Path("idRoom") String idRoom);

    /**
     * The room id and the operation name both fill path segments, so the operation string picks
     * the endpoint. The configured converter serializes the map as the request body.
     */
    @POST("salas/{idRoom}/{operation}")
    Single<GenericPlataforma360Response> postRoomOperation(@Path("idRoom") String idRoom, @Path("operation") String operation, @Body Map<String, Object> body);
}
