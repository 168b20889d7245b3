/*
 * Stores the user's brigade membership in Room: the brigade id, user type, dates and active flag,
 * all as text.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `modulo_brigadistas` table.
 */
@Data
@Entity(tableName = "modulo_brigadistas")
public class BrigadistasResponse {

    /**
     * Left at 0, this id is assigned by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String date_updated;

    private String id_usuario;

    private String date_created;

    private String time_created;

    /**
     * The Java name can change freely because the column stays brigadistas_id.
     */
    @ColumnInfo(name = "brigadistas_id")
    private String brigadesId;

    private String tipo_usuario;

    private String time_updated;

    private String activo;
}
