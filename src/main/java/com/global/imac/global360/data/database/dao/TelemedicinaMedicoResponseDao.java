/*
 * Room access for modulo_telemedicina_medico rows of TelemedicinaMedicoResponse; inserts and
 * updates exist as blocking calls and as Singles, and reads come as an observed LiveData list or a
 * one-time Single.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaMedicoResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface TelemedicinaMedicoResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMedico(TelemedicinaMedicoResponse telemedicinaMedicoResponse);

    /**
     * Replacing insert run on subscription, which emits the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertDoctorProfile(TelemedicinaMedicoResponse telemedicinaMedicoResponse);

    @Delete
    void delete(TelemedicinaMedicoResponse... telemedicinaMedicoResponse);

    @Update
    void update(TelemedicinaMedicoResponse... telemedicinaMedicoResponse);

    /**
     * Emits the number of rows updated by primary key, 0 when the doctor is not stored.
     */
    @Update
    Single<Integer> updateDoctorProfile(TelemedicinaMedicoResponse telemedicinaMedicoResponse);

    /**
     * Re-emits the full list after each write to the table.
     */
    @Query("SELECT * FROM modulo_telemedicina_medico")
    LiveData<List<TelemedicinaMedicoResponse>> getDoctors();

    /**
     * Reads the table once per subscription; an empty table emits an empty list.
     */
    @Query("SELECT * FROM modulo_telemedicina_medico")
    Single<List<TelemedicinaMedicoResponse>> getDoctorProfile();
}
