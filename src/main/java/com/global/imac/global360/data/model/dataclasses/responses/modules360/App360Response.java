/*
 * Stores the user's 360 app profile in Room: contact and medical data, address, device version,
 * and the plecas and botones settings of the personal, work and government profiles. Every value
 * is kept as text. Fields without @ColumnInfo take their field name as the column name, so
 * renaming one of them renames its column.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `modulo_app360` table.
 */
@Data
@Entity(tableName = "modulo_app360")
public class App360Response {

    /**
     * Room assigns a new id on insert when this is 0, so new rows need not set it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * The service's own app id is kept here, apart from the local auto id.
     */
    @ColumnInfo(name = "id_app360")
    private String id360;

    private String img;

    @ColumnInfo(name = "date_updated")
    private String dateUpdated;

    @ColumnInfo(name = "date_created")
    private String dateCreated;

    private String direccion;

    private String icon;

    @ColumnInfo(name = "soversion")
    private String soVersion;

    private String plecas;

    private String botonesconfig;

    private String cp;

    @ColumnInfo(name = "contacto_nombre")
    private String contactoNombre;

    @ColumnInfo(name = "time_updated")
    private String timeUpdated;

    private String alergias;

    @ColumnInfo(name = "contacto_telefono")
    private String contactoTelefono;

    @ColumnInfo(name = "id_usuario")
    private String idUsuario;

    private String rh;

    private String genero;

    @ColumnInfo(name = "time_created")
    private String timeCreated;

    @ColumnInfo(name = "condicion_medica")
    private String condicionMedica;

    private String activo;

    private String firebasekey;

    private String userSecret;

    private String plecasEmpresa;

    private String botonesEmpresa;

    private String plecasGobierno;

    private String botonesGobierno;
}
