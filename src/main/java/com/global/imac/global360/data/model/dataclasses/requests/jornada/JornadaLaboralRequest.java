package com.global.imac.global360.data.model.dataclasses.requests.jornada;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * An employee's workday step (start, pause, resume, finish, record) and where it was made; the
 * coordinates are null when no location is known.
 */
@Data
@AllArgsConstructor
public class JornadaLaboralRequest {
    @Expose
    @SerializedName("id_empleado")
    private String idEmpleado;
    @Expose
    @SerializedName("latitud")
    private Double latitud;
    @Expose
    @SerializedName("longitud")
    private Double longitud;
}
