/*
 * One saved route point with latitude, longitude, time, date, speed, accuracy and altitude, all
 * kept as strings.
 */
package com.global.imac.global360.data.model.dataclasses.requests;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `ruta_usuario` table.
 */
@Data
@Entity(tableName = "ruta_usuario")
public class RutaGuardada {

    /**
     * Room generates the id on insert when it is zero.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String latitud;

    private String longitud;

    private String hora;

    private String fecha;

    private String velocidad;

    private String accuracy;

    private String altitud;
}
