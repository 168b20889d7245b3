/*
 * Room access for modulo_perfil rows of Perfil360; inserts and updates exist both as blocking
 * methods and as Singles, and the table can be observed as LiveData or read once as a Single.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface Perfil360ResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertPerfil360(Perfil360 perfil360);

    /**
     * Same replacing insert as insertPerfil360, deferred until subscription, and it emits the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertProfile360(Perfil360 profile);

    @Delete
    void delete(Perfil360... perfil360s);

    @Update
    void update(Perfil360... perfil360s);

    /**
     * Emits how many rows matched the primary key, 0 if the profile is not stored.
     */
    @Update
    Single<Integer> updateProfile360(Perfil360 profile);

    @Query("SELECT * FROM modulo_perfil")
    LiveData<List<Perfil360>> getPerfil360();

    /**
     * One-shot read; an empty table emits an empty list rather than an error.
     */
    @Query("SELECT * FROM modulo_perfil")
    Single<List<Perfil360>> getUserProfile();
}
