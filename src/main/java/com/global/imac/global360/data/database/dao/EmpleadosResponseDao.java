/*
 * Room access to the modulo_employee table, kept as EmpleadosResponse rows; inserts and updates
 * come both as blocking calls and as RxJava Singles, and reads come as LiveData, as Single lists
 * or as one report column.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface EmpleadosResponseDao {
    /**
     * Blocking insert that replaces any stored row with a clashing key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertEmpleado(EmpleadosResponse empleadosResponse);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertWorkModule(EmpleadosResponse empleadosResponse);

    @Delete
    void delete(EmpleadosResponse... empleadosResponses);

    @Update
    void update(EmpleadosResponse... empleadosResponses);

    /**
     * Emits the number of rows whose primary key matched, so 0 when the item is not stored.
     */
    @Update
    Single<Integer> update(EmpleadosResponse item);

    @Query("SELECT * FROM modulo_empleado")
    LiveData<List<EmpleadosResponse>> getAllEmpleado();

    @Query("SELECT * FROM modulo_empleado")
    Single<List<EmpleadosResponse>> getWorkInfo();

    /**
     * Reads reportes_peru from the first row; on an empty table the Single fails with
     * EmptyResultSetException instead of emitting a value.
     */
    @Query("SELECT reportes_peru FROM modulo_empleado")
    Single<Integer> getPeruEmployee();

    /**
     * Same single-value rules as getPeruEmployee, applied to reportes_peru_sva.
     */
    @Query("SELECT reportes_peru_sva FROM modulo_empleado")
    Single<Integer> getPeruSvaEmployee();
}
