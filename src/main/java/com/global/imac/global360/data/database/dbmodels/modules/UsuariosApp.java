package com.global.imac.global360.data.database.dbmodels.modules;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * Room entity of the `usuarios_app` table: a user signed in on this device, with the device it
 * registered and whether its notifications and session are active ("1") or not ("0").
 */
@Data
@Entity(tableName = "usuarios_app")
public class UsuariosApp {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String id360;

    @ColumnInfo(name = "device_id")
    private String deviceId;

    private String activo;

    @ColumnInfo(name = "sesion_activa")
    private String sesionActiva;
}
