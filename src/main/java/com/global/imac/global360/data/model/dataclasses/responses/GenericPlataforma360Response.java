package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer of the platform services that carry only an outcome and a message for the user.
 */
@Data
public class GenericPlataforma360Response {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("mensaje")
    private String mensaje;
}
