/*
 * OkHttp calls authenticate when a manager API response is 401. It fetches a new token through a
 * client that has no token interceptor, using credentials kept encrypted in SharedPreferences,
 * writes the token back to the same preferences and returns the request again with the new
 * Authorization header. clearCredentials removes the three entries that secureStore writes.
 */
package com.valvitix.sdk.commons.io;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvitix.sdk.commons.io.model.TokenResponse;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 of the manager API: requests a new token with the stored credentials, stores it
 * and repeats the request with it (once per request).
 */
public class Authenticator implements okhttp3.Authenticator {

    private final SharedPreferences prefs;
    private final String endPoint;
    private final Map<String, List<String>> certificatePinning;

    public Authenticator(SharedPreferences prefs, String endPoint, Map<String, List<String>> certificatePinning) {
        this.prefs = prefs;
        this.endPoint = endPoint;
        this.certificatePinning = certificatePinning;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A request that already carried Authorization and follows an earlier response is itself a
        // retry, and returning null makes OkHttp hand the 401 to the caller. Example: the first
        // 401 has no prior response and gets a new token; a 401 to that retry has the first as its
        // prior response and ends here.
        if (response.request().header("Authorization") != null && response.priorResponse() != null) {
            return null;
        }
        // The unauthenticated client is used so the token request carries no stale token and
        // cannot call back into this authenticator.
        ManagerApiService service = ManagerApiAdapter.createUnauthenticated(endPoint, certificatePinning).create(ManagerApiService.class);
        TokenResponse tokenResponse;
        try {
            tokenResponse = requestNewToken(service, prefs);
        } catch (Exception e) {
            return null;
        }
        if (tokenResponse.getError() != null) {
            return null;
        }
        // The token is stored before the retry, so later requests read it through the adapter's
        // interceptor.
        secureStore(tokenResponse, prefs);
        return response.request().newBuilder()
                .header("Authorization", tokenResponse.getTokenType() + " " + tokenResponse.getAccessToken())
                .build();
    }

    public static void clearCredentials(SharedPreferences prefs) {
        prefs.edit()
                .remove(StringUtils.encode("token_type"))
                .remove(StringUtils.encode("refresh_token"))
                .remove(StringUtils.encode("access_token"))
                .commit();
    }

    /**
     * Requests a token with the credentials stored by the authentication of the process.
     */
    public static TokenResponse requestNewToken(ManagerApiService service, SharedPreferences prefs) {
        // Basic authorization of the stored client and secret; the headers, grant type and user
        // values come from the same encrypted store.
        String auth = Credentials.basic(CryptManager.decryptStr(prefs, "credential_client"),
                CryptManager.decryptStr(prefs, "credential_secret"));
        Map<String, String> headers = new Gson().fromJson(CryptManager.decryptStr(prefs, "credential_headers"),
                new TypeToken<HashMap<String, String>>() { }.getType());
        // Missing stored headers parse to null and are replaced by an empty map; blockingFirst
        // waits on the calling thread, and a failure there is caught by authenticate.
        return service.getAuthTokenHSBC(headers == null ? new HashMap<>() : headers, auth,
                CryptManager.decryptStr(prefs, "credential_grant_type"),
                CryptManager.decryptStr(prefs, "credential_u"),
                CryptManager.decryptStr(prefs, "credential_p")).blockingFirst();
    }

    public static void secureStore(TokenResponse tokenResponse, SharedPreferences prefs) {
        // Each value is encrypted and each key encoded; commit writes at once rather than in the
        // background.
        prefs.edit()
                .putString(StringUtils.encode("access_token"), CryptManager.encryptStr(prefs, tokenResponse.getAccessToken()))
                .putString(StringUtils.encode("refresh_token"), CryptManager.encryptStr(prefs, tokenResponse.getRefreshToken()))
                .putString(StringUtils.encode("token_type"), CryptManager.encryptStr(prefs, tokenResponse.getTokenType()))
                .commit();
    }
}
