/*
 * Implements the Room data-access interface for vaccination records stored in the
 * `modulo_vacunacion` table, where every column is mapped as a nullable string. The constructor
 * builds three statement adapters (insert-or-replace, delete by `id_usuario`, update by
 * `id_usuario`), and the write methods wrap each adapter call in its own database transaction.
 * Reads go through a LiveData built on Room's invalidation tracker, which re-runs the full-table
 * query whenever that table changes. All methods share the single `RoomDatabase` passed to the
 * constructor.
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

import com.global.imac.global360.data.model.dataclasses.responses.VacunacionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VacunacionResponseDao_Impl implements VacunacionResponseDao {
  // Database every adapter and query runs against; the write methods open and close their
  // transactions on it directly.
  private final RoomDatabase __db;

  // Adapter that compiles the INSERT OR REPLACE statement and binds all 13 columns of one entity
  // into it.
  private final EntityInsertionAdapter<VacunacionResponse> __insertionAdapterOfVacunacionResponse;

  // Adapter that deletes rows by matching only the entity's `id_usuario`; no other field affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<VacunacionResponse> __deletionAdapterOfVacunacionResponse;

  // Adapter that rewrites all 13 columns of the row whose `id_usuario` matches the entity's
  // current `id_usuario`.
  private final EntityDeletionOrUpdateAdapter<VacunacionResponse> __updateAdapterOfVacunacionResponse;

  // Builds the three adapters up front against the given database, so each write method only has
  // to pass entities to an already prepared adapter.
  public VacunacionResponseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacunacionResponse = new EntityInsertionAdapter<VacunacionResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that conflicts on a key or unique constraint deletes the
        // existing row and writes this one in its place. It does not fail. The column order here
        // fixes the placeholder positions used in `bind` below.
        return "INSERT OR REPLACE INTO `modulo_vacunacion` (`id_usuario`,`municipio_nacimiento`,`date_updated`,`date_created`,`time_updated`,`time_created`,`id`,`unidadMedica`,`entidad_nacimiento`,`localidad_nacimiento`,`matricula`,`curp`,`numeroConsutorio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final VacunacionResponse value) {
        if (value.getId_usuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_usuario());
        }
        if (value.getMunicipio_nacimiento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMunicipio_nacimiento());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_created());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime_updated());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime_created());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getUnidadMedica() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnidadMedica());
        }
        if (value.getEntidad_nacimiento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntidad_nacimiento());
        }
        if (value.getLocalidad_nacimiento() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalidad_nacimiento());
        }
        if (value.getMatricula() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMatricula());
        }
        if (value.getCurp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurp());
        }
        if (value.getNumeroConsutorio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNumeroConsutorio());
        }
      }
    };
    this.__deletionAdapterOfVacunacionResponse = new EntityDeletionOrUpdateAdapter<VacunacionResponse>(__db) {
      @Override
      public String createQuery() {
        // Rows are identified solely by `id_usuario`. An entity whose `id_usuario` is null binds
        // NULL, and `= NULL` never matches in SQL, so nothing is deleted.
        return "DELETE FROM `modulo_vacunacion` WHERE `id_usuario` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final VacunacionResponse value) {
        if (value.getId_usuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_usuario());
        }
      }
    };
    this.__updateAdapterOfVacunacionResponse = new EntityDeletionOrUpdateAdapter<VacunacionResponse>(__db) {
      @Override
      public String createQuery() {
        // The SET clause uses placeholders 1 to 13 and the WHERE clause uses placeholder 14. OR
        // ABORT makes a constraint violation fail the statement instead of replacing another row.
        return "UPDATE OR ABORT `modulo_vacunacion` SET `id_usuario` = ?,`municipio_nacimiento` = ?,`date_updated` = ?,`date_created` = ?,`time_updated` = ?,`time_created` = ?,`id` = ?,`unidadMedica` = ?,`entidad_nacimiento` = ?,`localidad_nacimiento` = ?,`matricula` = ?,`curp` = ?,`numeroConsutorio` = ? WHERE `id_usuario` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final VacunacionResponse value) {
        if (value.getId_usuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_usuario());
        }
        if (value.getMunicipio_nacimiento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMunicipio_nacimiento());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_created());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime_updated());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime_created());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        if (value.getUnidadMedica() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnidadMedica());
        }
        if (value.getEntidad_nacimiento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntidad_nacimiento());
        }
        if (value.getLocalidad_nacimiento() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalidad_nacimiento());
        }
        if (value.getMatricula() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMatricula());
        }
        if (value.getCurp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurp());
        }
        if (value.getNumeroConsutorio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNumeroConsutorio());
        }
        // Placeholder 14 is the WHERE key and must repeat `id_usuario`, not a SET value.
        if (value.getId_usuario() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId_usuario());
        }
      }
    };
  }

  // Returns the SQLite row ID that the insert adapter reports for the written row.
  @Override
  public long insert(final VacunacionResponse vacunacionResponse) {
    // Room throws here if the call is made inside a coroutine-based transaction, because this
    // blocking method would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped. `endTransaction` in the finally
    // block then rolls back and the exception propagates.
    try {
      long _result = __insertionAdapterOfVacunacionResponse.insertAndReturnId(vacunacionResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete statement once for each element, all inside one transaction, so either every
  // delete commits or none does. An empty argument list executes nothing and commits an empty
  // transaction.
  @Override
  public void delete(final VacunacionResponse... vacunacionResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows that `handleMultiple` returns is discarded, so callers cannot
      // tell whether any `id_usuario` matched.
      __deletionAdapterOfVacunacionResponse.handleMultiple(vacunacionResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies one UPDATE per element within a single transaction. Each element updates at most the
  // rows matching its own `id_usuario`, and an element with no matching row is skipped without
  // error.
  @Override
  public void update(final VacunacionResponse... vacunacionResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, a constraint failure on any element throws out of this call, and
      // `endTransaction` then rolls back the earlier elements' updates too.
      __updateAdapterOfVacunacionResponse.handleMultiple(vacunacionResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData whose query runs off the caller's thread while it has active observers. It
  // re-runs whenever the invalidation tracker reports a write to `modulo_vacunacion`, including
  // writes made through this class's insert, update and delete.
  @Override
  public LiveData<List<VacunacionResponse>> getVacunacionResponse() {
    final String _sql = "SELECT * FROM modulo_vacunacion";
    // The query takes zero bind arguments. The same acquired statement is reused on every re-run
    // of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table's changes trigger a refresh. The `false`
    // flag runs the query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_vacunacion"}, false, new Callable<List<VacunacionResponse>>() {
      @Override
      public List<VacunacionResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before iterating. Each lookup throws if the
          // cursor lacks that column, so a schema that drops or renames a column fails here rather
          // than on a row.
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfMunicipioNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio_nacimiento");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnidadMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "unidadMedica");
          final int _cursorIndexOfEntidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad_nacimiento");
          final int _cursorIndexOfLocalidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad_nacimiento");
          final int _cursorIndexOfMatricula = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula");
          final int _cursorIndexOfCurp = CursorUtil.getColumnIndexOrThrow(_cursor, "curp");
          final int _cursorIndexOfNumeroConsutorio = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroConsutorio");
          // The list is sized to the cursor's row count up front, so it does not grow while rows
          // are added.
          final List<VacunacionResponse> _result = new ArrayList<VacunacionResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VacunacionResponse _item;
            // Each row produces a fresh entity filled through setters, which requires the entity
            // to have a no-argument constructor and a setter per column.
            _item = new VacunacionResponse();
            final String _tmpId_usuario;
            // An SQL NULL is checked explicitly and stored as a Java null, so null fields
            // round-trip unchanged through insert and read.
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpMunicipio_nacimiento;
            if (_cursor.isNull(_cursorIndexOfMunicipioNacimiento)) {
              _tmpMunicipio_nacimiento = null;
            } else {
              _tmpMunicipio_nacimiento = _cursor.getString(_cursorIndexOfMunicipioNacimiento);
            }
            _item.setMunicipio_nacimiento(_tmpMunicipio_nacimiento);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUnidadMedica;
            if (_cursor.isNull(_cursorIndexOfUnidadMedica)) {
              _tmpUnidadMedica = null;
            } else {
              _tmpUnidadMedica = _cursor.getString(_cursorIndexOfUnidadMedica);
            }
            _item.setUnidadMedica(_tmpUnidadMedica);
            final String _tmpEntidad_nacimiento;
            if (_cursor.isNull(_cursorIndexOfEntidadNacimiento)) {
              _tmpEntidad_nacimiento = null;
            } else {
              _tmpEntidad_nacimiento = _cursor.getString(_cursorIndexOfEntidadNacimiento);
            }
            _item.setEntidad_nacimiento(_tmpEntidad_nacimiento);
            final String _tmpLocalidad_nacimiento;
            if (_cursor.isNull(_cursorIndexOfLocalidadNacimiento)) {
              _tmpLocalidad_nacimiento = null;
            } else {
              _tmpLocalidad_nacimiento = _cursor.getString(_cursorIndexOfLocalidadNacimiento);
            }
            _item.setLocalidad_nacimiento(_tmpLocalidad_nacimiento);
            final String _tmpMatricula;
            if (_cursor.isNull(_cursorIndexOfMatricula)) {
              _tmpMatricula = null;
            } else {
              _tmpMatricula = _cursor.getString(_cursorIndexOfMatricula);
            }
            _item.setMatricula(_tmpMatricula);
            final String _tmpCurp;
            if (_cursor.isNull(_cursorIndexOfCurp)) {
              _tmpCurp = null;
            } else {
              _tmpCurp = _cursor.getString(_cursorIndexOfCurp);
            }
            _item.setCurp(_tmpCurp);
            final String _tmpNumeroConsutorio;
            if (_cursor.isNull(_cursorIndexOfNumeroConsutorio)) {
              _tmpNumeroConsutorio = null;
            } else {
              _tmpNumeroConsutorio = _cursor.getString(_cursorIndexOfNumeroConsutorio);
            }
            _item.setNumeroConsutorio(_tmpNumeroConsutorio);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws, so a failing read does not hold the
          // database cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is read and written directly as a string, so Room
  // needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
