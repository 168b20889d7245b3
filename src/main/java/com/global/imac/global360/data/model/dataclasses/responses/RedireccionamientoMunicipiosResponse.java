package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The municipalities of a state with emergency redirection; success is 1 when the state has them.
 */
@Data
public class RedireccionamientoMunicipiosResponse {
    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("clave")
    private String clave;
    @Expose
    @SerializedName("municipios_estado")
    private List<Municipio> municipiosEstado;

    @Data
    public static class Municipio {
        @Expose
        @SerializedName("nombre")
        private String nombre;
    }
}
