/*
 * Stores one user's vaccination-module record in Room. Lombok's getters and setters give Room
 * access to the private fields, and each field's name is also its column name.
 */
package com.global.imac.global360.data.model.dataclasses.responses;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `modulo_vacunacion` table.
 */
@Data
@Entity(tableName = "modulo_vacunacion")
public class VacunacionResponse {

    /**
     * Keys the row by the user id, so each user has at most one row in this table.
     */
    @PrimaryKey
    private String id_usuario;

    private String municipio_nacimiento;

    private String date_updated;

    private String date_created;

    private String time_updated;

    private String time_created;

    private String id;

    private String unidadMedica;

    private String entidad_nacimiento;

    private String localidad_nacimiento;

    private String matricula;

    private String curp;

    private String numeroConsutorio;
}
