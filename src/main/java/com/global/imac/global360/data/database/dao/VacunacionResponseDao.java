/*
 * Room access for modulo_vacunacion rows of VacunacionResponse: blocking insert, update and
 * delete, plus a LiveData list that re-emits on every change.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.VacunacionResponse;

import java.util.List;

@Dao
public interface VacunacionResponseDao {
    /**
     * Replaces a row with a clashing key and returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(VacunacionResponse vacunacionResponse);

    @Delete
    void delete(VacunacionResponse... vacunacionResponse);

    @Update
    void update(VacunacionResponse... vacunacionResponse);

    @Query("SELECT * FROM modulo_vacunacion")
    LiveData<List<VacunacionResponse>> getVacunacionResponse();
}
