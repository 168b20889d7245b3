/*
 * Stores the user's Claro 360 account in Room: names, mail, phone, birth date, validation and
 * active flags, region, token and the three profile values, all as text. Fields without
 * @ColumnInfo use their own names as columns, so renaming them changes the table.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `modulo_claro360` table.
 */
@Data
@Entity(tableName = "modulo_claro360")
public class Claro360Response {

    /**
     * Room generates this local id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "id_claro360")
    private String idClaro360;

    @ColumnInfo(name = "date_updated")
    private String dateUpdated;

    @ColumnInfo(name = "date_created")
    private String dateCreated;

    @ColumnInfo(name = "fecha_nacimiento")
    private String fechaNacimiento;

    private String nombre;

    @ColumnInfo(name = "time_updated")
    private String timeUpdated;

    private String correo;

    private String apellido_paterno;

    private String apellido_materno;

    @ColumnInfo(name = "cuenta_validada")
    private String cuentaValidada;

    @ColumnInfo(name = "time_created")
    private String timeCreated;

    private String usuario;

    private String telefono;

    private String activo;

    private String token;

    private String region;

    /**
     * workProfile, userProfile and govProfile keep the columns empresa, persona and gobierno, so
     * their Java names can change without touching the table.
     */
    @ColumnInfo(name = "empresa")
    private String workProfile;

    @ColumnInfo(name = "persona")
    private String userProfile;

    @ColumnInfo(name = "gobierno")
    private String govProfile;
}
