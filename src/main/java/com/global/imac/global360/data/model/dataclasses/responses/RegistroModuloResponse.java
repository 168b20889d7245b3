package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer to registering a device's notification state on a 360 account.
 */
@Data
public class RegistroModuloResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("mensaje")
    private String mensaje;
}
