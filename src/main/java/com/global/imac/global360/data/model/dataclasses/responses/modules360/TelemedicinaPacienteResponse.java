/*
 * Stores the user's telemedicine patient profile in Room: conditions, medications, weight, height,
 * a url, dates and the active flag, all as text.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `modulo_telemedicina_paciente` table.
 */
@Data
@Entity(tableName = "modulo_telemedicina_paciente")
public class TelemedicinaPacienteResponse {

    /**
     * Room generates this local id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Keeps the service's patient id, apart from the local auto id.
     */
    @ColumnInfo(name = "patient_id")
    private String patientId;

    private String padecimientos;

    private String date_updated;

    private String id_usuario;

    private String peso;

    private String date_created;

    private String estatura;

    private String time_created;

    private String url;

    private String medicamentos;

    private String time_updated;

    private String activo;
}
