/*
 * Blocking Room writes plus an observable read for the otra_vacunas_user table of
 * OtrasVacunasUserResponse rows.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.OtrasVacunasUserResponse;

import java.util.List;

@Dao
public interface HistorialOtrasVacunasDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(OtrasVacunasUserResponse otrasVacunasUserResponse);

    /**
     * Returns one row id per element in input order; an element whose key is already stored
     * replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<OtrasVacunasUserResponse> otrasVacunasUserResponse);

    @Delete
    void delete(OtrasVacunasUserResponse... otrasVacunasUserResponse);

    @Update
    void update(OtrasVacunasUserResponse... otrasVacunasUserResponse);

    /**
     * Empties the table in one statement, after which observers of getAllHistorial receive an
     * empty list.
     */
    @Query("DELETE FROM otra_vacunas_user")
    void deleteAll();

    /**
     * The LiveData runs the query off the main thread and emits again after each write to
     * otra_vacunas_user.
     */
    @Query("SELECT * FROM otra_vacunas_user")
    LiveData<List<OtrasVacunasUserResponse>> getAllHistorial();
}
