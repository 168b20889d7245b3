/*
 * Room access to modulo_claro360, with blocking and RxJava forms of insert, update and read.
 * Inserts replace a row whose key conflicts instead of failing.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface Claro360ResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertClaro360(Claro360Response claro360Response);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertClaro360Module(Claro360Response claro360Response);

    @Delete
    void delete(Claro360Response... claro360Response);

    @Update
    void update(Claro360Response... claro360Response);

    /**
     * Unlike the varargs update, this takes one entity and emits 1 if its key matched a row, else
     * 0.
     */
    @Update
    Single<Integer> updateClaro360Module(Claro360Response claro360Response);

    @Query("SELECT * FROM modulo_claro360")
    LiveData<List<Claro360Response>> getAllClaro360();

    /**
     * One-shot read that emits an empty list, not an error, when the table has no rows.
     */
    @Query("SELECT * FROM modulo_claro360")
    Single<List<Claro360Response>> getClaro360Profile();
}
