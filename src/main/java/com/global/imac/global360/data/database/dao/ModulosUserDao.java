/*
 * Room access for modulos_user: blocking insert, update and delete of ModulosUser rows and a
 * LiveData list of all of them.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.database.dbmodels.modules.ModulosUser;

import java.util.List;

@Dao
public interface ModulosUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertModule(ModulosUser modulosUser);

    /**
     * Inserts the whole list in one transaction and replaces rows whose key is already present;
     * row ids are not returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllModules(List<ModulosUser> modulosUser);

    @Delete
    void delete(ModulosUser... modulosUsers);

    @Update
    void update(ModulosUser... modulosUsers);

    /**
     * Emits the stored modules and emits again after any write to modulos_user.
     */
    @Query("SELECT * FROM modulos_user")
    LiveData<List<ModulosUser>> getModulosUser();
}
