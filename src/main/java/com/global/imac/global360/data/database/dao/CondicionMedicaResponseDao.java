/*
 * Room access to modulo_condicion_medica, offering blocking and RxJava versions of insert and
 * update, plus a LiveData of every row and a one-shot list. Inserts replace conflicting rows.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.CondicionMedicaResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface CondicionMedicaResponseDao {
    /**
     * Blocking call: Room rejects it on the main thread unless the database was built to allow
     * main-thread queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCondicionMedica(CondicionMedicaResponse condicionMedicaResponse);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertHealthCondition(CondicionMedicaResponse condicionMedicaResponse);

    @Delete
    void delete(CondicionMedicaResponse... condicionMedicaResponse);

    @Update
    void update(CondicionMedicaResponse... condicionMedicaResponse);

    @Update
    Single<Integer> updateHealthCondition(CondicionMedicaResponse condicionMedicaResponse);

    @Query("SELECT * FROM modulo_condicion_medica")
    LiveData<List<CondicionMedicaResponse>> getAllCondicionMedica();

    /**
     * Emits an empty list rather than an error when no rows exist.
     */
    @Query("SELECT * FROM modulo_condicion_medica")
    Single<List<CondicionMedicaResponse>> getHealthConditions();
}
