/*
 * Implements ModuleDao over a RoomDatabase. An insertion adapter, built once in the constructor,
 * binds a ModuleData to an INSERT OR REPLACE. findScriptText runs a one-parameter query and reads
 * a single text column. Each write runs in its own transaction that is ended in a finally block,
 * and each read closes its cursor and releases its pooled query when done.
 */
package com.valvitix.sdk.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvitix.sdk.data.db.Converters;
import com.valvitix.sdk.data.db.entity.ModuleData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDao_Impl implements ModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModuleData> __insertionAdapterOfModuleData;

  public ModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Created once and reused for every insert; the adapter compiles the statement from
    // createQuery and calls bind for each entity.
    this.__insertionAdapterOfModuleData = new EntityInsertionAdapter<ModuleData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `module_data` (`processId`,`module`,`result`,`scriptText`,`sentValue`,`sendDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleData value) {
        // processId and module are bound without a null check because the entity marks them
        // NonNull; they form the key that REPLACE matches on.
        stmt.bindString(1, value.getProcessId());
        stmt.bindString(2, value.getModule());
        if (value.getResult() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResult());
        }
        if (value.getScriptText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScriptText());
        }
        if (value.getSentValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentValue());
        }
        // A null sendDate is stored as SQL NULL; otherwise the Long from Converters goes into the
        // sixth column.
        final Long _tmp = Converters.dateToTimestamp(value.getSendDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final ModuleData moduleData) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfModuleData.insert(moduleData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String findScriptText(final String processId) {
    final String _sql = "SELECT scriptText FROM module_data WHERE processId = ? AND module = 'VIDEOAGREEMENT'";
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
      final String _result;
      // The key (processId, module) allows at most one row, so only the first is read; no row and
      // a NULL column both give null.
      if (_cursor.moveToFirst()) {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
