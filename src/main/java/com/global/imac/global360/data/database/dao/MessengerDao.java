/*
 * Queries that combine contacts_user, chats_user, messages_user and their full-text tables
 * contacts_fts and messages_fts, plus a clear of chats_user. Contacts come back ordered by latest
 * chat activity or filtered to favourites. Searches hand the query string to FTS MATCH.
 * getMessageItems and getMessageItemsByContent project joined rows onto MessageItem through column
 * aliases, which Room maps by name. All methods except deleteAll return RxJava Singles that run on
 * subscription.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;
import com.global.imac.global360.data.database.dbmodels.communication.MessageItem;
import com.global.imac.global360.data.database.dbmodels.communication.MessagesUser;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

@Dao
public interface MessengerDao {
    /**
     * Clears only chats_user; contacts and messages stay, so loadContactsWithChat then returns an
     * empty list.
     */
    @Query("DELETE FROM chats_user")
    void deleteAll();

    /**
     * The inner join drops contacts with no chats_user row; ordering on fechaUltimoMensaje joined
     * with horaUltimoMensaje as text puts the latest chat first when both are fixed-width.
     */
    @Query("SELECT * FROM contacts_user AS contactos INNER JOIN chats_user AS chats ON (contactos.id360 = chats.id360chat)ORDER BY (chats.fechaUltimoMensaje || chats.horaUltimoMensaje) DESC")
    Single<List<ContactsUser>> loadContactsWithChat();

    /**
     * favorito is compared as the text '1', and results are sorted by nombre.
     */
    @Query("SELECT * FROM contacts_user AS contactos WHERE contactos.favorito = '1' ORDER BY contactos.nombre ASC")
    Single<List<ContactsUser>> loadFavoriteChats();

    /**
     * The query uses FTS MATCH syntax against every indexed column of contacts_fts; DISTINCT
     * removes duplicate joined rows.
     */
    @Query("SELECT DISTINCT * FROM contacts_user JOIN contacts_fts ON contacts_user.id360 == contacts_fts.id360 WHERE contacts_fts MATCH :query ")
    Single<List<ContactsUser>> searchContacts(String query);

    /**
     * Matches message text through messages_fts and returns the full messages_user rows joined on
     * id_message.
     */
    @Query("SELECT DISTINCT * FROM messages_user JOIN messages_fts ON messages_user.id_message == messages_fts.id_message WHERE messages_fts MATCH :query")
    Single<List<MessagesUser>> searchMessagesByContent(String query);

    /**
     * Returns every message that has a messages_fts row, without any filter.
     */
    @Query("SELECT DISTINCT * FROM messages_user JOIN messages_fts ON messages_user.id_message == messages_fts.id_message ")
    Single<List<MessagesUser>> getMessages();

    /**
     * The contacts join picks the other party of each message, because AND binds tighter than OR:
     * when B sends to user A, sender B is not :id360 and B is the contact with message_from_user
     * 0; when A sends to B, the recipient B is the contact with flag 1. The left join adds the
     * chat name for group messages and leaves group_name null otherwise. GROUP BY gives one row
     * per contact, newest date and time first.
     */
    @Query("SELECT DISTINCT    messages_fts.message AS message,   messages_fts.fecha AS date,    messages_fts.hora AS time,    messages_fts.id_group AS id_group,    chats_user.nombre AS group_name,    contacts_fts.nombre AS name,    contacts_fts.id360 AS id360,    contacts_fts.apellido_paterno AS paternal_name,    contacts_fts.img AS img,    (CASE WHEN messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == :id360        THEN 1 ELSE 0    END) AS message_from_user,    contacts_fts.apellido_materno AS maternal_name FROM messages_fts INNER JOIN messages_user ON messages_user.id_message == messages_fts.id_message INNER JOIN contacts_fts ON (messages_user.id360 == contacts_fts.id360 AND messages_user.id360 != :id360 OR (messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == :id360 ))LEFT JOIN chats_user ON chats_user.id360chat == messages_fts.id_group GROUP BY contacts_fts.id360 ORDER BY messages_fts.fecha DESC, messages_fts.hora DESC")
    Single<List<MessageItem>> getMessageItems(String id360);

    /**
     * Uses the same projection and joins as getMessageItems but keeps only messages matching the
     * FTS query and has no GROUP BY, so each matching message yields its own row.
     */
    @Query("SELECT DISTINCT    messages_fts.message AS message,   messages_fts.fecha AS date,    messages_fts.hora AS time,    messages_fts.id_group AS id_group,    chats_user.nombre AS group_name,    contacts_fts.nombre AS name,    contacts_fts.apellido_paterno AS paternal_name,    contacts_fts.id360 AS id360,    contacts_fts.img AS img,    (CASE WHEN messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == :id360        THEN 1 ELSE 0    END) AS message_from_user,    contacts_fts.apellido_materno AS maternal_name FROM messages_fts JOIN messages_user ON messages_user.id_message == messages_fts.id_message INNER JOIN contacts_fts ON (messages_user.id360 == contacts_fts.id360 AND messages_user.id360 != :id360 OR (messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == :id360 ))LEFT JOIN chats_user ON chats_user.id360chat == messages_fts.id_group WHERE messages_fts MATCH :query ORDER BY messages_fts.fecha DESC, messages_fts.hora DESC")
    Single<List<MessageItem>> getMessageItemsByContent(String id360, String query);
}
