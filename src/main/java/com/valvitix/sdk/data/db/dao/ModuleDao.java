/*
 * Room access to module_data rows: saving a module's row, which replaces any row with the same
 * process and module, and reading the video agreement script of a process.
 */
package com.valvitix.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valvitix.sdk.data.db.entity.ModuleData;

@Dao
public interface ModuleDao {

    @Query("SELECT scriptText FROM module_data WHERE processId = :processId AND module = 'VIDEOAGREEMENT'")
    String findScriptText(String processId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ModuleData moduleData);
}
