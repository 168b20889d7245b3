package com.valvitix.sdk.identity.norrilin;

/**
 * The ID service's access token handed out by the middleware.
 */
public class TokenData {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
