/*
 * Forwards card service calls to MobileCardServices: signing a user in, and registering bank card
 * data under a session id. Both methods return the service's Single unchanged, so subscribing and
 * handling errors are left to the caller.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.AuthenticationUser;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.BankInformation;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.AuthenticationUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.mobilecard.InformationBankResponse;

import io.reactivex.rxjava3.core.Single;

public class MobileCardRepository {
    private final MobileCardServices mobileCardServices;

    public MobileCardRepository(MobileCardServices mobileCardServices) {
        this.mobileCardServices = mobileCardServices;
    }

    public Single<AuthenticationUserResponse> authenticateUser(AuthenticationUser authenticationUser) {
        return mobileCardServices.authenticateUser(authenticationUser);
    }

    /**
     * The sessionId goes into the Session-Id header, so the caller must obtain it first;
     * PaymentRepository does this by taking it from a SessionIdResponse.
     */
    public Single<InformationBankResponse> postRegisterInformationBank(String sessionId, BankInformation bankInformation) {
        return mobileCardServices.postRegisterInformationBank(sessionId, bankInformation);
    }
}
