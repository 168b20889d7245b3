package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Outcome of a workday step: the service's message in mensaje, or in message when the request
 * itself was refused.
 */
@Data
public class JornadaLaboralResponse {
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("mensaje")
    private String mensaje;
    @Expose
    @SerializedName("message")
    private String message;

    /** True unless the service answered success. */
    public boolean getFailure() {
        return !Boolean.TRUE.equals(success);
    }
}
