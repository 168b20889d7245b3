/*
 * Stores and reads role rows in the roles table through RxJava types, so no query or write runs
 * until something subscribes. Every write runs inside a transaction on the shared RoomDatabase. If
 * a write throws, setTransactionSuccessful is skipped, endTransaction rolls the change back, and
 * the error reaches the subscriber. The insert, delete and update adapters are built once in the
 * constructor and bind RoleResponse fields to the placeholders of their SQL. Both reads map each
 * cursor row, by column name, onto a new RoleResponse, and a NULL column becomes a null field.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoleDao_Impl implements RoleDao {
  // Database shared by every adapter and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoleResponse> __insertionAdapterOfRoleResponse;

  private final EntityDeletionOrUpdateAdapter<RoleResponse> __deletionAdapterOfRoleResponse;

  private final EntityDeletionOrUpdateAdapter<RoleResponse> __updateAdapterOfRoleResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoleResponse = new EntityInsertionAdapter<RoleResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a bound idLocal of 0 as NULL, so a role not yet stored is not written with
        // key 0. A nonzero idLocal such as 5 is kept, and OR REPLACE then removes any row it
        // clashes with on a uniqueness constraint before inserting.
        return "INSERT OR REPLACE INTO `roles` (`idLocal`,`id_role`,`name_role`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse value) {
        // Placeholder order must follow the column list above: 1 idLocal, 2 id_role, 3 name_role.
        stmt.bindLong(1, value.getIdLocal());
        if (value.idRole == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idRole);
        }
        if (value.getNameRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameRole());
        }
      }
    };
    this.__deletionAdapterOfRoleResponse = new EntityDeletionOrUpdateAdapter<RoleResponse>(__db) {
      @Override
      public String createQuery() {
        // Only idLocal decides which row goes; the other fields of the passed role are ignored.
        return "DELETE FROM `roles` WHERE `idLocal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse value) {
        stmt.bindLong(1, value.getIdLocal());
      }
    };
    this.__updateAdapterOfRoleResponse = new EntityDeletionOrUpdateAdapter<RoleResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which the
        // surrounding transaction then rolls back.
        return "UPDATE OR ABORT `roles` SET `idLocal` = ?,`id_role` = ?,`name_role` = ? WHERE `idLocal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse value) {
        stmt.bindLong(1, value.getIdLocal());
        if (value.idRole == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idRole);
        }
        if (value.getNameRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameRole());
        }
        // idLocal is bound twice, as the new value and in the WHERE clause, so an update never
        // moves a row to another key. A role whose idLocal matches no row changes nothing.
        stmt.bindLong(4, value.getIdLocal());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in one statement; the statement object is shared, so callers must
        // acquire and release it.
        final String _query = "DELETE FROM roles";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insertRole(final RoleResponse role) {
    // Each subscription runs the insert again and emits the row id from insertAndReturnId.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRoleResponse.insertAndReturnId(role);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertRoles(final RoleResponse... roles) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All roles go in one transaction, so a failure on any of them leaves none inserted; ids
          // come back in argument order.
          List<Long> _result = __insertionAdapterOfRoleResponse.insertAndReturnIdsList(roles);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteRole(final RoleResponse role) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Emits the number of rows deleted, which is 0 when no row has the role's idLocal.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __deletionAdapterOfRoleResponse.handle(role);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateRoles(final RoleResponse... roles) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple sums the rows changed per role: updating three roles, one with an
          // unknown idLocal, emits 2.
          _total += __updateAdapterOfRoleResponse.handleMultiple(roles);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<RoleResponse>> getAllRoles() {
    final String _sql = "SELECT * FROM roles";
    // The query is taken from Room's pool when this method is called, not on subscription. It goes
    // back only in finalize below, so every subscription to this Single reuses the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RoleResponse>>() {
      @Override
      public List<RoleResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRole = CursorUtil.getColumnIndexOrThrow(_cursor, "id_role");
          final int _cursorIndexOfNameRole = CursorUtil.getColumnIndexOrThrow(_cursor, "name_role");
          // An empty table gives an empty list, not an error.
          final List<RoleResponse> _result = new ArrayList<RoleResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoleResponse _item;
            _item = new RoleResponse();
            final int _tmpIdLocal;
            _tmpIdLocal = _cursor.getInt(_cursorIndexOfIdLocal);
            _item.setIdLocal(_tmpIdLocal);
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _item.idRole = null;
            } else {
              _item.idRole = _cursor.getString(_cursorIndexOfIdRole);
            }
            final String _tmpNameRole;
            if (_cursor.isNull(_cursorIndexOfNameRole)) {
              _tmpNameRole = null;
            } else {
              _tmpNameRole = _cursor.getString(_cursorIndexOfNameRole);
            }
            _item.setNameRole(_tmpNameRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is garbage collected, since it must stay
        // bound for every subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Single<RoleResponse> searchRoleById(final String idRole) {
    // LIMIT 1 keeps only one matching row; with no ORDER BY, which row that is, when several share
    // an id_role, is not fixed.
    final String _sql = "SELECT * FROM roles WHERE id_role = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idRole == null) {
      // In SQL, id_role = NULL is never true, so a null idRole always ends in the empty-result
      // error below.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idRole);
    }
    return RxRoom.createSingle(new Callable<RoleResponse>() {
      @Override
      public RoleResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRole = CursorUtil.getColumnIndexOrThrow(_cursor, "id_role");
          final int _cursorIndexOfNameRole = CursorUtil.getColumnIndexOrThrow(_cursor, "name_role");
          final RoleResponse _result;
          if(_cursor.moveToFirst()) {
            _result = new RoleResponse();
            final int _tmpIdLocal;
            _tmpIdLocal = _cursor.getInt(_cursorIndexOfIdLocal);
            _result.setIdLocal(_tmpIdLocal);
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _result.idRole = null;
            } else {
              _result.idRole = _cursor.getString(_cursorIndexOfIdRole);
            }
            final String _tmpNameRole;
            if (_cursor.isNull(_cursorIndexOfNameRole)) {
              _tmpNameRole = null;
            } else {
              _tmpNameRole = _cursor.getString(_cursorIndexOfNameRole);
            }
            _result.setNameRole(_tmpNameRole);
          } else {
            _result = null;
          }
          if(_result == null) {
            // Unlike the list query, finding nothing is an error here: the Single fails with
            // EmptyResultSetException carrying the SQL text.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is bound and read as a number or a string.
    return Collections.emptyList();
  }
}
