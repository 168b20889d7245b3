/*
 * One vaccine record of a user, with the vaccine's id and name, whether it was applied, and the
 * created and updated dates and times, stored by Room and keyed on id.
 */
package com.global.imac.global360.data.model.dataclasses.responses;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Room entity of the `otra_vacunas_user` table.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity(tableName = "otra_vacunas_user")
public class OtrasVacunasUserResponse {

    @PrimaryKey
    private String id;

    private String nombreVacuna;

    private String date_updated;

    private String id_usuario;

    private String date_created;

    private String time_created;

    /**
     * Applied is stored as a string, not a boolean.
     */
    private String aplicada;

    private String id_vacuna;

    private String time_updated;
}
