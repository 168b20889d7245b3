/*
 * Persists FragmentCounterEntity rows in the fragmentCounterEntity table, identified by nombre for
 * delete and lookup, with segundos, minutos, horas and dias stored as strings. Two insert adapters
 * differ only in conflict policy: insertAll aborts on a conflict, while insertFragmentCounter
 * replaces the existing row. Every method runs synchronously on the calling thread after asserting
 * it is not inside a suspending transaction. Writes each open their own transaction, and the two
 * reads build entities through the five-argument constructor and release their pooled statements
 * before returning.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.counterfragment.FragmentCounterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentCounterDao_Impl implements FragmentCounterDao {
  private final RoomDatabase __db;

  // OR ABORT adapter, used only by insertAll.
  private final EntityInsertionAdapter<FragmentCounterEntity> __insertionAdapterOfFragmentCounterEntity;

  // OR REPLACE adapter, used only by insertFragmentCounter; the _1 suffix just separates it from
  // the first adapter.
  private final EntityInsertionAdapter<FragmentCounterEntity> __insertionAdapterOfFragmentCounterEntity_1;

  private final EntityDeletionOrUpdateAdapter<FragmentCounterEntity> __deletionAdapterOfFragmentCounterEntity;

  public FragmentCounterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFragmentCounterEntity = new EntityInsertionAdapter<FragmentCounterEntity>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation throws. Because insertAll runs the whole batch in one
        // transaction, one conflicting entity rolls back every row of that call.
        return "INSERT OR ABORT INTO `fragmentCounterEntity` (`nombre`,`segundos`,`minutos`,`horas`,`dias`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FragmentCounterEntity value) {
        if (value.getNombre() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre());
        }
        if (value.getSegundos() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSegundos());
        }
        if (value.getMinutos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMinutos());
        }
        if (value.getHoras() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoras());
        }
        if (value.getDias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDias());
        }
      }
    };
    this.__insertionAdapterOfFragmentCounterEntity_1 = new EntityInsertionAdapter<FragmentCounterEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict the existing row is removed and this one written, so saving a counter
        // whose nombre already exists overwrites its stored times.
        return "INSERT OR REPLACE INTO `fragmentCounterEntity` (`nombre`,`segundos`,`minutos`,`horas`,`dias`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FragmentCounterEntity value) {
        if (value.getNombre() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre());
        }
        if (value.getSegundos() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSegundos());
        }
        if (value.getMinutos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMinutos());
        }
        if (value.getHoras() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoras());
        }
        if (value.getDias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDias());
        }
      }
    };
    this.__deletionAdapterOfFragmentCounterEntity = new EntityDeletionOrUpdateAdapter<FragmentCounterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fragmentCounterEntity` WHERE `nombre` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FragmentCounterEntity value) {
        // A null nombre binds NULL, and nombre = NULL is never true in SQL, so deleting an entity
        // with no nombre removes nothing.
        if (value.getNombre() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre());
        }
      }
    };
  }

  @Override
  public void insertAll(final FragmentCounterEntity... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes one insert per element; an empty array inserts nothing and still commits.
      __insertionAdapterOfFragmentCounterEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertFragmentCounter(final FragmentCounterEntity usuario) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the written row, which may be a replacement of an older row with the
      // same nombre.
      long _result = __insertionAdapterOfFragmentCounterEntity_1.insertAndReturnId(usuario);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final FragmentCounterEntity user) {
    __db.assertNotSuspendingTransaction();
    // Ends as the number of rows removed, for example 0 when no row has that nombre.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfFragmentCounterEntity.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FragmentCounterEntity> getAll() {
    // The table name differs in case from the one in the insert statements; SQLite treats table
    // names case-insensitively, so this reads the same table.
    final String _sql = "SELECT * FROM FragmentCounterEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs as a plain read with no transaction, directly on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfSegundos = CursorUtil.getColumnIndexOrThrow(_cursor, "segundos");
      final int _cursorIndexOfMinutos = CursorUtil.getColumnIndexOrThrow(_cursor, "minutos");
      final int _cursorIndexOfHoras = CursorUtil.getColumnIndexOrThrow(_cursor, "horas");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<FragmentCounterEntity> _result = new ArrayList<FragmentCounterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FragmentCounterEntity _item;
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpSegundos;
        if (_cursor.isNull(_cursorIndexOfSegundos)) {
          _tmpSegundos = null;
        } else {
          _tmpSegundos = _cursor.getString(_cursorIndexOfSegundos);
        }
        final String _tmpMinutos;
        if (_cursor.isNull(_cursorIndexOfMinutos)) {
          _tmpMinutos = null;
        } else {
          _tmpMinutos = _cursor.getString(_cursorIndexOfMinutos);
        }
        final String _tmpHoras;
        if (_cursor.isNull(_cursorIndexOfHoras)) {
          _tmpHoras = null;
        } else {
          _tmpHoras = _cursor.getString(_cursorIndexOfHoras);
        }
        final String _tmpDias;
        if (_cursor.isNull(_cursorIndexOfDias)) {
          _tmpDias = null;
        } else {
          _tmpDias = _cursor.getString(_cursorIndexOfDias);
        }
        // Argument order must match the constructor's parameter order (nombre, segundos, minutos,
        // horas, dias). All five are Strings, so a swap would compile and silently misassign
        // values.
        _item = new FragmentCounterEntity(_tmpNombre,_tmpSegundos,_tmpMinutos,_tmpHoras,_tmpDias);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FragmentCounterEntity loadFragmentCounterEntityById(final String id) {
    // Binding a null id makes nombre=NULL, which matches no row, so the method returns null.
    final String _sql = "SELECT * FROM fragmentCounterEntity WHERE nombre=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfSegundos = CursorUtil.getColumnIndexOrThrow(_cursor, "segundos");
      final int _cursorIndexOfMinutos = CursorUtil.getColumnIndexOrThrow(_cursor, "minutos");
      final int _cursorIndexOfHoras = CursorUtil.getColumnIndexOrThrow(_cursor, "horas");
      final int _cursorIndexOfDias = CursorUtil.getColumnIndexOrThrow(_cursor, "dias");
      final FragmentCounterEntity _result;
      // Only the first row is mapped. Further rows with the same nombre are ignored, and an empty
      // result leaves _result null.
      if(_cursor.moveToFirst()) {
        final String _tmpNombre;
        if (_cursor.isNull(_cursorIndexOfNombre)) {
          _tmpNombre = null;
        } else {
          _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        }
        final String _tmpSegundos;
        if (_cursor.isNull(_cursorIndexOfSegundos)) {
          _tmpSegundos = null;
        } else {
          _tmpSegundos = _cursor.getString(_cursorIndexOfSegundos);
        }
        final String _tmpMinutos;
        if (_cursor.isNull(_cursorIndexOfMinutos)) {
          _tmpMinutos = null;
        } else {
          _tmpMinutos = _cursor.getString(_cursorIndexOfMinutos);
        }
        final String _tmpHoras;
        if (_cursor.isNull(_cursorIndexOfHoras)) {
          _tmpHoras = null;
        } else {
          _tmpHoras = _cursor.getString(_cursorIndexOfHoras);
        }
        final String _tmpDias;
        if (_cursor.isNull(_cursorIndexOfDias)) {
          _tmpDias = null;
        } else {
          _tmpDias = _cursor.getString(_cursorIndexOfDias);
        }
        _result = new FragmentCounterEntity(_tmpNombre,_tmpSegundos,_tmpMinutos,_tmpHoras,_tmpDias);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement comes from a shared pool, so it is released in finally once this one call is
      // done with it.
      _statement.release();
    }
  }

  // Returns an empty list because all entity fields are Strings stored as text, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
