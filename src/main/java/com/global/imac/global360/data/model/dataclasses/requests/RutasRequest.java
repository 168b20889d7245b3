package com.global.imac.global360.data.model.dataclasses.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The saved route points sent to a routes service.
 */
@Data
@AllArgsConstructor
public class RutasRequest {
    @Expose
    @SerializedName("rutas")
    private List<RutaGuardada> rutas;
}
