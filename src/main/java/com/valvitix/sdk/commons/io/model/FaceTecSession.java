package com.valvitix.sdk.commons.io.model;

/**
 * A FaceTec liveness session opened by the manager API.
 */
public class FaceTecSession extends BaseResponse {

    private String sessionToken;

    public String getSessionToken() {
        return sessionToken;
    }
}
