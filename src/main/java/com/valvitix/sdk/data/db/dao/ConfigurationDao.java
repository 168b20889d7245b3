/*
 * Room queries on the configuration table, which is keyed by process.
 */
package com.valvitix.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valvitix.sdk.data.db.entity.Configuration;

@Dao
public interface ConfigurationDao {

    /**
     * Deletes only when the stored completed flag equals the argument; a row with the other value
     * stays in place.
     */
    @Query("DELETE FROM configuration WHERE processId = :processId AND completed = :completed")
    void deleteByProcessId(String processId, boolean completed);

    @Query("SELECT * FROM configuration WHERE processId = :processId")
    Configuration loadByProcessId(String processId);
}
