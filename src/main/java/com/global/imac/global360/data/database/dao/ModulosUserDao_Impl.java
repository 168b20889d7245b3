/*
 * Stores and reads module rows of the modulos_user table through Room, each a ModulosUser with a
 * moduleName and an id_modulo text column. The constructor builds insert-or-replace, delete and
 * update adapters over one shared RoomDatabase, with delete and update keyed on moduleName. Write
 * methods run their adapter inside a transaction that is marked successful only when no exception
 * occurs. getModulosUser returns LiveData that queries the table again after each invalidation.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.database.dbmodels.modules.ModulosUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModulosUserDao_Impl implements ModulosUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ModulosUser> __insertionAdapterOfModulosUser;

  private final EntityDeletionOrUpdateAdapter<ModulosUser> __deletionAdapterOfModulosUser;

  private final EntityDeletionOrUpdateAdapter<ModulosUser> __updateAdapterOfModulosUser;

  public ModulosUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModulosUser = new EntityInsertionAdapter<ModulosUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a stored row that conflicts with the new one on a unique or primary key is
        // removed and the new row stored, instead of the insert failing.
        return "INSERT OR REPLACE INTO `modulos_user` (`moduleName`,`id_modulo`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulosUser value) {
        if (value.getModuleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleName());
        }
        if (value.getIdModulo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdModulo());
        }
      }
    };
    this.__deletionAdapterOfModulosUser = new EntityDeletionOrUpdateAdapter<ModulosUser>(__db) {
      @Override
      public String createQuery() {
        // Rows are keyed on moduleName, not id_modulo; two entities with the same moduleName and
        // different id_modulo delete the same row.
        return "DELETE FROM `modulos_user` WHERE `moduleName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulosUser value) {
        if (value.getModuleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleName());
        }
      }
    };
    this.__updateAdapterOfModulosUser = new EntityDeletionOrUpdateAdapter<ModulosUser>(__db) {
      @Override
      public String createQuery() {
        // Parameter 3 repeats moduleName as the WHERE key, so an update only rewrites id_modulo
        // for a stored name; for ("A","7") it sets id_modulo to '7' where moduleName = 'A', and a
        // name not stored changes nothing.
        return "UPDATE OR ABORT `modulos_user` SET `moduleName` = ?,`id_modulo` = ? WHERE `moduleName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulosUser value) {
        if (value.getModuleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleName());
        }
        if (value.getIdModulo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdModulo());
        }
        if (value.getModuleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuleName());
        }
      }
    };
  }

  @Override
  public long insertModule(final ModulosUser modulosUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the stored row; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfModulosUser.insertAndReturnId(modulosUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllModules(final List<ModulosUser> modulosUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insertModule, no row ids are collected; every element runs in this single
      // transaction, so one failure undoes the whole list, and an empty list writes nothing.
      __insertionAdapterOfModulosUser.insert(modulosUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ModulosUser... modulosUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity; the count of removed rows is discarded.
      __deletionAdapterOfModulosUser.handleMultiple(modulosUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ModulosUser... modulosUsers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities whose moduleName matches no row are skipped without error; a constraint conflict
      // aborts and, since success is never marked, rolls back all earlier updates of this call.
      __updateAdapterOfModulosUser.handleMultiple(modulosUsers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModulosUser>> getModulosUser() {
    final String _sql = "SELECT * FROM modulos_user";
    // The pooled zero-argument query stays with the callable for every re-run and is released only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only modulos_user is watched; while observed, each invalidation of it makes Room run call()
    // again in the background and post the fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulos_user"}, false, new Callable<List<ModulosUser>>() {
      @Override
      public List<ModulosUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up once per run; a missing column throws instead of returning misread values.
          final int _cursorIndexOfModuleName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleName");
          final int _cursorIndexOfIdModulo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_modulo");
          final List<ModulosUser> _result = new ArrayList<ModulosUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModulosUser _item;
            final String _tmpModuleName;
            // SQL NULL stays a Java null for both columns.
            if (_cursor.isNull(_cursorIndexOfModuleName)) {
              _tmpModuleName = null;
            } else {
              _tmpModuleName = _cursor.getString(_cursorIndexOfModuleName);
            }
            final String _tmpIdModulo;
            if (_cursor.isNull(_cursorIndexOfIdModulo)) {
              _tmpIdModulo = null;
            } else {
              _tmpIdModulo = _cursor.getString(_cursorIndexOfIdModulo);
            }
            // The constructor takes moduleName first, then id_modulo, matching the insert column
            // order.
            _item = new ModulosUser(_tmpModuleName,_tmpIdModulo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Both columns are plain strings, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
