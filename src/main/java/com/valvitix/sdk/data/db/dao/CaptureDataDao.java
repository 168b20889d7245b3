/*
 * Room query interface that loads one capture_data row by its id key.
 */
package com.valvitix.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valvitix.sdk.data.db.entity.identity.CaptureData;

@Dao
public interface CaptureDataDao {

    @Query("SELECT * FROM capture_data WHERE id = :id")
    CaptureData findById(String id);
}
