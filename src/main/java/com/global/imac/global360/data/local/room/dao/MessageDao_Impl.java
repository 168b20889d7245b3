/*
 * Maps Room's `message` table to `MessageEntity` rows. Inserts go through one reusable INSERT OR
 * REPLACE adapter inside a transaction and return the new row ids. Room and status reads run the
 * same SQL shape ordered by id, and both turn cursor rows into entities through
 * `__readMessageEntities`. The status update reuses one shared prepared statement that is acquired
 * and released around each call. Every synchronous method first asserts it is not inside a
 * suspending transaction, so it must not be called from such a coroutine transaction.
 */
package com.global.imac.global360.data.local.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.local.room.entities.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused by every `insert`; its SQL and `bind` must stay in step column
  // by column.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  // Compiled once and handed out by `acquire`; each `acquire` needs a matching `release`, or later
  // calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder k takes the k-th listed column, so `bind` must use index 1 for `id` through
        // 17 for `url_file`. OR REPLACE drops an existing row that conflicts and stores the new
        // one, so re-saving the same id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `message` (`id`,`id_local`,`id_server`,`text_of_message`,`id_transmitter`,`name_transmitter`,`id_receptor`,`name_receptor`,`id_room`,`date_in_format_complete`,`id_message_answered`,`id_status_message`,`type_of_room`,`name_file`,`size`,`extension`,`url_file`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // A null id is bound as SQL NULL; every other field is bound as text, so `size` is stored
        // as a string too.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdLocal());
        }
        if (value.getIdServer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdServer());
        }
        if (value.getTextOfMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextOfMessage());
        }
        if (value.getIdTransmitter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdTransmitter());
        }
        if (value.getNameTransmitter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameTransmitter());
        }
        if (value.getIdReceptor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdReceptor());
        }
        if (value.getNameReceptor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameReceptor());
        }
        if (value.getIdRoom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdRoom());
        }
        if (value.getDateInFormatComplete() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateInFormatComplete());
        }
        if (value.getIdMessageAnswered() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdMessageAnswered());
        }
        if (value.getIdStatusMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdStatusMessage());
        }
        if (value.getTypeOfRoom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeOfRoom());
        }
        if (value.getNameFile() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNameFile());
        }
        if (value.getSize() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSize());
        }
        if (value.getExtension() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtension());
        }
        if (value.getUrlFile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrlFile());
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on `id_local`, not `id`, so every row that shares that local id gets the new
        // status.
        final String _query = "UPDATE message SET id_status_message = ? WHERE id_local = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<MessageEntity> messageEntities) {
    // Throws when called from a suspending transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one row id per entity, in list order, all within one transaction; an empty list
      // gives an empty result.
      List<Long> _result = __insertionAdapterOfMessageEntity.insertAndReturnIdsList(messageEntities);
      // Without this mark, `endTransaction` rolls back every row inserted above.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MessageEntity>> getMessagesOfRoom(final String idRoom) {
    final String _sql = "SELECT * FROM message WHERE id_room = ? ORDER BY id";
    // Takes a pooled query with one argument slot; the pool expects it back through `release`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindStringOrNull(_statement, 1, idRoom);
    // The callable runs again whenever the `message` table is invalidated while the LiveData is
    // observed. The `false` means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readMessageEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement has to outlive every re-query, so it goes back to the pool only when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MessageEntity> getMessagesByStatus(final String idStatus) {
    final String _sql = "SELECT * FROM message WHERE id_status_message = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null status binds NULL, and `id_status_message = NULL` is never true in SQL, so null gives
    // an empty list.
    __bindStringOrNull(_statement, 1, idStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readMessageEntities(_cursor);
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, and in `finally`, so it returns to the pool even
      // when reading throws.
      _statement.release();
    }
  }

  @Override
  public int updateStatus(final String idLocal, final String idStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Index 1 is the SET value and index 2 the WHERE key, following placeholder order in the
    // query.
    __bindStringOrNull(_stmt, 1, idStatus);
    __bindStringOrNull(_stmt, 2, idLocal);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed; 0 when no row has that `id_local`.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returned to the shared statement even when the update throws, so the next call can acquire
      // it.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Binds NULL for a null value, otherwise the string, at the given 1-based index.
  private static void __bindStringOrNull(final SupportSQLiteProgram _statement, final int _argIndex, final String _value) {
    if (_value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _value);
    }
  }

  private static List<MessageEntity> __readMessageEntities(final Cursor _cursor) {
    // Order matters: `_tmp[0..15]` is passed positionally after the id to the `MessageEntity`
    // constructor, so it must follow that constructor's parameter order.
    final String[] _columns = {"id_local", "id_server", "text_of_message", "id_transmitter", "name_transmitter",
        "id_receptor", "name_receptor", "id_room", "date_in_format_complete", "id_message_answered",
        "id_status_message", "type_of_room", "name_file", "size", "extension", "url_file"};
    // Throws if the cursor lacks the column, so a schema mismatch fails fast rather than reading
    // the wrong column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int[] _cursorIndexes = new int[_columns.length];
    for (int i = 0; i < _columns.length; i++) {
      _cursorIndexes[i] = CursorUtil.getColumnIndexOrThrow(_cursor, _columns[i]);
    }
    // Sized from the row count, so one pass fills the list without growing it; zero rows gives an
    // empty list, never null.
    final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final String[] _tmp = new String[_columns.length];
      for (int i = 0; i < _columns.length; i++) {
        _tmp[i] = _cursor.isNull(_cursorIndexes[i]) ? null : _cursor.getString(_cursorIndexes[i]);
      }
      // The id is read as an int and stays null for a NULL column; the other values keep NULL as
      // null.
      _result.add(new MessageEntity(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId),
          _tmp[0], _tmp[1], _tmp[2], _tmp[3], _tmp[4], _tmp[5], _tmp[6], _tmp[7], _tmp[8], _tmp[9], _tmp[10],
          _tmp[11], _tmp[12], _tmp[13], _tmp[14], _tmp[15]));
    }
    return _result;
  }

  // None of the entity's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
