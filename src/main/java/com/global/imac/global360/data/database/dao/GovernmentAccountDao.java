/*
 * RxJava Room access to modulo_gobierno rows of GovernmentAccount; every method returns a Single,
 * and its statement runs only when that Single is subscribed.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.GovernmentAccount;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface GovernmentAccountDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(GovernmentAccount account);

    /**
     * Emits one row id per account in list order, and replaces rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> inserts(List<GovernmentAccount> accounts);

    /**
     * Emits the number of rows removed by primary key, 0 when the account was not stored.
     */
    @Delete
    Single<Integer> delete(GovernmentAccount account);

    @Update
    Single<Integer> update(GovernmentAccount account);

    @Query("SELECT * FROM modulo_gobierno")
    Single<List<GovernmentAccount>> getAll();
}
