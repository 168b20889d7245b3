/*
 * Retrofit interface for the card service. It makes a POST to autenticacion with the
 * AuthenticationUser as the body, and a POST to tarjetas with bank data in the body.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.AuthenticationUser;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.BankInformation;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.AuthenticationUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.InformationBankResponse;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MobileCardServices {
    @POST("autenticacion")
    Single<AuthenticationUserResponse> authenticateUser(@Body AuthenticationUser authenticationUser);

    @POST("tarjetas")
    Single<InformationBankResponse> postRegisterInformationBank(@Header("Session-Id") String sessionId, @Body BankInformation bankInformation);
}
