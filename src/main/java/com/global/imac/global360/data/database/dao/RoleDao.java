/*
 * RxJava Room access for the roles table of RoleResponse objects; every method defers its
 * statement until subscription.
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
public interface RoleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertRole(RoleResponse role);

    /**
     * Emits one row id per role, and replaces roles whose key is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> insertRoles(RoleResponse... roles);

    @Delete
    Single<Integer> deleteRole(RoleResponse role);

    /**
     * Emits the total number of rows updated across all the given roles.
     */
    @Update
    Single<Integer> updateRoles(RoleResponse... roles);

    @Query("DELETE FROM roles")
    Completable deleteAll();

    @Query("SELECT * FROM roles")
    Single<List<RoleResponse>> getAllRoles();

    /**
     * Returns at most one role; when none has that id_role the Single fails with
     * EmptyResultSetException instead of emitting null.
     */
    @Query("SELECT * FROM roles WHERE id_role = :idRole LIMIT 1")
    Single<RoleResponse> searchRoleById(String idRole);
}
