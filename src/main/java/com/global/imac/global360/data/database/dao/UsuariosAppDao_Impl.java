/*
 * Implements UsuariosAppDao against a RoomDatabase. The constructor prepares one shared UPDATE
 * statement that updateDevice borrows, binds and returns on each call. getUsuariosApp builds a
 * pooled query and wraps the cursor read in a Single that maps each row to a UsuariosApp. Neither
 * method needs type converters.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuariosAppDao_Impl implements UsuariosAppDao {
  private final RoomDatabase __db;

  // Reusable compiled UPDATE; acquire hands the statement out, and release must follow each use so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDevice;

  public UsuariosAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and the order of its placeholders, not the order of the Java
    // parameters, decides the bind indexes.
    this.__preparedStmtOfUpdateDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE usuarios_app SET activo = ?, sesion_activa = ? WHERE id360 = ? AND device_id = ?";
        return _query;
      }
    };
  }

  @Override
  public int updateDevice(final String id360, final String deviceId, final String activo,
      final String sesionActiva) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDevice.acquire();
    // Index 1 is activo because it is the first placeholder in the SQL, although it is the third
    // Java argument.
    int _argIndex = 1;
    if (activo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activo);
    }
    _argIndex = 2;
    if (sesionActiva == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sesionActiva);
    }
    _argIndex = 3;
    // A null id360 or deviceId is bound as NULL, and because NULL = NULL is not true in SQL the
    // update then matches no row and returns 0.
    if (id360 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id360);
    }
    _argIndex = 4;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    // The update runs in its own transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Number of rows changed, for example 1 when exactly one usuarios_app row has that id360 and
      // device_id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to the shared slot even when the update fails.
      __preparedStmtOfUpdateDevice.release(_stmt);
    }
  }

  @Override
  public Single<List<UsuariosApp>> getUsuariosApp() {
    final String _sql = "SELECT * FROM usuarios_app";
    // Zero bind arguments; the pooled query object is held until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until the Single is subscribed, and each subscription runs call
    // again and reads the current rows.
    return RxRoom.createSingle(new Callable<List<UsuariosApp>>() {
      @Override
      public List<UsuariosApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfSesionActiva = CursorUtil.getColumnIndexOrThrow(_cursor, "sesion_activa");
          // Sized to the row count; an empty table yields an empty list rather than an error.
          final List<UsuariosApp> _result = new ArrayList<UsuariosApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsuariosApp _item;
            _item = new UsuariosApp();
            final int _tmpId;
            // id is read as a primitive int without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpId360;
            // Text columns keep an SQL NULL as a Java null.
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpSesionActiva;
            if (_cursor.isNull(_cursorIndexOfSesionActiva)) {
              _tmpSesionActiva = null;
            } else {
              _tmpSesionActiva = _cursor.getString(_cursorIndexOfSesionActiva);
            }
            _item.setSesionActiva(_tmpSesionActiva);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty list, so this DAO needs no TypeConverter classes.
    return Collections.emptyList();
  }
}
