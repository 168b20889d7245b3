/*
 * Builds Retrofit clients for the manager API from one OkHttp setup: baseClient adds certificate
 * pins, retrofit adds Gson conversion, RxJava2 calls and the base URL, and getInstance adds the
 * token interceptor and the Authenticator on top. createUnauthenticated leaves both of these out,
 * and it is the one the Authenticator uses for token requests.
 */
package com.valvitix.sdk.commons.io;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvitix.sdk.commons.util.CryptManager;

import java.util.List;
import java.util.Map;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of the manager API at an endpoint: the stored token goes with every request,
 * a 401 gets a new token through the Authenticator, and the host's certificates are pinned.
 */
public class ManagerApiAdapter {

    /**
     * Private, so the class is only used through its static methods.
     */
    private ManagerApiAdapter() {
    }

    public static Retrofit getInstance(String endPoint, SharedPreferences prefs, Context context,
                                       Authenticator authenticator, Map<String, List<String>> certificatePinning) {
        OkHttpClient client = baseClient(endPoint, certificatePinning)
                .authenticator(authenticator)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = CryptManager.decryptStr(prefs, "access_token");
                    // Adds the stored token only when the request has none, so a request rebuilt
                    // by the Authenticator keeps its new header; with no stored token the request
                    // goes out without one, and a 401 brings in the Authenticator.
                    if (token != null && request.header("Authorization") == null) {
                        request = request.newBuilder()
                                .header("Authorization", CryptManager.decryptStr(prefs, "token_type") + " " + token)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return retrofit(endPoint, client);
    }

    /**
     * The manager API without stored tokens, for the token requests themselves.
     */
    static Retrofit createUnauthenticated(String endPoint, Map<String, List<String>> certificatePinning) {
        return retrofit(endPoint, baseClient(endPoint, certificatePinning).build());
    }

    private static OkHttpClient.Builder baseClient(String endPoint, Map<String, List<String>> certificatePinning) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpUrl url = HttpUrl.parse(endPoint);
        // Pins are added only when a map is given and the endpoint parses as a URL; otherwise the
        // client keeps the default certificate checks.
        if (certificatePinning != null && url != null) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (Map.Entry<String, List<String>> entry : certificatePinning.entrySet()) {
                for (String pin : entry.getValue()) {
                    // Each map key is a host pattern, and each string in its list is one pin for
                    // that host.
                    pinner.add(entry.getKey(), pin);
                }
            }
            builder.certificatePinner(pinner.build());
        }
        return builder;
    }

    private static Retrofit retrofit(String endPoint, OkHttpClient client) {
        // Retrofit requires a base URL ending in "/", so one is appended when missing; an endpoint
        // ending in "/api" becomes "/api/".
        return new Retrofit.Builder()
                .baseUrl(endPoint.endsWith("/") ? endPoint : endPoint + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
