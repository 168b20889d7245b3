package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * The employee's workday record of today: the activities reported during it.
 */
@Data
public class RegistroJornadaResponse {
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("jl_actividades")
    private List<JsonObject> jlActividades;
}
