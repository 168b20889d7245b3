package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A 360 account found by id: whether it exists and the holder's full name.
 */
@Data
public class ConsultaCuenta360Response {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("nombre_completo")
    private String nombreCompleto;
}
