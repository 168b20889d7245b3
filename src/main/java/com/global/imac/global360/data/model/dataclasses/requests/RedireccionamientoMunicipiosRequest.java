package com.global.imac.global360.data.model.dataclasses.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Asks for the municipalities of a state that have emergency redirection.
 */
@Data
@AllArgsConstructor
public class RedireccionamientoMunicipiosRequest {
    @Expose
    @SerializedName("estado")
    private String estado;
}
