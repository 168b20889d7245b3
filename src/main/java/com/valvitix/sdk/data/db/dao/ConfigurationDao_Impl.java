/*
 * Implements ConfigurationDao on a RoomDatabase. The delete reuses one shared prepared statement
 * inside a transaction. The load binds a pooled query and maps at most one row, turning endDate
 * into a Date through Converters and completed from 0 or 1 into a boolean.
 */
package com.valvitix.sdk.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvitix.sdk.data.db.Converters;
import com.valvitix.sdk.data.db.entity.Configuration;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDao_Impl implements ConfigurationDao {
  private final RoomDatabase __db;

  // Reused across calls; when it is already in use, acquire compiles a separate statement instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProcessId;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByProcessId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM configuration WHERE processId = ? AND completed = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByProcessId(final String processId, final boolean completed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProcessId.acquire();
    int _argIndex = 1;
    // A null processId binds NULL, which matches no row, so nothing is deleted.
    if (processId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processId);
    }
    _argIndex = 2;
    // The boolean is bound as 1 or 0, the way the completed column stores it, so true binds 1.
    final int _tmp = completed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      // Running the delete in a transaction lets Room's invalidation tracker tell observers of
      // configuration once it commits.
      __db.beginTransaction();
      try {
        // The count of deleted rows is dropped, so deleting nothing is not treated as an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is free again even when the delete
      // throws.
      __preparedStmtOfDeleteByProcessId.release(_stmt);
    }
  }

  @Override
  public Configuration loadByProcessId(final String processId) {
    final String _sql = "SELECT * FROM configuration WHERE processId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (processId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, processId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
      final int _cursorIndexOfCertificatePinning = CursorUtil.getColumnIndexOrThrow(_cursor, "certificatePinning");
      final int _cursorIndexOfRequisitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "requisitionId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final Configuration _result;
      // processId is the primary key, so moveToFirst finds at most one row; when there is none the
      // result is null.
      if (_cursor.moveToFirst()) {
        _result = new Configuration();
        _result.setProcessId(_cursor.getString(_cursorIndexOfProcessId));
        _result.setEndPoint(_cursor.isNull(_cursorIndexOfEndPoint) ? null : _cursor.getString(_cursorIndexOfEndPoint));
        _result.setCertificatePinning(_cursor.isNull(_cursorIndexOfCertificatePinning) ? null : _cursor.getString(_cursorIndexOfCertificatePinning));
        _result.setRequisitionId(_cursor.isNull(_cursorIndexOfRequisitionId) ? null : _cursor.getString(_cursorIndexOfRequisitionId));
        // endDate is nullable: NULL stays null, and a stored value such as 0 becomes the Date at
        // the epoch.
        final Long _tmp = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getLong(_cursorIndexOfEndDate);
        final Date _tmpEndDate = Converters.fromTimestamp(_tmp);
        _result.setEndDate(_tmpEndDate);
        // completed is NOT NULL, so it is read directly, and any nonzero value means true.
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
        _result.setCompleted(_tmp_1 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because Converters is used through its static methods and no converter instance has to
  // be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
