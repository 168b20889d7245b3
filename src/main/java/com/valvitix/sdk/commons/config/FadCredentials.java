/*
 * Holds manager API credentials as a plain serializable value: the five OAuth values are fixed at
 * construction, while the token, the extra headers and the retry count can change afterwards.
 */
package com.valvitix.sdk.commons.config;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Credentials of the manager API: the OAuth client and user, or a token already obtained (token
 * type and access token), plus headers sent with every authentication request.
 */
public class FadCredentials implements Serializable {

    private String client;
    private String secret;
    private String grantType;
    private String username;
    private String password;
    private String tokenType;
    private String accessToken;
    /**
     * Starts empty rather than null, and getExtraHeaders hands out this same map, so headers are
     * added by putting them into the returned map.
     */
    private HashMap<String, String> extraHeaders = new HashMap<>();
    /**
     * Stays 0 until setRetryAttempts is called.
     */
    private int retryAttempts;

    public FadCredentials(String client, String secret, String grantType, String username, String password) {
        this.client = client;
        this.secret = secret;
        this.grantType = grantType;
        this.username = username;
        this.password = password;
    }

    public String getClient() {
        return client;
    }

    public String getSecret() {
        return secret;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The only setter for the token sets both values together, so the type and the access token
     * describe the same token.
     */
    public void setToken(String tokenType, String accessToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
    }

    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public int getRetryAttempts() {
        return retryAttempts;
    }

    public void setRetryAttempts(int retryAttempts) {
        this.retryAttempts = retryAttempts;
    }
}
