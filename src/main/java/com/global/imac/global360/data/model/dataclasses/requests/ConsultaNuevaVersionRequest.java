package com.global.imac.global360.data.model.dataclasses.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Asks whether a newer build of the app named nombre than version is published.
 */
@Data
public class ConsultaNuevaVersionRequest {
    @Expose
    @SerializedName("nombre")
    private String nombre;
    @Expose
    @SerializedName("version")
    private int version;
}
