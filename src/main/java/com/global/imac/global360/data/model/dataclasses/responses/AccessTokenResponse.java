package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A short-lived access token of the user's 360 account for the company's web reports; message
 * says why none was given.
 */
@Data
public class AccessTokenResponse {
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("access_token")
    private String accessToken;
}
