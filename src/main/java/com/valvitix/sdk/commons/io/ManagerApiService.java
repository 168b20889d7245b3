package com.valvitix.sdk.commons.io;

import com.valvitix.sdk.commons.io.model.CheckTokenResponse;
import com.valvitix.sdk.commons.io.model.TokenResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The manager API of the SDK.
 */
public interface ManagerApiService {

    @FormUrlEncoded
    @POST("oauth/token")
    Observable<TokenResponse> getAuthTokenHSBC(@HeaderMap Map<String, String> headers,
                                               @Header("Authorization") String authorization,
                                               @Field("grant_type") String grantType,
                                               @Field("username") String username,
                                               @Field("password") String password);

    @FormUrlEncoded
    @POST("oauth/check_token")
    Observable<CheckTokenResponse> checkTokenHSBC(@HeaderMap Map<String, String> headers,
                                                  @Header("Authorization") String authorization,
                                                  @Field("token") String token);
}
