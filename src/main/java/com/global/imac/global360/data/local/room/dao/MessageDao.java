/*
 * Gives Room access to the message table: batch upserts, a live per-room message list, a lookup by
 * status, and a status change by local id.
 */
package com.global.imac.global360.data.local.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.global.imac.global360.data.local.room.entities.MessageEntity;

import java.util.List;

@Dao
public interface MessageDao {
    /**
     * Rows with conflicting keys are replaced; one row id comes back per input entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<MessageEntity> messageEntities);

    @Query("SELECT * FROM message WHERE id_room = :idRoom ORDER BY id")
    LiveData<List<MessageEntity>> getMessagesOfRoom(String idRoom);

    @Query("SELECT * FROM message WHERE id_status_message = :idStatus ORDER BY id")
    List<MessageEntity> getMessagesByStatus(String idStatus);

    /**
     * Returns the number of rows changed, which is 0 when no row has that local id.
     */
    @Query("UPDATE message SET id_status_message = :idStatus WHERE id_local = :idLocal")
    int updateStatus(String idLocal, String idStatus);
}
