/*
 * RxJava Room access for props_roles rows, RoleResponse.Props entries linked to a role through
 * id_role.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface PropsRolesDao {
    /**
     * Single insert replaces a clashing row, while the varargs overload below aborts instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertProps(RoleResponse.Props props);

    /**
     * ABORT fails the Single with a constraint error on any key clash, and the batch is rolled
     * back as one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Single<List<Long>> insertProps(RoleResponse.Props... props);

    @Delete
    Single<Integer> deleteProps(RoleResponse.Props props);

    @Update
    Single<Integer> updateProps(RoleResponse.Props... props);

    /**
     * Deletes all rows and completes without emitting a value.
     */
    @Query("DELETE FROM props_roles")
    Completable deleteAll();

    @Query("SELECT * FROM props_roles")
    Single<List<RoleResponse.Props>> getAllProps();

    /**
     * An unknown idRole emits an empty list, not an error.
     */
    @Query("SELECT * FROM props_roles WHERE id_role = :idRole")
    Single<List<RoleResponse.Props>> searchPropsByIdRole(String idRole);
}
