/*
 * One user's record of height, weight and waist measure, with the vaccination scheme and the
 * created and updated dates and times, stored by Room and keyed on id.
 */
package com.global.imac.global360.data.model.dataclasses.responses;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Room entity of the `historial_talla_peso` table.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity(tableName = "historial_talla_peso")
public class HistorialTallaPesoResponse {

    /**
     * Room uses each field name as its column name, whether it is written in snake_case or
     * camelCase.
     */
    private String id_usuario;

    private String esquemaVacuncion;

    private String date_updated;

    private String peso;

    private String date_created;

    private String fechaRegistro;

    private String time_created;

    private String estatura;

    @PrimaryKey
    private String id;

    private String medidaCintura;

    private String time_updated;
}
