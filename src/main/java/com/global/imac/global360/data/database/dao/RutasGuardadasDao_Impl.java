/*
 * Keeps saved route points in the ruta_usuario table with blocking calls that run on the caller's
 * thread and return results directly. Each method first checks that it isn't inside a suspending
 * transaction. Each write then runs its statement in a transaction on the shared RoomDatabase and
 * rolls back if it throws. Every point field except id is bound and read as a string, and a NULL
 * column becomes a null field. Both reads map cursor columns by name onto new RutaGuardada
 * objects, then close the cursor and release the pooled query in finally.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RutasGuardadasDao_Impl implements RutasGuardadasDao {
  // Database shared by every adapter and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RutaGuardada> __insertionAdapterOfRutaGuardada;

  private final EntityDeletionOrUpdateAdapter<RutaGuardada> __deletionAdapterOfRutaGuardada;

  private final EntityDeletionOrUpdateAdapter<RutaGuardada> __updateAdapterOfRutaGuardada;

  // Shared statement that deletes every row, used by nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public RutasGuardadasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRutaGuardada = new EntityInsertionAdapter<RutaGuardada>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so a point not yet stored isn't saved with id 0. A
        // nonzero id such as 12 is kept, and OR REPLACE then removes any row it clashes with on a
        // uniqueness constraint.
        return "INSERT OR REPLACE INTO `ruta_usuario` (`id`,`latitud`,`longitud`,`hora`,`fecha`,`velocidad`,`accuracy`,`altitud`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RutaGuardada value) {
        // Placeholders follow the column list: 1 is id, then 2 to 8 are latitud, longitud, hora,
        // fecha, velocidad, accuracy and altitud. Reordering either side mixes up the columns.
        stmt.bindLong(1, value.getId());
        if (value.getLatitud() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitud());
        }
        if (value.getHora() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHora());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getVelocidad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVelocidad());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccuracy());
        }
        if (value.getAltitud() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAltitud());
        }
      }
    };
    this.__deletionAdapterOfRutaGuardada = new EntityDeletionOrUpdateAdapter<RutaGuardada>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the passed point play no part.
        return "DELETE FROM `ruta_usuario` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RutaGuardada value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRutaGuardada = new EntityDeletionOrUpdateAdapter<RutaGuardada>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement with an exception on a constraint violation, and the
        // caller's transaction is rolled back.
        return "UPDATE OR ABORT `ruta_usuario` SET `id` = ?,`latitud` = ?,`longitud` = ?,`hora` = ?,`fecha` = ?,`velocidad` = ?,`accuracy` = ?,`altitud` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RutaGuardada value) {
        stmt.bindLong(1, value.getId());
        if (value.getLatitud() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitud());
        }
        if (value.getLongitud() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitud());
        }
        if (value.getHora() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHora());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
        if (value.getVelocidad() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVelocidad());
        }
        if (value.getAccuracy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccuracy());
        }
        if (value.getAltitud() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAltitud());
        }
        // id is bound a second time for the WHERE clause, so the row is found by its current id
        // and keeps it. A point whose id matches no row leaves the table as it is.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every route point; the statement is shared, so users acquire and release it.
        final String _query = "DELETE FROM ruta_usuario";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RutaGuardada rutaGuardada) {
    // Room throws here if the call is made inside a suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted point.
      long _result = __insertionAdapterOfRutaGuardada.insertAndReturnId(rutaGuardada);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RutaGuardada... rutaGuardadas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All points are deleted in one transaction, so if one fails none are removed. Nothing is
      // returned, so callers can't tell how many rows matched; an empty argument list commits a
      // transaction that changes nothing.
      __deletionAdapterOfRutaGuardada.handleMultiple(rutaGuardadas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RutaGuardada... rutaGuardadas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction rule as delete; points with unknown ids are skipped without any
      // error.
      __updateAdapterOfRutaGuardada.handleMultiple(rutaGuardadas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public RutaGuardada getRepeatedRuta(final String fecha, final String hora) {
    // LIKE, not =, compares fecha and hora, so a % or _ inside an argument acts as a wildcard, and
    // in SQLite ASCII letters match regardless of case. A null argument makes LIKE yield NULL, so
    // nothing matches and the method returns null.
    final String _sql = "SELECT * FROM ruta_usuario WHERE fecha LIKE ? AND hora LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    _argIndex = 2;
    if (hora == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hora);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, which blocks until it finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfVelocidad = CursorUtil.getColumnIndexOrThrow(_cursor, "velocidad");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitud = CursorUtil.getColumnIndexOrThrow(_cursor, "altitud");
      final RutaGuardada _result;
      // Only the first row is read, even if several points share the same fecha and hora; with no
      // ORDER BY, which one that is isn't fixed.
      if(_cursor.moveToFirst()) {
        _result = new RutaGuardada();
        final int _tmpId;
        // id is read as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLatitud;
        // Each text column is tested with isNull first, so a NULL in the table arrives as a null
        // field.
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        _result.setLatitud(_tmpLatitud);
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        _result.setLongitud(_tmpLongitud);
        final String _tmpHora;
        if (_cursor.isNull(_cursorIndexOfHora)) {
          _tmpHora = null;
        } else {
          _tmpHora = _cursor.getString(_cursorIndexOfHora);
        }
        _result.setHora(_tmpHora);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _result.setFecha(_tmpFecha);
        final String _tmpVelocidad;
        if (_cursor.isNull(_cursorIndexOfVelocidad)) {
          _tmpVelocidad = null;
        } else {
          _tmpVelocidad = _cursor.getString(_cursorIndexOfVelocidad);
        }
        _result.setVelocidad(_tmpVelocidad);
        final String _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
        }
        _result.setAccuracy(_tmpAccuracy);
        final String _tmpAltitud;
        if (_cursor.isNull(_cursorIndexOfAltitud)) {
          _tmpAltitud = null;
        } else {
          _tmpAltitud = _cursor.getString(_cursorIndexOfAltitud);
        }
        _result.setAltitud(_tmpAltitud);
      } else {
        // No match gives null instead of an error, so callers must check for null before using the
        // point.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement serves only this one call.
      _statement.release();
    }
  }

  @Override
  public List<RutaGuardada> getRutasGuardadas() {
    final String _sql = "SELECT * FROM ruta_usuario";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfVelocidad = CursorUtil.getColumnIndexOrThrow(_cursor, "velocidad");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitud = CursorUtil.getColumnIndexOrThrow(_cursor, "altitud");
      // Sized from the row count; an empty table returns an empty list.
      final List<RutaGuardada> _result = new ArrayList<RutaGuardada>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final RutaGuardada _item;
        _item = new RutaGuardada();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLatitud;
        if (_cursor.isNull(_cursorIndexOfLatitud)) {
          _tmpLatitud = null;
        } else {
          _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
        }
        _item.setLatitud(_tmpLatitud);
        final String _tmpLongitud;
        if (_cursor.isNull(_cursorIndexOfLongitud)) {
          _tmpLongitud = null;
        } else {
          _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
        }
        _item.setLongitud(_tmpLongitud);
        final String _tmpHora;
        if (_cursor.isNull(_cursorIndexOfHora)) {
          _tmpHora = null;
        } else {
          _tmpHora = _cursor.getString(_cursorIndexOfHora);
        }
        _item.setHora(_tmpHora);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item.setFecha(_tmpFecha);
        final String _tmpVelocidad;
        if (_cursor.isNull(_cursorIndexOfVelocidad)) {
          _tmpVelocidad = null;
        } else {
          _tmpVelocidad = _cursor.getString(_cursorIndexOfVelocidad);
        }
        _item.setVelocidad(_tmpVelocidad);
        final String _tmpAccuracy;
        if (_cursor.isNull(_cursorIndexOfAccuracy)) {
          _tmpAccuracy = null;
        } else {
          _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
        }
        _item.setAccuracy(_tmpAccuracy);
        final String _tmpAltitud;
        if (_cursor.isNull(_cursorIndexOfAltitud)) {
          _tmpAltitud = null;
        } else {
          _tmpAltitud = _cursor.getString(_cursorIndexOfAltitud);
        }
        _item.setAltitud(_tmpAltitud);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is bound and read as a number or a string.
    return Collections.emptyList();
  }
}
