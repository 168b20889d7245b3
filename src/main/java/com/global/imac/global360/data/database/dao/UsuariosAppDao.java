/*
 * Room access to usuarios_app: reads every UsuariosApp row once as a Single and sets the activo
 * and sesion_activa values of one device.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface UsuariosAppDao {
    @Query("SELECT * FROM usuarios_app")
    Single<List<UsuariosApp>> getUsuariosApp();

    /**
     * Blocking; returns the rows changed, 0 when no row has both that id360 and that deviceId.
     */
    @Query("UPDATE usuarios_app SET activo = :activo, sesion_activa = :sesionActiva WHERE id360 = :id360 AND device_id = :deviceId")
    int updateDevice(String id360, String deviceId, String activo, String sesionActiva);
}
