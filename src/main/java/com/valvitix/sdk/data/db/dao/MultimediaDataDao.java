/*
 * Room access that adds one multimedia_data row per call, aborting on a key conflict.
 */
package com.valvitix.sdk.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.valvitix.sdk.data.db.entity.MultimediaData;

@Dao
public interface MultimediaDataDao {

    @Insert
    void insert(MultimediaData multimediaData);
}
