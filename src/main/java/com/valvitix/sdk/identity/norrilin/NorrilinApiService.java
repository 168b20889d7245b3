package com.valvitix.sdk.identity.norrilin;

import com.valvitix.sdk.commons.io.model.SimpleResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The middleware that hands out the ID service's access tokens to the SDK's clients.
 */
public interface NorrilinApiService {

    @GET("norrilin/token/{clientIdentifier}")
    Call<SimpleResponse<TokenData>> getToken(@Header("Authorization") String authorization,
                                             @Path("clientIdentifier") String clientIdentifier);
}
