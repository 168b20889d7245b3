package com.valvitix.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface ModuleDao {

    @Query("SELECT scriptText FROM module_data WHERE processId = :processId AND module = 'VIDEOAGREEMENT'")
    String findScriptText(String processId);
}
