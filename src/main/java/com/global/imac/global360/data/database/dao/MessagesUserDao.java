/*
 * Room access to messages_user rows: stores, updates and deletes MessagesUser entries and reads
 * them per chat, per sender or as media lists, mostly through blocking calls plus one Single and
 * one LiveData.
 */
package com.global.imac.global360.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.global.imac.global360.data.database.dbmodels.communication.MessagesUser;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface MessagesUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMessages(MessagesUser messagesUser);

    @Delete
    void delete(List<MessagesUser> messagesUsers);

    @Update
    void update(MessagesUser... messagesUsers);

    /**
     * Matches by primary key; REPLACE turns a unique-constraint clash with another row into
     * replacing that row, and the count of updated rows is returned.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMessage(MessagesUser messagesUser);

    @Query("DELETE FROM messages_user")
    void deleteAll();

    /**
     * Returns the id itself when a message with that id is stored and null otherwise, so callers
     * can test for existence.
     */
    @Query("SELECT id_message FROM messages_user WHERE id_message = :idMessage LIMIT 1")
    String getIdMessage(String idMessage);

    @Query("SELECT * FROM messages_user WHERE id360_chat = :id360chat")
    List<MessagesUser> getMessagesFrom(String id360chat);

    /**
     * Picks messages the given id sent or received whose type is 'png'; with no match the Single
     * emits an empty list.
     */
    @Query("SELECT * FROM messages_user WHERE (id360 = :id360chat OR toId360 = :id360chat) AND type = 'png'")
    Single<List<MessagesUser>> getMediaMessagesFrom(String id360chat);

    /**
     * Sorts on the text concatenation of fecha and hora, which is chronological only when both are
     * stored in a fixed-width, largest-unit-first form; returns null when the sender has no
     * messages.
     */
    @Query("SELECT messages_user.message FROM messages_user WHERE messages_user.id360 = :id360 ORDER BY (messages_user.fecha || messages_user.hora) DESC LIMIT 1")
    String getLastMessageFromUser(String id360);

    /**
     * Uses the same ordering as getLastMessageFromUser but returns the fecha of that latest
     * message.
     */
    @Query("SELECT messages_user.fecha FROM messages_user WHERE messages_user.id360 = :id360 ORDER BY (messages_user.fecha || messages_user.hora) DESC LIMIT 1")
    String getDateLastMessageFromUser(String id360);

    @Query("SELECT * FROM messages_user")
    LiveData<List<MessagesUser>> getMessagesUser();
}
