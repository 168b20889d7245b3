package com.global.imac.global360.data.model.dataclasses.responses.mobilecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The card service's sign-in answer: the id token in data.
 */
@Data
public class AuthenticationUserResponse {
    @Expose
    @SerializedName("data")
    private Data data;

    @lombok.Data
    public static class Data {
        @Expose
        @SerializedName("id_token")
        private String idToken;
    }
}
