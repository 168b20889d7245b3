/*
 * Runs the capture_data lookup with a pooled statement and maps the single matching row, if there
 * is one, into a CaptureData.
 */
package com.valvitix.sdk.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valvitix.sdk.data.db.entity.identity.CaptureData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureDataDao_Impl implements CaptureDataDao {
  private final RoomDatabase __db;

  public CaptureDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public CaptureData findById(final String id) {
    final String _sql = "SELECT * FROM capture_data WHERE id = ?";
    // Takes a statement from Room's query pool; the finally block releases it so that it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final CaptureData _result;
      // id is the primary key, so at most one row comes back; an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new CaptureData();
        // id is NOT NULL, so it is read without the isNull check that the nullable columns get.
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setProcessId(_cursor.isNull(_cursorIndexOfProcessId) ? null : _cursor.getString(_cursorIndexOfProcessId));
        _result.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getBlob(_cursorIndexOfData));
      } else {
        _result = null;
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
