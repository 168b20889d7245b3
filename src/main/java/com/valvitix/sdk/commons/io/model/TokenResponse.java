package com.valvitix.sdk.commons.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token response of the manager API; error is set when no token was granted.
 */
public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;
    private String error;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getError() {
        return error;
    }
}
