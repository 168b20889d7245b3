package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Session credentials of a call, sent as JSON in the call push ("credenciales").
 */
@Data
public class CredencialesResponse {
    @Expose
    @SerializedName("id_call")
    private String idCall;
    @Expose
    @SerializedName("apikey")
    private String apikey;
    @Expose
    @SerializedName("idsesion")
    private String idsesion;
    @Expose
    @SerializedName("token")
    private String token;
}
