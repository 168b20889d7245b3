/*
 * Stores and reads rows of the modulo_brigadistas table as BrigadistasResponse objects through a
 * Room database. The constructor builds three statement adapters on the shared database:
 * insert-or-replace, delete by id, and update by id. The public methods wrap these adapters in
 * transactions. The insert runs lazily inside an RxJava Single, so nothing is written until
 * something subscribes, while delete and update run at once on the caller's thread. Reads return
 * LiveData that re-runs a full-table query whenever the invalidation tracker reports a change to
 * modulo_brigadistas.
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

import com.global.imac.global360.data.model.dataclasses.responses.modules360.BrigadistasResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrigadistasDao_Impl implements BrigadistasDao {
  // Shared by all three adapters and the LiveData query; every write begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BrigadistasResponse> __insertionAdapterOfBrigadistasResponse;

  private final EntityDeletionOrUpdateAdapter<BrigadistasResponse> __deletionAdapterOfBrigadistasResponse;

  private final EntityDeletionOrUpdateAdapter<BrigadistasResponse> __updateAdapterOfBrigadistasResponse;

  public BrigadistasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrigadistasResponse = new EntityInsertionAdapter<BrigadistasResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the database picks the key instead of storing
        // 0. A new object with id 0 gets a fresh row, while one with id 7 replaces any existing
        // row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `modulo_brigadistas` (`id`,`date_updated`,`id_usuario`,`date_created`,`time_created`,`brigadistas_id`,`tipo_usuario`,`time_updated`,`activo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrigadistasResponse value) {
        // Parameter positions follow the column list in createQuery, so adding or reordering a
        // column needs both edited together. Each nullable String field takes the bindNull branch
        // when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getDate_updated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_updated());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_usuario());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_created());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime_created());
        }
        // The getBrigadesId value goes to the column brigadistas_id, whose name differs from the
        // accessor's.
        if (value.getBrigadesId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrigadesId());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTipo_usuario());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime_updated());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivo());
        }
      }
    };
    this.__deletionAdapterOfBrigadistasResponse = new EntityDeletionOrUpdateAdapter<BrigadistasResponse>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so every other field in the passed object is ignored when
        // deleting.
        return "DELETE FROM `modulo_brigadistas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrigadistasResponse value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBrigadistasResponse = new EntityDeletionOrUpdateAdapter<BrigadistasResponse>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint failure throws out of handleMultiple before
        // setTransactionSuccessful. The transaction then ends unsuccessfully, and earlier rows in
        // the same call are rolled back too.
        return "UPDATE OR ABORT `modulo_brigadistas` SET `id` = ?,`date_updated` = ?,`id_usuario` = ?,`date_created` = ?,`time_created` = ?,`brigadistas_id` = ?,`tipo_usuario` = ?,`time_updated` = ?,`activo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrigadistasResponse value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate_updated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate_updated());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_usuario());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_created());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime_created());
        }
        if (value.getBrigadesId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrigadesId());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTipo_usuario());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime_updated());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActivo());
        }
        // The tenth parameter fills WHERE id with the same id as the SET clause, so an update can
        // never move a row to a new id. An object whose id has no row changes nothing and raises
        // no error.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public Single<Long> insertBrigadistas(final BrigadistasResponse brigadistasResponse) {
    // fromCallable defers the insert until subscription, and each new subscription runs it again.
    // The emitted value is the id returned by insertAndReturnId for the written row.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The commit happens only if setTransactionSuccessful is reached. An exception from the
        // insert passes through the finally block, which rolls back, and reaches the Single as an
        // error.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBrigadistasResponse.insertAndReturnId(brigadistasResponse);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final BrigadistasResponse... brigadistasResponses) {
    // Fails fast if called from inside a suspending Room transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the delete once per element inside this single transaction. A
      // failure on any element undoes all of them, and an empty array commits an empty
      // transaction.
      __deletionAdapterOfBrigadistasResponse.handleMultiple(brigadistasResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BrigadistasResponse... brigadistasResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete: all elements are updated together or none are.
      __updateAdapterOfBrigadistasResponse.handleMultiple(brigadistasResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BrigadistasResponse>> getBrigadistas() {
    final String _sql = "SELECT * FROM modulo_brigadistas";
    // Zero bind arguments; this statement lives as long as the LiveData's callable and is released
    // only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument marks the query as not needing a transaction. Room runs the callable off
    // the main thread when the LiveData becomes active and again after each invalidation of the
    // listed table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_brigadistas"}, false, new Callable<List<BrigadistasResponse>>() {
      @Override
      public List<BrigadistasResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow throws if the
          // table lacks any listed column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfBrigadesId = CursorUtil.getColumnIndexOrThrow(_cursor, "brigadistas_id");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // The list is presized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<BrigadistasResponse> _result = new ArrayList<BrigadistasResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrigadistasResponse _item;
            _item = new BrigadistasResponse();
            final int _tmpId;
            // Unlike the String columns, id has no null check and is read with getInt.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpBrigadesId;
            if (_cursor.isNull(_cursorIndexOfBrigadesId)) {
              _tmpBrigadesId = null;
            } else {
              _tmpBrigadesId = _cursor.getString(_cursorIndexOfBrigadesId);
            }
            _item.setBrigadesId(_tmpBrigadesId);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, but the statement
          // stays for the next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is garbage-collected, since the LiveData
        // may re-query indefinitely before then.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a long or String, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
