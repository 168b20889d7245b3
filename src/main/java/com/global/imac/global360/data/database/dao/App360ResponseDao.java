/*
 * Room access to the modulo_app360 table, with blocking and RxJava forms of insert and update,
 * plus LiveData and one-shot reads of all rows.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.App360Response;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface App360ResponseDao {
    /**
     * Runs on the calling thread and returns the new row id. With REPLACE, a conflicting row is
     * deleted and then reinserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertApp360(App360Response app360Response);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertApp360Module(App360Response app360Response);

    @Delete
    void delete(App360Response... app360Responses);

    @Update
    void update(App360Response... app360Responses);

    /**
     * Emits the number of rows matched by primary key, and zero when none exist.
     */
    @Update
    Single<Integer> updateApp360(App360Response... app360Response);

    @Query("SELECT * FROM modulo_app360")
    LiveData<List<App360Response>> getAllApp360();

    @Query("SELECT * FROM modulo_app360")
    Single<List<App360Response>> getApp360();
}
