package com.valvitix.sdk.commons.io.model;

/**
 * Token check of the manager API: jti (the token id) when the token is valid, error otherwise.
 */
public class CheckTokenResponse {

    private String jti;
    private String error;

    public String getJti() {
        return jti;
    }

    public String getError() {
        return error;
    }
}
