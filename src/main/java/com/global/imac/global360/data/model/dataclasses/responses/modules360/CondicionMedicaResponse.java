/*
 * Stores the user's medical conditions in Room. Each condition (kidney, lung and heart disease,
 * diabetes, cancer, obesity, hypertension, smoking, pregnancy, immunosuppression or none) is a
 * text field. Height, weight, rh, allergies, medication and an emergency contact are kept
 * alongside.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `modulo_condicion_medica` table.
 */
@Data
@Entity(tableName = "modulo_condicion_medica")
public class CondicionMedicaResponse {

    /**
     * Room generates this local id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The service's id of the record is kept apart from the local auto id.
     */
    @ColumnInfo(name = "id_condicion_medica")
    private String healthConditionId;

    private String date_updated;

    private String enfermedad_renal;

    private String tabaquismo;

    private String hipertension;

    private String estatura;

    private String contacto_nombre;

    private String genero;

    private String medicamento;

    private String time_created;

    private String obesidad;

    private String condicion_medica;

    private String embarazada;

    private String inmunopresion;

    private String peso;

    private String enfermedad_pulmonar;

    private String date_created;

    private String ninguna;

    private String time_updated;

    private String alergias;

    private String contacto_telefono;

    private String id_usuario;

    private String rh;

    private String cancer;

    private String diabetes;

    private String enfermedad_corazon;

    private String activo;
}
