package com.global.imac.global360.data.model.dataclasses.requests.jornada;

import android.location.Location;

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

    /** The employee's step at the location, or with no coordinates when the location is null. */
    public static JornadaLaboralRequest at(String idEmpleado, Location location) {
        return new JornadaLaboralRequest(idEmpleado,
                location == null ? null : location.getLatitude(),
                location == null ? null : location.getLongitude());
    }
}
