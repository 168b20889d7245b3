/*
 * Room access to vacunas_user rows of VacunasUserResponse: blocking inserts, updates and deletes,
 * a table-wide clear, and a LiveData view of every row.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;

import java.util.List;

@Dao
public interface HistorialVacunasDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(VacunasUserResponse vacunasUserResponse);

    /**
     * One row id per element in list order; conflicting keys overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<VacunasUserResponse> vacunasUserResponses);

    @Delete
    void delete(VacunasUserResponse... vacunasUserResponse);

    @Update
    void update(VacunasUserResponse... vacunasUserResponse);

    /**
     * Removes all rows, which makes the getAllHistorial observers receive an empty list.
     */
    @Query("DELETE FROM vacunas_user")
    void deleteAll();

    /**
     * Emits the current rows and emits again after each change to vacunas_user.
     */
    @Query("SELECT * FROM vacunas_user")
    LiveData<List<VacunasUserResponse>> getAllHistorial();
}
