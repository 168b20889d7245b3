/*
 * Room access to the historial_talla_peso table of HistorialTallaPesoResponse rows, with blocking
 * writes and a LiveData read of the whole history.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.HistorialTallaPesoResponse;

import java.util.List;

@Dao
public interface HistorialPesoTallaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(HistorialTallaPesoResponse historialTallaPesoResponse);

    /**
     * Inserts the whole list and returns the row ids in the same order, replacing rows whose key
     * is already present.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<HistorialTallaPesoResponse> historialTallaPesoResponse);

    @Delete
    void delete(HistorialTallaPesoResponse... historialTallaPesoResponse);

    @Update
    void update(HistorialTallaPesoResponse... historialTallaPesoResponse);

    /**
     * Deletes every row at once, so the next LiveData emission is an empty list.
     */
    @Query("DELETE FROM historial_talla_peso")
    void deleteAll();

    /**
     * Re-queried and re-emitted whenever historial_talla_peso changes, so callers do not need to
     * reload after writes.
     */
    @Query("SELECT * FROM historial_talla_peso")
    LiveData<List<HistorialTallaPesoResponse>> getAllHistorial();
}
