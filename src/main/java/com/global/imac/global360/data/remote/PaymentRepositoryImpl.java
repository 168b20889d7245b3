/*
 * Each of the three methods forwards its argument unchanged to the PaymentRepository given to the
 * constructor and returns that object's Single as is. No state is kept and nothing is retried,
 * scheduled or mapped here, so when a request runs and how it fails depend only on the wrapped
 * object.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.database.dbmodels.modules.UserSessionId;
import com.global.imac.global360.data.model.dataclasses.requests.SessionIdRequest;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.AuthenticationUser;
import com.global.imac.global360.data.model.dataclasses.responses.SessionIdResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.AuthenticationUserResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * The session and sign-in steps of the card registration, over a PaymentRepository.
 */
public class PaymentRepositoryImpl {
    private final PaymentRepository paymentRepository;

    /**
     * A null argument is stored without a check and would only fail with a NullPointerException on
     * the first method call.
     */
    public PaymentRepositoryImpl(PaymentRepository paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    public Single<UserSessionId> getUserSession(String id) {
        return paymentRepository.getUserSession(id);
    }

    public Single<SessionIdResponse> getSessionId(SessionIdRequest sessionIdRequest) {
        return paymentRepository.getSessionId(sessionIdRequest);
    }

    public Single<AuthenticationUserResponse> authenticateMobileCardUser(AuthenticationUser authenticationUser) {
        return paymentRepository.authenticateMobileCardUser(authenticationUser);
    }
}
