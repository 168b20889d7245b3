/*
 * Room access to modulo_brigadistas: a deferred insert that replaces conflicting rows, blocking
 * delete and update by primary key, and a LiveData of all rows that emits again whenever the table
 * changes.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.BrigadistasResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface BrigadistasDao {
    /**
     * The insert runs only when the Single is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertBrigadistas(BrigadistasResponse brigadistasResponse);

    @Delete
    void delete(BrigadistasResponse... brigadistasResponses);

    @Update
    void update(BrigadistasResponse... brigadistasResponses);

    @Query("SELECT * FROM modulo_brigadistas")
    LiveData<List<BrigadistasResponse>> getBrigadistas();
}
