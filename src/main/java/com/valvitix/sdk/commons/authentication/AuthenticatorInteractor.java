package com.valvitix.sdk.commons.authentication;

/**
 * Obtains the access token of the process from the manager API with the configured credentials.
 */
public interface AuthenticatorInteractor {

    interface AuthenticationCallback {

        void onAuthenticationSuccess();

        void onAuthenticationFail(Throwable error);
    }

    void authenticate(AuthenticationCallback callback);

    void clearCredentials();

    void dispose();
}
