/*
 * Gson reads the success flag and a nested centro_mando object that holds the center's name and
 * its url360 link.
 */
package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The command center of a municipality; success is 1 when there is one.
 */
@Data
public class CentroMandoResponse {
    /**
     * This is an int, so test it against 1 rather than as a boolean.
     */
    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("centro_mando")
    private CentroMando centroMando;

    @Data
    public static class CentroMando {
        @Expose
        @SerializedName("nombre")
        private String nombre;
        @Expose
        @SerializedName("url360")
        private String url360;
    }
}
