/*
 * Implements ResumeDao over a RoomDatabase. The two lookups bind their parameters into pooled
 * queries and map cursor rows onto ModuleData and MultimediaData. The sent-state update reuses one
 * shared prepared statement, and getResume runs the abstract class's assembly inside one
 * transaction. Every cursor is closed and every statement released in finally blocks, so a failed
 * read or write still returns them to Room.
 */
package com.valvitix.sdk.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvitix.sdk.commons.model.resume.ResumeResult;
import com.valvitix.sdk.data.db.Converters;
import com.valvitix.sdk.data.db.entity.ModuleData;
import com.valvitix.sdk.data.db.entity.MultimediaData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResumeDao_Impl extends ResumeDao {
  private final RoomDatabase __db;

  // Compiled once and handed out by acquire; each acquire must be matched by a release so the
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSentResumeModule;

  public ResumeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateSentResumeModule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE module_data SET sentValue = ?, sendDate = ? WHERE processId = ? AND module = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateSentResumeModule(final String processId, final String module, final String sentValue, final Date sendDate) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSentResumeModule.acquire();
    // Parameters are bound in the order of the placeholders in the SQL (sentValue, sendDate,
    // processId, module), not in the order of the method's arguments.
    int _argIndex = 1;
    if (sentValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sentValue);
    }
    _argIndex = 2;
    // A null date is stored as NULL; otherwise the Long from Converters is stored.
    final Long _tmp = Converters.dateToTimestamp(sendDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (processId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processId);
    }
    _argIndex = 4;
    if (module == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, module);
    }
    try {
      __db.beginTransaction();
      try {
        // Returns the number of rows changed, which is not used here; zero rows is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement goes back even when the transaction
      // throws.
      __preparedStmtOfUpdateSentResumeModule.release(_stmt);
    }
  }

  @Override
  public ResumeResult getResume(final String processId, final boolean withImages) {
    // One transaction around both module lookups and the image query, so they all read the same
    // state of the database.
    __db.beginTransaction();
    try {
      // When the abstract method throws, the transaction is not marked successful and is still
      // ended in the finally block.
      ResumeResult _result = super.getResume(processId, withImages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  ModuleData findModule(final String processId, final String module) {
    final String _sql = "SELECT * FROM module_data WHERE processId = ? AND module = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (processId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, processId);
    }
    _argIndex = 2;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfScriptText = CursorUtil.getColumnIndexOrThrow(_cursor, "scriptText");
      final int _cursorIndexOfSentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sentValue");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final ModuleData _result;
      // Only the first row is mapped, since the key (processId, module) allows no second one; no
      // row gives null.
      if (_cursor.moveToFirst()) {
        _result = new ModuleData();
        // processId and module are read without a null check, since the entity declares them
        // NonNull.
        _result.setProcessId(_cursor.getString(_cursorIndexOfProcessId));
        _result.setModule(_cursor.getString(_cursorIndexOfModule));
        _result.setResult(_cursor.isNull(_cursorIndexOfResult) ? null : _cursor.getString(_cursorIndexOfResult));
        _result.setScriptText(_cursor.isNull(_cursorIndexOfScriptText) ? null : _cursor.getString(_cursorIndexOfScriptText));
        _result.setSentValue(_cursor.isNull(_cursorIndexOfSentValue) ? null : _cursor.getString(_cursorIndexOfSentValue));
        // A NULL sendDate stays null; otherwise Converters turns the stored Long back into a Date.
        final Long _tmp = _cursor.isNull(_cursorIndexOfSendDate) ? null : _cursor.getLong(_cursorIndexOfSendDate);
        _result.setSendDate(Converters.fromTimestamp(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<MultimediaData> findMultimedia(final String processId, final String module) {
    final String _sql = "SELECT * FROM multimedia_data WHERE processId = ? AND module = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (processId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, processId);
    }
    _argIndex = 2;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Sized from the row count; when no rows match, the result is an empty list, never null.
      final List<MultimediaData> _result = new ArrayList<MultimediaData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MultimediaData _item = new MultimediaData();
        // id is read as a plain long because it is the table's generated primary key and is always
        // set.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setProcessId(_cursor.isNull(_cursorIndexOfProcessId) ? null : _cursor.getString(_cursorIndexOfProcessId));
        _item.setModule(_cursor.isNull(_cursorIndexOfModule) ? null : _cursor.getString(_cursorIndexOfModule));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        // Each nullable column maps NULL to null; data is read as the raw blob.
        _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getBlob(_cursorIndexOfData));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
