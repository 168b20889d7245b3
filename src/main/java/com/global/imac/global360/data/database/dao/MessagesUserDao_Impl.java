/*
 * Stores and reads chat-message records of type MessagesUser in the SQLite table messages_user
 * through a RoomDatabase, one row per object with 34 columns. The constructor prepares five
 * reusable statement holders once. The write methods run those holders on the calling thread
 * inside a transaction that commits only when every step succeeds. The read methods bind their
 * arguments into a pooled query, walk the resulting Cursor and copy each column into a fresh
 * MessagesUser through its setters, returning a plain value, a list, an RxJava Single or a
 * LiveData. Every bind index must line up with the position of its ? in the SQL text, so column
 * lists and bind code have to change together.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.database.dbmodels.communication.MessagesUser;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Warnings of the unchecked and deprecation kinds are silenced for the whole class. Every field is
 * final and assigned once in the constructor, so a single instance serves every call of the
 * interface without rebuilding statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesUserDao_Impl implements MessagesUserDao {
  // Every statement, query and transaction in this class goes through this database, and the
  // adapters below are built against it too. Their writes are therefore seen by its invalidation
  // tracker, which is what refreshes the LiveData returned by getMessagesUser.
  private final RoomDatabase __db;

  // Writes a whole MessagesUser with INSERT OR REPLACE. When the new row clashes with an existing
  // one on a primary key or unique constraint, SQLite deletes the old row and inserts the new one
  // instead of failing. Inserting twice with the same key value leaves one row holding the second
  // object's values.
  private final EntityInsertionAdapter<MessagesUser> __insertionAdapterOfMessagesUser;

  // Deletes by the id column alone and ignores every other field of the object passed in, so a
  // stale copy that carries the right id still removes the current row.
  private final EntityDeletionOrUpdateAdapter<MessagesUser> __deletionAdapterOfMessagesUser;

  // Rewrites every column of the row whose id matches, using OR ABORT. A constraint violation
  // stops this statement, undoes its change and surfaces as an exception, which leaves the
  // surrounding transaction in update() uncommitted.
  private final EntityDeletionOrUpdateAdapter<MessagesUser> __updateAdapterOfMessagesUser;

  // Performs the same full-row rewrite as the adapter above, but with OR REPLACE, and is used by
  // updateMessage. A row that would clash on a unique constraint is removed so that the update
  // goes through instead of aborting.
  private final EntityDeletionOrUpdateAdapter<MessagesUser> __updateAdapterOfMessagesUser_1;

  // Holds the parameterless DELETE of every row. deleteAll borrows the compiled statement with
  // acquire and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only the SQL text and the bind logic are set up here. Nothing is executed against the database
  // until one of the methods below runs.
  public MessagesUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessagesUser = new EntityInsertionAdapter<MessagesUser>(__db) {
      @Override
      public String createQuery() {
        // The 34 named columns and 34 placeholders are paired by position. The first ? receives
        // bind index 1 (id), the 25th receives index 25 (message) and the 34th receives index 34
        // (activo). Adding or moving a column means changing this list, the placeholders and bind
        // together. The name insert is back-quoted because it is an SQL keyword.
        return "INSERT OR REPLACE INTO `messages_user` (`id`,`toId360`,`date_updated`,`fecha_destacado_id360`,`activo_to_id360`,`hora`,`id360`,`activo_id360`,`insert`,`type`,`id_response`,`tipo_area`,`id_group`,`time_created`,`id_message`,`destacado_to_id360`,`tipo_usuario`,`destacado`,`participantes`,`mensaje_respuesta`,`id360_chat`,`date_created`,`agrupador_mensajes_grupos`,`es_grupo`,`message`,`time_updated`,`old_message`,`fecha`,`chat_empresarial`,`destacado_id360`,`fecha_destacado_to_id360`,`leido`,`tipo_servicio`,`activo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each placeholder from the matching getter. A null field is bound with bindNull,
      // because bindString needs a real string and bindLong takes a primitive that a null Integer
      // cannot be unboxed into. The column then stores SQL NULL rather than an empty string or
      // zero.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessagesUser value) {
        // id is the only numeric column. A non-null Integer is widened to long for bindLong, so id
        // 7 is stored as the integer 7, while every other field below goes through bindString as
        // text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTo_id360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTo_id360());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getFecha_destacado_id360() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha_destacado_id360());
        }
        if (value.getActivo_to_id360() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivo_to_id360());
        }
        // Index 6 carries hora, and fecha at index 28 is joined to it to form the text key that
        // getLastMessageFromUser and getDateLastMessageFromUser sort on. The format written here
        // therefore decides which row those methods treat as the latest.
        if (value.getHora() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHora());
        }
        // Index 7 carries id360. Both latest-message lookups filter on this column, and
        // getMediaMessagesFrom matches a user against it together with toId360 at index 2.
        if (value.getId360() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId360());
        }
        if (value.getActivo_id360() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivo_id360());
        }
        if (value.getInsert() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInsert());
        }
        // Index 10 carries type. getMediaMessagesFrom keeps only rows whose stored value is
        // exactly the text png, so a different case or extra characters written here exclude the
        // row from that query.
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getIdResponse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdResponse());
        }
        if (value.getTipo_area() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipo_area());
        }
        if (value.getIdGroup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdGroup());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime_created());
        }
        // Index 15 carries id_message, the value getIdMessage looks up to report whether a message
        // is already stored.
        if (value.getIdMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdMessage());
        }
        if (value.getDestacado_to_id360() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDestacado_to_id360());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipo_usuario());
        }
        if (value.getDestacado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDestacado());
        }
        if (value.getParticipantes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParticipantes());
        }
        if (value.getMensajeRespuesta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMensajeRespuesta());
        }
        // Index 21 carries id360_chat, the only column getMessagesFrom filters on. It is separate
        // from id360 and toId360, which the media query compares instead.
        if (value.getId360Chat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId360Chat());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDate_created());
        }
        if (value.getAgrupador_mensajes_grupos() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAgrupador_mensajes_grupos());
        }
        if (value.getEsGrupo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEsGrupo());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMessage());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTime_updated());
        }
        if (value.getOldMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOldMessage());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFecha());
        }
        if (value.getChat_empresarial() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChat_empresarial());
        }
        if (value.getDestacado_id360() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDestacado_id360());
        }
        if (value.getFecha_destacado_to_id360() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFecha_destacado_to_id360());
        }
        if (value.getLeido() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLeido());
        }
        if (value.getTipo_servicio() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTipo_servicio());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActivo());
        }
      }
    };
    // Binds only the id. An object whose id is null binds NULL, and because id = NULL is never
    // true in SQL, such an object deletes nothing rather than removing rows that have a null id.
    this.__deletionAdapterOfMessagesUser = new EntityDeletionOrUpdateAdapter<MessagesUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `messages_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagesUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // The statement has 35 placeholders: 34 in the SET list, in the same order as the insert, plus
    // the id in the WHERE clause. Because SET id = ? receives the same value as WHERE id = ?, the
    // row keeps its id while every other column is overwritten. A field that is null on the object
    // overwrites the stored value with NULL.
    this.__updateAdapterOfMessagesUser = new EntityDeletionOrUpdateAdapter<MessagesUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `messages_user` SET `id` = ?,`toId360` = ?,`date_updated` = ?,`fecha_destacado_id360` = ?,`activo_to_id360` = ?,`hora` = ?,`id360` = ?,`activo_id360` = ?,`insert` = ?,`type` = ?,`id_response` = ?,`tipo_area` = ?,`id_group` = ?,`time_created` = ?,`id_message` = ?,`destacado_to_id360` = ?,`tipo_usuario` = ?,`destacado` = ?,`participantes` = ?,`mensaje_respuesta` = ?,`id360_chat` = ?,`date_created` = ?,`agrupador_mensajes_grupos` = ?,`es_grupo` = ?,`message` = ?,`time_updated` = ?,`old_message` = ?,`fecha` = ?,`chat_empresarial` = ?,`destacado_id360` = ?,`fecha_destacado_to_id360` = ?,`leido` = ?,`tipo_servicio` = ?,`activo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagesUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTo_id360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTo_id360());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getFecha_destacado_id360() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha_destacado_id360());
        }
        if (value.getActivo_to_id360() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivo_to_id360());
        }
        if (value.getHora() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHora());
        }
        if (value.getId360() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId360());
        }
        if (value.getActivo_id360() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivo_id360());
        }
        if (value.getInsert() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInsert());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getIdResponse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdResponse());
        }
        if (value.getTipo_area() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipo_area());
        }
        if (value.getIdGroup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdGroup());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime_created());
        }
        if (value.getIdMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdMessage());
        }
        if (value.getDestacado_to_id360() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDestacado_to_id360());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipo_usuario());
        }
        if (value.getDestacado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDestacado());
        }
        if (value.getParticipantes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParticipantes());
        }
        if (value.getMensajeRespuesta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMensajeRespuesta());
        }
        if (value.getId360Chat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId360Chat());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDate_created());
        }
        if (value.getAgrupador_mensajes_grupos() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAgrupador_mensajes_grupos());
        }
        if (value.getEsGrupo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEsGrupo());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMessage());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTime_updated());
        }
        if (value.getOldMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOldMessage());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFecha());
        }
        if (value.getChat_empresarial() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChat_empresarial());
        }
        if (value.getDestacado_id360() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDestacado_id360());
        }
        if (value.getFecha_destacado_to_id360() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFecha_destacado_to_id360());
        }
        if (value.getLeido() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLeido());
        }
        if (value.getTipo_servicio() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTipo_servicio());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActivo());
        }
        // Index 35 is the WHERE id and is read from the same getter as index 1, so the row located
        // is the one the object already names; an object with id 12 gets 12 in both slots. A null
        // id binds NULL here, matches no row, and the update changes nothing without raising an
        // error.
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    };
    // Differs from the adapter above only in using OR REPLACE. The id written equals the id
    // matched, so a clash can only come from another unique constraint, if the table has one. In
    // that case the conflicting row is deleted and this update succeeds, which means updateMessage
    // can remove a second row as a side effect.
    this.__updateAdapterOfMessagesUser_1 = new EntityDeletionOrUpdateAdapter<MessagesUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `messages_user` SET `id` = ?,`toId360` = ?,`date_updated` = ?,`fecha_destacado_id360` = ?,`activo_to_id360` = ?,`hora` = ?,`id360` = ?,`activo_id360` = ?,`insert` = ?,`type` = ?,`id_response` = ?,`tipo_area` = ?,`id_group` = ?,`time_created` = ?,`id_message` = ?,`destacado_to_id360` = ?,`tipo_usuario` = ?,`destacado` = ?,`participantes` = ?,`mensaje_respuesta` = ?,`id360_chat` = ?,`date_created` = ?,`agrupador_mensajes_grupos` = ?,`es_grupo` = ?,`message` = ?,`time_updated` = ?,`old_message` = ?,`fecha` = ?,`chat_empresarial` = ?,`destacado_id360` = ?,`fecha_destacado_to_id360` = ?,`leido` = ?,`tipo_servicio` = ?,`activo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessagesUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTo_id360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTo_id360());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getFecha_destacado_id360() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha_destacado_id360());
        }
        if (value.getActivo_to_id360() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivo_to_id360());
        }
        if (value.getHora() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHora());
        }
        if (value.getId360() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId360());
        }
        if (value.getActivo_id360() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivo_id360());
        }
        if (value.getInsert() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInsert());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getIdResponse() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdResponse());
        }
        if (value.getTipo_area() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTipo_area());
        }
        if (value.getIdGroup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdGroup());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTime_created());
        }
        if (value.getIdMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdMessage());
        }
        if (value.getDestacado_to_id360() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDestacado_to_id360());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipo_usuario());
        }
        if (value.getDestacado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDestacado());
        }
        if (value.getParticipantes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParticipantes());
        }
        if (value.getMensajeRespuesta() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMensajeRespuesta());
        }
        if (value.getId360Chat() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId360Chat());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDate_created());
        }
        if (value.getAgrupador_mensajes_grupos() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAgrupador_mensajes_grupos());
        }
        if (value.getEsGrupo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEsGrupo());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMessage());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTime_updated());
        }
        if (value.getOldMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getOldMessage());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFecha());
        }
        if (value.getChat_empresarial() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getChat_empresarial());
        }
        if (value.getDestacado_id360() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDestacado_id360());
        }
        if (value.getFecha_destacado_to_id360() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFecha_destacado_to_id360());
        }
        if (value.getLeido() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLeido());
        }
        if (value.getTipo_servicio() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTipo_servicio());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActivo());
        }
        if (value.getId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getId());
        }
      }
    };
    // Names the same table, written without back-quotes. It takes no arguments, so one compiled
    // copy can be shared across calls to deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages_user";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the row just written, as reported by insertAndReturnId. Under
  // INSERT OR REPLACE, replacing an existing row is carried out as a delete followed by an insert,
  // so the returned rowid belongs to the newly inserted row.
  @Override
  public long insertMessages(final MessagesUser messagesUser) {
    // Throws if the caller is inside one of Room's suspending transactions, where this blocking
    // path must not open its own transaction. The check runs before beginTransaction, so nothing
    // has been started when it fails.
    __db.assertNotSuspendingTransaction();
    // This is the transaction pattern shared by every write method here: begin, do the work, mark
    // success, end in finally. If the adapter throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the work back, so no half-written row remains.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMessagesUser.insertAndReturnId(messagesUser);
      __db.setTransactionSuccessful();
      // Returning inside the try block still runs the finally block first, so endTransaction
      // commits the transaction before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed object by its id in one transaction, so either all deletions commit or, on
  // any exception, none do. An empty list runs no statement and commits an empty transaction. The
  // row count from handleMultiple is dropped, so callers cannot tell whether any row matched.
  @Override
  public void delete(final List<MessagesUser> messagesUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessagesUser.handleMultiple(messagesUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the OR ABORT update to each argument in order inside one transaction. An object whose
  // id matches no row is skipped silently. A constraint violation on any object throws and also
  // rolls back the earlier updates from the same call. Called with no arguments, it commits an
  // empty transaction.
  @Override
  public void update(final MessagesUser... messagesUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessagesUser.handleMultiple(messagesUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the OR REPLACE update changed. The result is 1 when a row with the
  // object's id exists, or more if id is not unique, and 0 when no row matches or the id is null.
  @Override
  public int updateMessage(final MessagesUser messagesUser) {
    __db.assertNotSuspendingTransaction();
    // Because the total starts at 0, a call whose WHERE clause matches nothing returns 0 instead
    // of raising an error.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the statement once for this object and reports the number of rows it changed.
      _total +=__updateAdapterOfMessagesUser_1.handle(messagesUser);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties messages_user with one statement inside a transaction. An already empty table simply
  // yields zero deleted rows.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after it ends, so it goes back to its holder whether the delete succeeds or throws.
    // Without the release, the holder's compiled statement would stay marked in use, and later
    // calls would each compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded; the method reports nothing back to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Works as an existence check: given an id_message, it returns that same string when at least
  // one row holds it, and null otherwise. For example, a stored "m1" returns "m1" and an unknown
  // "m2" returns null. A null argument binds NULL, which equality never matches, so it also
  // returns null.
  @Override
  public String getIdMessage(final String idMessage) {
    final String _sql = "SELECT id_message FROM messages_user WHERE id_message = ? LIMIT 1";
    // Borrows a query object from Room's shared pool, sized for one argument. It must be released
    // exactly once, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idMessage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idMessage);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag skips copying the result into an in-memory cursor, and null means the query
    // cannot be cancelled. The query runs synchronously on the caller's thread, which Room rejects
    // on the main thread unless main-thread queries were enabled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which is the not-found case. LIMIT 1 means
      // that several rows sharing the id still yield a single value.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only selected column. A NULL there maps to null instead of being read
        // with getString.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, both in a finally block, so
      // both happen on success and on any exception while reading.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs synchronously on the caller's thread and builds an independent list of objects. The
  // cursor behind that list is closed before the method returns.
  @Override
  public List<MessagesUser> getMessagesFrom(final String id360chat) {
    // Every row sharing id360chat is returned, in no fixed order, since there is no ORDER BY. A
    // null id360chat binds NULL, matches nothing and gives an empty list.
    final String _sql = "SELECT * FROM messages_user WHERE id360_chat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id360chat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360chat);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the order in which SELECT * returns columns. If any of the 34 names is missing
      // from the table, getColumnIndexOrThrow throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "toId360");
      final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
      final int _cursorIndexOfFechaDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_id360");
      final int _cursorIndexOfActivoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_to_id360");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
      final int _cursorIndexOfActivoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_id360");
      final int _cursorIndexOfInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "insert");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIdResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_response");
      final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
      final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
      final int _cursorIndexOfIdMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_message");
      final int _cursorIndexOfDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_to_id360");
      final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
      final int _cursorIndexOfDestacado = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado");
      final int _cursorIndexOfParticipantes = CursorUtil.getColumnIndexOrThrow(_cursor, "participantes");
      final int _cursorIndexOfMensajeRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje_respuesta");
      final int _cursorIndexOfId360Chat = CursorUtil.getColumnIndexOrThrow(_cursor, "id360_chat");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfAgrupadorMensajesGrupos = CursorUtil.getColumnIndexOrThrow(_cursor, "agrupador_mensajes_grupos");
      final int _cursorIndexOfEsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "es_grupo");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
      final int _cursorIndexOfOldMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "old_message");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfChatEmpresarial = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_empresarial");
      final int _cursorIndexOfDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_id360");
      final int _cursorIndexOfFechaDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_to_id360");
      final int _cursorIndexOfLeido = CursorUtil.getColumnIndexOrThrow(_cursor, "leido");
      final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
      final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
      // The list is sized to the cursor's row count up front, so it does not grow while rows are
      // added.
      final List<MessagesUser> _result = new ArrayList<MessagesUser>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends once it steps past the last row. Zero rows give an empty list, never null.
      while(_cursor.moveToNext()) {
        final MessagesUser _item;
        // Each row gets its own object, built with the no-argument constructor and filled only
        // through setters. The returned items therefore share no state with each other or with the
        // cursor.
        _item = new MessagesUser();
        final Integer _tmpId;
        // Checking isNull first keeps a NULL id as null. getInt on a NULL column returns 0, which
        // would be indistinguishable from a stored id of 0. The non-null value is read with
        // getInt, although it was written with bindLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTo_id360;
        // Every text column follows the same pattern: NULL stays null, and anything else is read
        // with getString. An empty string and a missing value therefore remain distinct after the
        // round trip.
        if (_cursor.isNull(_cursorIndexOfToId360)) {
          _tmpTo_id360 = null;
        } else {
          _tmpTo_id360 = _cursor.getString(_cursorIndexOfToId360);
        }
        _item.setTo_id360(_tmpTo_id360);
        final String _tmpDate_updated;
        if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
          _tmpDate_updated = null;
        } else {
          _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
        }
        _item.setDate_updated(_tmpDate_updated);
        final String _tmpFecha_destacado_id360;
        if (_cursor.isNull(_cursorIndexOfFechaDestacadoId360)) {
          _tmpFecha_destacado_id360 = null;
        } else {
          _tmpFecha_destacado_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoId360);
        }
        _item.setFecha_destacado_id360(_tmpFecha_destacado_id360);
        final String _tmpActivo_to_id360;
        if (_cursor.isNull(_cursorIndexOfActivoToId360)) {
          _tmpActivo_to_id360 = null;
        } else {
          _tmpActivo_to_id360 = _cursor.getString(_cursorIndexOfActivoToId360);
        }
        _item.setActivo_to_id360(_tmpActivo_to_id360);
        final String _tmpHora;
        if (_cursor.isNull(_cursorIndexOfHora)) {
          _tmpHora = null;
        } else {
          _tmpHora = _cursor.getString(_cursorIndexOfHora);
        }
        _item.setHora(_tmpHora);
        final String _tmpId360;
        if (_cursor.isNull(_cursorIndexOfId360)) {
          _tmpId360 = null;
        } else {
          _tmpId360 = _cursor.getString(_cursorIndexOfId360);
        }
        _item.setId360(_tmpId360);
        final String _tmpActivo_id360;
        if (_cursor.isNull(_cursorIndexOfActivoId360)) {
          _tmpActivo_id360 = null;
        } else {
          _tmpActivo_id360 = _cursor.getString(_cursorIndexOfActivoId360);
        }
        _item.setActivo_id360(_tmpActivo_id360);
        final String _tmpInsert;
        if (_cursor.isNull(_cursorIndexOfInsert)) {
          _tmpInsert = null;
        } else {
          _tmpInsert = _cursor.getString(_cursorIndexOfInsert);
        }
        _item.setInsert(_tmpInsert);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpIdResponse;
        if (_cursor.isNull(_cursorIndexOfIdResponse)) {
          _tmpIdResponse = null;
        } else {
          _tmpIdResponse = _cursor.getString(_cursorIndexOfIdResponse);
        }
        _item.setIdResponse(_tmpIdResponse);
        final String _tmpTipo_area;
        if (_cursor.isNull(_cursorIndexOfTipoArea)) {
          _tmpTipo_area = null;
        } else {
          _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
        }
        _item.setTipo_area(_tmpTipo_area);
        final String _tmpIdGroup;
        if (_cursor.isNull(_cursorIndexOfIdGroup)) {
          _tmpIdGroup = null;
        } else {
          _tmpIdGroup = _cursor.getString(_cursorIndexOfIdGroup);
        }
        _item.setIdGroup(_tmpIdGroup);
        final String _tmpTime_created;
        if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
          _tmpTime_created = null;
        } else {
          _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
        }
        _item.setTime_created(_tmpTime_created);
        final String _tmpIdMessage;
        if (_cursor.isNull(_cursorIndexOfIdMessage)) {
          _tmpIdMessage = null;
        } else {
          _tmpIdMessage = _cursor.getString(_cursorIndexOfIdMessage);
        }
        _item.setIdMessage(_tmpIdMessage);
        final String _tmpDestacado_to_id360;
        if (_cursor.isNull(_cursorIndexOfDestacadoToId360)) {
          _tmpDestacado_to_id360 = null;
        } else {
          _tmpDestacado_to_id360 = _cursor.getString(_cursorIndexOfDestacadoToId360);
        }
        _item.setDestacado_to_id360(_tmpDestacado_to_id360);
        final String _tmpTipo_usuario;
        if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
          _tmpTipo_usuario = null;
        } else {
          _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
        }
        _item.setTipo_usuario(_tmpTipo_usuario);
        final String _tmpDestacado;
        if (_cursor.isNull(_cursorIndexOfDestacado)) {
          _tmpDestacado = null;
        } else {
          _tmpDestacado = _cursor.getString(_cursorIndexOfDestacado);
        }
        _item.setDestacado(_tmpDestacado);
        final String _tmpParticipantes;
        if (_cursor.isNull(_cursorIndexOfParticipantes)) {
          _tmpParticipantes = null;
        } else {
          _tmpParticipantes = _cursor.getString(_cursorIndexOfParticipantes);
        }
        _item.setParticipantes(_tmpParticipantes);
        final String _tmpMensajeRespuesta;
        if (_cursor.isNull(_cursorIndexOfMensajeRespuesta)) {
          _tmpMensajeRespuesta = null;
        } else {
          _tmpMensajeRespuesta = _cursor.getString(_cursorIndexOfMensajeRespuesta);
        }
        _item.setMensajeRespuesta(_tmpMensajeRespuesta);
        final String _tmpId360Chat;
        if (_cursor.isNull(_cursorIndexOfId360Chat)) {
          _tmpId360Chat = null;
        } else {
          _tmpId360Chat = _cursor.getString(_cursorIndexOfId360Chat);
        }
        _item.setId360Chat(_tmpId360Chat);
        final String _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
        }
        _item.setDate_created(_tmpDate_created);
        final String _tmpAgrupador_mensajes_grupos;
        if (_cursor.isNull(_cursorIndexOfAgrupadorMensajesGrupos)) {
          _tmpAgrupador_mensajes_grupos = null;
        } else {
          _tmpAgrupador_mensajes_grupos = _cursor.getString(_cursorIndexOfAgrupadorMensajesGrupos);
        }
        _item.setAgrupador_mensajes_grupos(_tmpAgrupador_mensajes_grupos);
        final String _tmpEsGrupo;
        if (_cursor.isNull(_cursorIndexOfEsGrupo)) {
          _tmpEsGrupo = null;
        } else {
          _tmpEsGrupo = _cursor.getString(_cursorIndexOfEsGrupo);
        }
        _item.setEsGrupo(_tmpEsGrupo);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpTime_updated;
        if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
          _tmpTime_updated = null;
        } else {
          _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
        }
        _item.setTime_updated(_tmpTime_updated);
        final String _tmpOldMessage;
        if (_cursor.isNull(_cursorIndexOfOldMessage)) {
          _tmpOldMessage = null;
        } else {
          _tmpOldMessage = _cursor.getString(_cursorIndexOfOldMessage);
        }
        _item.setOldMessage(_tmpOldMessage);
        // fecha and hora are copied as stored text with no parsing, so the format the writer used
        // reaches the caller unchanged.
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final String _tmpChat_empresarial;
        if (_cursor.isNull(_cursorIndexOfChatEmpresarial)) {
          _tmpChat_empresarial = null;
        } else {
          _tmpChat_empresarial = _cursor.getString(_cursorIndexOfChatEmpresarial);
        }
        _item.setChat_empresarial(_tmpChat_empresarial);
        final String _tmpDestacado_id360;
        if (_cursor.isNull(_cursorIndexOfDestacadoId360)) {
          _tmpDestacado_id360 = null;
        } else {
          _tmpDestacado_id360 = _cursor.getString(_cursorIndexOfDestacadoId360);
        }
        _item.setDestacado_id360(_tmpDestacado_id360);
        final String _tmpFecha_destacado_to_id360;
        if (_cursor.isNull(_cursorIndexOfFechaDestacadoToId360)) {
          _tmpFecha_destacado_to_id360 = null;
        } else {
          _tmpFecha_destacado_to_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoToId360);
        }
        _item.setFecha_destacado_to_id360(_tmpFecha_destacado_to_id360);
        final String _tmpLeido;
        if (_cursor.isNull(_cursorIndexOfLeido)) {
          _tmpLeido = null;
        } else {
          _tmpLeido = _cursor.getString(_cursorIndexOfLeido);
        }
        _item.setLeido(_tmpLeido);
        final String _tmpTipo_servicio;
        if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
          _tmpTipo_servicio = null;
        } else {
          _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
        }
        _item.setTipo_servicio(_tmpTipo_servicio);
        final String _tmpActivo;
        if (_cursor.isNull(_cursorIndexOfActivo)) {
          _tmpActivo = null;
        } else {
          _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
        }
        _item.setActivo(_tmpActivo);
        // The item is added only after all 34 setters have run. An exception partway through a row
        // ends the whole call rather than adding a half-filled object.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally means both happen even if a
      // column lookup or a getter throws. In that case the partly built list is discarded along
      // with the exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds png messages involving a user. The argument is compared against both id360 and toId360,
  // not against id360_chat, and only rows whose type is exactly the text png are kept. With
  // argument "u1", a png row holding "u1" in either column is returned; a row with type jpg, or
  // with other values in both columns, is not.
  @Override
  public Single<List<MessagesUser>> getMediaMessagesFrom(final String id360chat) {
    final String _sql = "SELECT * FROM messages_user WHERE (id360 = ? OR toId360 = ?) AND type = 'png'";
    // Two placeholders are filled from the same argument below. Binding happens now, at call time,
    // so the Single later queries with the value passed in, however often it is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id360chat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360chat);
    }
    // Slot 2 holds the toId360 comparison. A null argument binds NULL in both slots, and since
    // neither equality can then be true, the Single emits an empty list.
    _argIndex = 2;
    if (id360chat == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360chat);
    }
    // Nothing is queried until the Single is subscribed. Each subscription runs the callable once
    // on the subscribing thread and emits the list, or an error if the query throws. Unlike the
    // blocking reads, no suspending-transaction guard runs before this query.
    return RxRoom.createSingle(new Callable<List<MessagesUser>>() {
      @Override
      public List<MessagesUser> call() throws Exception {
        // The same bound statement is reused by every subscription because it is not released
        // after the query; only the cursor is created per call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping match getMessagesFrom field for field. A change to the
          // entity means updating all three copies: here, in getMessagesFrom and in
          // getMessagesUser.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "toId360");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfFechaDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_id360");
          final int _cursorIndexOfActivoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_to_id360");
          final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfActivoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_id360");
          final int _cursorIndexOfInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "insert");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_response");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfIdMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_message");
          final int _cursorIndexOfDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_to_id360");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfDestacado = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado");
          final int _cursorIndexOfParticipantes = CursorUtil.getColumnIndexOrThrow(_cursor, "participantes");
          final int _cursorIndexOfMensajeRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje_respuesta");
          final int _cursorIndexOfId360Chat = CursorUtil.getColumnIndexOrThrow(_cursor, "id360_chat");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfAgrupadorMensajesGrupos = CursorUtil.getColumnIndexOrThrow(_cursor, "agrupador_mensajes_grupos");
          final int _cursorIndexOfEsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "es_grupo");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfOldMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "old_message");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfChatEmpresarial = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_empresarial");
          final int _cursorIndexOfDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_id360");
          final int _cursorIndexOfFechaDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_to_id360");
          final int _cursorIndexOfLeido = CursorUtil.getColumnIndexOrThrow(_cursor, "leido");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final List<MessagesUser> _result = new ArrayList<MessagesUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessagesUser _item;
            _item = new MessagesUser();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTo_id360;
            if (_cursor.isNull(_cursorIndexOfToId360)) {
              _tmpTo_id360 = null;
            } else {
              _tmpTo_id360 = _cursor.getString(_cursorIndexOfToId360);
            }
            _item.setTo_id360(_tmpTo_id360);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpFecha_destacado_id360;
            if (_cursor.isNull(_cursorIndexOfFechaDestacadoId360)) {
              _tmpFecha_destacado_id360 = null;
            } else {
              _tmpFecha_destacado_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoId360);
            }
            _item.setFecha_destacado_id360(_tmpFecha_destacado_id360);
            final String _tmpActivo_to_id360;
            if (_cursor.isNull(_cursorIndexOfActivoToId360)) {
              _tmpActivo_to_id360 = null;
            } else {
              _tmpActivo_to_id360 = _cursor.getString(_cursorIndexOfActivoToId360);
            }
            _item.setActivo_to_id360(_tmpActivo_to_id360);
            final String _tmpHora;
            if (_cursor.isNull(_cursorIndexOfHora)) {
              _tmpHora = null;
            } else {
              _tmpHora = _cursor.getString(_cursorIndexOfHora);
            }
            _item.setHora(_tmpHora);
            final String _tmpId360;
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpActivo_id360;
            if (_cursor.isNull(_cursorIndexOfActivoId360)) {
              _tmpActivo_id360 = null;
            } else {
              _tmpActivo_id360 = _cursor.getString(_cursorIndexOfActivoId360);
            }
            _item.setActivo_id360(_tmpActivo_id360);
            final String _tmpInsert;
            if (_cursor.isNull(_cursorIndexOfInsert)) {
              _tmpInsert = null;
            } else {
              _tmpInsert = _cursor.getString(_cursorIndexOfInsert);
            }
            _item.setInsert(_tmpInsert);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpIdResponse;
            if (_cursor.isNull(_cursorIndexOfIdResponse)) {
              _tmpIdResponse = null;
            } else {
              _tmpIdResponse = _cursor.getString(_cursorIndexOfIdResponse);
            }
            _item.setIdResponse(_tmpIdResponse);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpIdGroup;
            if (_cursor.isNull(_cursorIndexOfIdGroup)) {
              _tmpIdGroup = null;
            } else {
              _tmpIdGroup = _cursor.getString(_cursorIndexOfIdGroup);
            }
            _item.setIdGroup(_tmpIdGroup);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpIdMessage;
            if (_cursor.isNull(_cursorIndexOfIdMessage)) {
              _tmpIdMessage = null;
            } else {
              _tmpIdMessage = _cursor.getString(_cursorIndexOfIdMessage);
            }
            _item.setIdMessage(_tmpIdMessage);
            final String _tmpDestacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoToId360)) {
              _tmpDestacado_to_id360 = null;
            } else {
              _tmpDestacado_to_id360 = _cursor.getString(_cursorIndexOfDestacadoToId360);
            }
            _item.setDestacado_to_id360(_tmpDestacado_to_id360);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpDestacado;
            if (_cursor.isNull(_cursorIndexOfDestacado)) {
              _tmpDestacado = null;
            } else {
              _tmpDestacado = _cursor.getString(_cursorIndexOfDestacado);
            }
            _item.setDestacado(_tmpDestacado);
            final String _tmpParticipantes;
            if (_cursor.isNull(_cursorIndexOfParticipantes)) {
              _tmpParticipantes = null;
            } else {
              _tmpParticipantes = _cursor.getString(_cursorIndexOfParticipantes);
            }
            _item.setParticipantes(_tmpParticipantes);
            final String _tmpMensajeRespuesta;
            if (_cursor.isNull(_cursorIndexOfMensajeRespuesta)) {
              _tmpMensajeRespuesta = null;
            } else {
              _tmpMensajeRespuesta = _cursor.getString(_cursorIndexOfMensajeRespuesta);
            }
            _item.setMensajeRespuesta(_tmpMensajeRespuesta);
            final String _tmpId360Chat;
            if (_cursor.isNull(_cursorIndexOfId360Chat)) {
              _tmpId360Chat = null;
            } else {
              _tmpId360Chat = _cursor.getString(_cursorIndexOfId360Chat);
            }
            _item.setId360Chat(_tmpId360Chat);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpAgrupador_mensajes_grupos;
            if (_cursor.isNull(_cursorIndexOfAgrupadorMensajesGrupos)) {
              _tmpAgrupador_mensajes_grupos = null;
            } else {
              _tmpAgrupador_mensajes_grupos = _cursor.getString(_cursorIndexOfAgrupadorMensajesGrupos);
            }
            _item.setAgrupador_mensajes_grupos(_tmpAgrupador_mensajes_grupos);
            final String _tmpEsGrupo;
            if (_cursor.isNull(_cursorIndexOfEsGrupo)) {
              _tmpEsGrupo = null;
            } else {
              _tmpEsGrupo = _cursor.getString(_cursorIndexOfEsGrupo);
            }
            _item.setEsGrupo(_tmpEsGrupo);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpOldMessage;
            if (_cursor.isNull(_cursorIndexOfOldMessage)) {
              _tmpOldMessage = null;
            } else {
              _tmpOldMessage = _cursor.getString(_cursorIndexOfOldMessage);
            }
            _item.setOldMessage(_tmpOldMessage);
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            _item.setFecha(_tmpFecha);
            final String _tmpChat_empresarial;
            if (_cursor.isNull(_cursorIndexOfChatEmpresarial)) {
              _tmpChat_empresarial = null;
            } else {
              _tmpChat_empresarial = _cursor.getString(_cursorIndexOfChatEmpresarial);
            }
            _item.setChat_empresarial(_tmpChat_empresarial);
            final String _tmpDestacado_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoId360)) {
              _tmpDestacado_id360 = null;
            } else {
              _tmpDestacado_id360 = _cursor.getString(_cursorIndexOfDestacadoId360);
            }
            _item.setDestacado_id360(_tmpDestacado_id360);
            final String _tmpFecha_destacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfFechaDestacadoToId360)) {
              _tmpFecha_destacado_to_id360 = null;
            } else {
              _tmpFecha_destacado_to_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoToId360);
            }
            _item.setFecha_destacado_to_id360(_tmpFecha_destacado_to_id360);
            final String _tmpLeido;
            if (_cursor.isNull(_cursorIndexOfLeido)) {
              _tmpLeido = null;
            } else {
              _tmpLeido = _cursor.getString(_cursorIndexOfLeido);
            }
            _item.setLeido(_tmpLeido);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            _result.add(_item);
          }
          // The list becomes the Single's success value, possibly empty but never null.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound so that later subscriptions
          // can run it again.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this Callable is garbage-collected
      // and finalize runs, not when a query finishes. It stays out of the pool for as long as the
      // Single is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the message text of the row for this id360 that sorts highest on fecha followed
  // directly by hora. The key is compared as text, character by character: with equal fecha, hora
  // "9:05" sorts above "10:00" because '9' is greater than '1', while "09:05" sorts below it.
  // Returns null when no row matches, when the argument is null, or when the chosen row's message
  // is NULL.
  @Override
  public String getLastMessageFromUser(final String id360) {
    // If fecha or hora is NULL, the concatenation is NULL, and SQLite orders NULL below every
    // value. Under DESC, such rows are picked only when no row for this id360 has both parts.
    // Among rows with equal keys, SQLite decides which one is returned.
    final String _sql = "SELECT messages_user.message FROM messages_user WHERE messages_user.id360 = ? ORDER BY (messages_user.fecha || messages_user.hora) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty result and a NULL message both come back as null, so the caller cannot tell an
      // unknown user from a latest row that has no text.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter and ordering as getLastMessageFromUser but returns fecha. For the same
  // data, the two calls describe the same row unless several rows tie on fecha plus hora or a
  // write happens between the calls.
  @Override
  public String getDateLastMessageFromUser(final String id360) {
    final String _sql = "SELECT messages_user.fecha FROM messages_user WHERE messages_user.id360 = ? ORDER BY (messages_user.fecha || messages_user.hora) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A NULL fecha can win the ordering only when every row for this id360 has a NULL sort
        // key. That case returns null, just as an empty result does.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of messages_user as a LiveData. The query runs when the LiveData gains an
  // active observer and again whenever the invalidation tracker reports a write to messages_user,
  // including the inserts, updates and deletes in this class. Each run delivers a new list, in no
  // fixed order, since the query has no ORDER BY.
  @Override
  public LiveData<List<MessagesUser>> getMessagesUser() {
    final String _sql = "SELECT * FROM messages_user";
    // The query takes no arguments, so nothing is bound. The pooled statement is held by the
    // Callable below for the lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array must name every table the query reads; otherwise writes to a missing table
    // would not trigger a refresh. The false flag says the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages_user"}, false, new Callable<List<MessagesUser>>() {
      @Override
      public List<MessagesUser> call() throws Exception {
        // This callable runs on Room's query executor rather than the caller's thread, which is
        // why no thread guard appears before the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "toId360");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfFechaDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_id360");
          final int _cursorIndexOfActivoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_to_id360");
          final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfActivoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_id360");
          final int _cursorIndexOfInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "insert");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_response");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfIdMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_message");
          final int _cursorIndexOfDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_to_id360");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfDestacado = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado");
          final int _cursorIndexOfParticipantes = CursorUtil.getColumnIndexOrThrow(_cursor, "participantes");
          final int _cursorIndexOfMensajeRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje_respuesta");
          final int _cursorIndexOfId360Chat = CursorUtil.getColumnIndexOrThrow(_cursor, "id360_chat");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfAgrupadorMensajesGrupos = CursorUtil.getColumnIndexOrThrow(_cursor, "agrupador_mensajes_grupos");
          final int _cursorIndexOfEsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "es_grupo");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfOldMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "old_message");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfChatEmpresarial = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_empresarial");
          final int _cursorIndexOfDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_id360");
          final int _cursorIndexOfFechaDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_to_id360");
          final int _cursorIndexOfLeido = CursorUtil.getColumnIndexOrThrow(_cursor, "leido");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final List<MessagesUser> _result = new ArrayList<MessagesUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessagesUser _item;
            _item = new MessagesUser();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              // As in the other reads, a NULL id stays null instead of the 0 that getInt alone
              // would produce.
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTo_id360;
            if (_cursor.isNull(_cursorIndexOfToId360)) {
              _tmpTo_id360 = null;
            } else {
              _tmpTo_id360 = _cursor.getString(_cursorIndexOfToId360);
            }
            _item.setTo_id360(_tmpTo_id360);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpFecha_destacado_id360;
            if (_cursor.isNull(_cursorIndexOfFechaDestacadoId360)) {
              _tmpFecha_destacado_id360 = null;
            } else {
              _tmpFecha_destacado_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoId360);
            }
            _item.setFecha_destacado_id360(_tmpFecha_destacado_id360);
            final String _tmpActivo_to_id360;
            if (_cursor.isNull(_cursorIndexOfActivoToId360)) {
              _tmpActivo_to_id360 = null;
            } else {
              _tmpActivo_to_id360 = _cursor.getString(_cursorIndexOfActivoToId360);
            }
            _item.setActivo_to_id360(_tmpActivo_to_id360);
            final String _tmpHora;
            if (_cursor.isNull(_cursorIndexOfHora)) {
              _tmpHora = null;
            } else {
              _tmpHora = _cursor.getString(_cursorIndexOfHora);
            }
            _item.setHora(_tmpHora);
            final String _tmpId360;
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpActivo_id360;
            if (_cursor.isNull(_cursorIndexOfActivoId360)) {
              _tmpActivo_id360 = null;
            } else {
              _tmpActivo_id360 = _cursor.getString(_cursorIndexOfActivoId360);
            }
            _item.setActivo_id360(_tmpActivo_id360);
            final String _tmpInsert;
            if (_cursor.isNull(_cursorIndexOfInsert)) {
              _tmpInsert = null;
            } else {
              _tmpInsert = _cursor.getString(_cursorIndexOfInsert);
            }
            _item.setInsert(_tmpInsert);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpIdResponse;
            if (_cursor.isNull(_cursorIndexOfIdResponse)) {
              _tmpIdResponse = null;
            } else {
              _tmpIdResponse = _cursor.getString(_cursorIndexOfIdResponse);
            }
            _item.setIdResponse(_tmpIdResponse);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpIdGroup;
            if (_cursor.isNull(_cursorIndexOfIdGroup)) {
              _tmpIdGroup = null;
            } else {
              _tmpIdGroup = _cursor.getString(_cursorIndexOfIdGroup);
            }
            _item.setIdGroup(_tmpIdGroup);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpIdMessage;
            if (_cursor.isNull(_cursorIndexOfIdMessage)) {
              _tmpIdMessage = null;
            } else {
              _tmpIdMessage = _cursor.getString(_cursorIndexOfIdMessage);
            }
            _item.setIdMessage(_tmpIdMessage);
            final String _tmpDestacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoToId360)) {
              _tmpDestacado_to_id360 = null;
            } else {
              _tmpDestacado_to_id360 = _cursor.getString(_cursorIndexOfDestacadoToId360);
            }
            _item.setDestacado_to_id360(_tmpDestacado_to_id360);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpDestacado;
            if (_cursor.isNull(_cursorIndexOfDestacado)) {
              _tmpDestacado = null;
            } else {
              _tmpDestacado = _cursor.getString(_cursorIndexOfDestacado);
            }
            _item.setDestacado(_tmpDestacado);
            final String _tmpParticipantes;
            if (_cursor.isNull(_cursorIndexOfParticipantes)) {
              _tmpParticipantes = null;
            } else {
              _tmpParticipantes = _cursor.getString(_cursorIndexOfParticipantes);
            }
            _item.setParticipantes(_tmpParticipantes);
            final String _tmpMensajeRespuesta;
            if (_cursor.isNull(_cursorIndexOfMensajeRespuesta)) {
              _tmpMensajeRespuesta = null;
            } else {
              _tmpMensajeRespuesta = _cursor.getString(_cursorIndexOfMensajeRespuesta);
            }
            _item.setMensajeRespuesta(_tmpMensajeRespuesta);
            final String _tmpId360Chat;
            if (_cursor.isNull(_cursorIndexOfId360Chat)) {
              _tmpId360Chat = null;
            } else {
              _tmpId360Chat = _cursor.getString(_cursorIndexOfId360Chat);
            }
            _item.setId360Chat(_tmpId360Chat);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpAgrupador_mensajes_grupos;
            if (_cursor.isNull(_cursorIndexOfAgrupadorMensajesGrupos)) {
              _tmpAgrupador_mensajes_grupos = null;
            } else {
              _tmpAgrupador_mensajes_grupos = _cursor.getString(_cursorIndexOfAgrupadorMensajesGrupos);
            }
            _item.setAgrupador_mensajes_grupos(_tmpAgrupador_mensajes_grupos);
            final String _tmpEsGrupo;
            if (_cursor.isNull(_cursorIndexOfEsGrupo)) {
              _tmpEsGrupo = null;
            } else {
              _tmpEsGrupo = _cursor.getString(_cursorIndexOfEsGrupo);
            }
            _item.setEsGrupo(_tmpEsGrupo);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpOldMessage;
            if (_cursor.isNull(_cursorIndexOfOldMessage)) {
              _tmpOldMessage = null;
            } else {
              _tmpOldMessage = _cursor.getString(_cursorIndexOfOldMessage);
            }
            _item.setOldMessage(_tmpOldMessage);
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            _item.setFecha(_tmpFecha);
            final String _tmpChat_empresarial;
            if (_cursor.isNull(_cursorIndexOfChatEmpresarial)) {
              _tmpChat_empresarial = null;
            } else {
              _tmpChat_empresarial = _cursor.getString(_cursorIndexOfChatEmpresarial);
            }
            _item.setChat_empresarial(_tmpChat_empresarial);
            final String _tmpDestacado_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoId360)) {
              _tmpDestacado_id360 = null;
            } else {
              _tmpDestacado_id360 = _cursor.getString(_cursorIndexOfDestacadoId360);
            }
            _item.setDestacado_id360(_tmpDestacado_id360);
            final String _tmpFecha_destacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfFechaDestacadoToId360)) {
              _tmpFecha_destacado_to_id360 = null;
            } else {
              _tmpFecha_destacado_to_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoToId360);
            }
            _item.setFecha_destacado_to_id360(_tmpFecha_destacado_to_id360);
            final String _tmpLeido;
            if (_cursor.isNull(_cursorIndexOfLeido)) {
              _tmpLeido = null;
            } else {
              _tmpLeido = _cursor.getString(_cursorIndexOfLeido);
            }
            _item.setLeido(_tmpLeido);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            // The whole table is copied into objects on every refresh, so each write to
            // messages_user leads to a full re-read of all rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the Single above, the statement returns to the pool only when this Callable is
      // garbage-collected. That cannot happen while the LiveData that holds it is still
      // referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converters this DAO depends on. The list is empty because every column maps to
  // an Integer or a String, which SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
