package com.global.imac.global360.data.model.dataclasses.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Asks for a payment session id with the user's 360 session.
 */
@Data
public class SessionIdRequest {
    @Expose
    @SerializedName("id360")
    private String id360;
    @Expose
    @SerializedName("id_sesion")
    private String id_sesion;
    @Expose
    @SerializedName("token")
    private String token;
}
