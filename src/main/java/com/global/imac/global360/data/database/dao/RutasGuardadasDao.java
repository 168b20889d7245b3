/*
 * Blocking Room access to ruta_usuario rows of RutaGuardada: insert, update, delete, clear and two
 * reads.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;

import java.util.List;

@Dao
public interface RutasGuardadasDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RutaGuardada rutaGuardada);

    @Delete
    void delete(RutaGuardada... rutaGuardadas);

    @Update
    void update(RutaGuardada... rutaGuardadas);

    /**
     * Deletes every saved route in one statement.
     */
    @Query("DELETE FROM ruta_usuario")
    void nukeTable();

    /**
     * LIKE treats % and _ in the arguments as wildcards and ignores ASCII case; the first matching
     * route is returned, or null when none matches.
     */
    @Query("SELECT * FROM ruta_usuario WHERE fecha LIKE :fecha AND hora LIKE :hora")
    RutaGuardada getRepeatedRuta(String fecha, String hora);

    @Query("SELECT * FROM ruta_usuario")
    List<RutaGuardada> getRutasGuardadas();
}
