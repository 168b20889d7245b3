package com.global.imac.global360.data.model.dataclasses.requests.jornada;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The activities an employee reports for the workday of today.
 */
@Data
@AllArgsConstructor
public class ReporteActividadesRequest {
    @Expose
    @SerializedName("id_empleado")
    private String idEmpleado;
    @Expose
    @SerializedName("actividades")
    private List<String> actividades;
}
