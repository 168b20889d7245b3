/*
 * Links the card registration steps to their services. The payment session and session id come
 * from OnBoarding360Repository, while sign-in and card registration go to MobileCardRepository.
 * The order follows from the types: postRegisterInformationBank takes the SessionIdResponse from
 * getSessionId and forwards its session id as a header. Each method returns the inner Single
 * unchanged, which leaves subscribing and errors to the caller.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.database.dbmodels.modules.UserSessionId;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.SessionIdRequest;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.AuthenticationUser;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.BankInformation;
import com.global.imac.global360.data.model.dataclasses.responses.SessionIdResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.AuthenticationUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.InformationBankResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * The card registration flow: the user's payment session and session id from the platform, the
 * sign-in and card registration at the card service.
 */
public class PaymentRepository {
    private final Usuario360Repository usuario360Repository;
    private final OnBoarding360Repository onBoarding360Repository;
    private final MobileCardRepository mobileCardRepository;

    /**
     * All three repositories are stored as given, and none of them is checked for null here.
     */
    public PaymentRepository(Usuario360Repository usuario360Repository, OnBoarding360Repository onBoarding360Repository, MobileCardRepository mobileCardRepository) {
        this.usuario360Repository = usuario360Repository;
        this.onBoarding360Repository = onBoarding360Repository;
        this.mobileCardRepository = mobileCardRepository;
    }

    /**
     * Delegates to OnBoarding360Repository.getUserSession, a GET of pagos/sesion/{id}.
     */
    public Single<UserSessionId> getUserSession(String id) {
        return onBoarding360Repository.getUserSession(id);
    }

    /**
     * Named get, but it posts the request to pagos/sesion-id through postSessionId.
     */
    public Single<SessionIdResponse> getSessionId(SessionIdRequest sessionIdRequest) {
        return onBoarding360Repository.postSessionId(sessionIdRequest);
    }

    /**
     * Posts the sign-in to the card service's autenticacion endpoint.
     */
    public Single<AuthenticationUserResponse> authenticateMobileCardUser(AuthenticationUser authenticationUser) {
        return mobileCardRepository.authenticateUser(authenticationUser);
    }

    /**
     * Only the session id is read from the response. A null sessionIdResponse throws
     * NullPointerException here, while the Single is being built, not when it is subscribed.
     */
    public Single<InformationBankResponse> postRegisterInformationBank(SessionIdResponse sessionIdResponse, BankInformation bankInformation) {
        return mobileCardRepository.postRegisterInformationBank(sessionIdResponse.getSessionId(), bankInformation);
    }
}
