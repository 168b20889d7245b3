/*
 * Room access to FragmentCounterEntity rows, with blocking inserts, a delete, a full read and a
 * lookup by the nombre column.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.global.imac.global360.data.model.dataclasses.counterfragment.FragmentCounterEntity;

import java.util.List;

@Dao
public interface FragmentCounterDao {
    /**
     * ABORT makes a key clash throw, and because Room runs the batch in one transaction none of
     * the given rows is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAll(FragmentCounterEntity... users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFragmentCounter(FragmentCounterEntity usuario);

    /**
     * Returns how many rows were removed by primary key, 0 when the entity was not stored.
     */
    @Delete
    int delete(FragmentCounterEntity user);

    @Query("SELECT * FROM FragmentCounterEntity")
    List<FragmentCounterEntity> getAll();

    /**
     * Returns null when no row has that nombre.
     */
    @Query("SELECT * FROM fragmentCounterEntity WHERE nombre=:id")
    FragmentCounterEntity loadFragmentCounterEntityById(String id);
}
