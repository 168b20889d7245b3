/*
 * Stores and reads OtrasVacunasUserResponse objects as rows of the otra_vacunas_user SQLite table
 * through Room. The constructor builds four reusable statements: insert-or-replace, delete by id,
 * update by id, and delete everything. Each write method runs its statement inside its own
 * transaction, which commits only if no exception is thrown. getAllHistorial returns LiveData that
 * re-runs its query whenever Room's invalidation tracker sees the table change, and maps each
 * cursor row back into an object. Every column is treated as a nullable string, so each bind and
 * each read checks for null first.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.responses.OtrasVacunasUserResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HistorialOtrasVacunasDao_Impl implements HistorialOtrasVacunasDao {
  /**
   * Shared by every adapter and method; it provides the transactions and the invalidation tracker
   * that drives the LiveData query.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing key is replaced instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<OtrasVacunasUserResponse> __insertionAdapterOfOtrasVacunasUserResponse;

  /**
   * Binds only the id, so the other fields of the passed object have no effect on which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<OtrasVacunasUserResponse> __deletionAdapterOfOtrasVacunasUserResponse;

  /**
   * Binds ten parameters: the nine new column values, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<OtrasVacunasUserResponse> __updateAdapterOfOtrasVacunasUserResponse;

  /**
   * Reused across deleteAll calls; it must be acquired before use and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistorialOtrasVacunasDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOtrasVacunasUserResponse = new EntityInsertionAdapter<OtrasVacunasUserResponse>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 9 in bind() must follow this exact column order.
        return "INSERT OR REPLACE INTO `otra_vacunas_user` (`id`,`nombreVacuna`,`date_updated`,`id_usuario`,`date_created`,`time_created`,`aplicada`,`id_vacuna`,`time_updated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtrasVacunasUserResponse value) {
        // A null field is written as SQL NULL through bindNull and is never passed to bindString;
        // the same pattern repeats for all nine columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNombreVacuna() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombreVacuna());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_usuario());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_created());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime_created());
        }
        if (value.getAplicada() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAplicada());
        }
        if (value.getId_vacuna() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_vacuna());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTime_updated());
        }
      }
    };
    this.__deletionAdapterOfOtrasVacunasUserResponse = new EntityDeletionOrUpdateAdapter<OtrasVacunasUserResponse>(__db) {
      @Override
      public String createQuery() {
        // If the object's id is null, the clause becomes `id` = NULL, which SQL never treats as
        // true, so no row is deleted.
        return "DELETE FROM `otra_vacunas_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtrasVacunasUserResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfOtrasVacunasUserResponse = new EntityDeletionOrUpdateAdapter<OtrasVacunasUserResponse>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites id to the value bound at position 1. OR ABORT stops the statement on a
        // constraint violation instead of replacing a row.
        return "UPDATE OR ABORT `otra_vacunas_user` SET `id` = ?,`nombreVacuna` = ?,`date_updated` = ?,`id_usuario` = ?,`date_created` = ?,`time_created` = ?,`aplicada` = ?,`id_vacuna` = ?,`time_updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtrasVacunasUserResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNombreVacuna() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNombreVacuna());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_usuario());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_created());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime_created());
        }
        if (value.getAplicada() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAplicada());
        }
        if (value.getId_vacuna() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_vacuna());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTime_updated());
        }
        // Position 10 carries the same id as position 1, so the row is found by the object's
        // current id. A null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM otra_vacunas_user";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OtrasVacunasUserResponse otrasVacunasUserResponse) {
    // Checked before the transaction opens, so a disallowed call fails without touching the
    // database.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, not the text id column.
      long _result = __insertionAdapterOfOtrasVacunasUserResponse.insertAndReturnId(otrasVacunasUserResponse);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction here rolls back the
      // insert.
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<OtrasVacunasUserResponse> otrasVacunasUserResponse) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in one transaction, and the rowids come back in input order; for example,
      // three objects give three ids. If any insert throws, none of them are kept.
      List<Long> _result = __insertionAdapterOfOtrasVacunasUserResponse.insertAndReturnIdsList(otrasVacunasUserResponse);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final OtrasVacunasUserResponse... otrasVacunasUserResponse) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the delete once for each element. Elements whose id matches no row are skipped
      // without error, and an empty array commits an empty transaction.
      __deletionAdapterOfOtrasVacunasUserResponse.handleMultiple(otrasVacunasUserResponse);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final OtrasVacunasUserResponse... otrasVacunasUserResponse) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element is updated by its id. An object with no matching row changes nothing and does
      // not insert a new one.
      __updateAdapterOfOtrasVacunasUserResponse.handleMultiple(otrasVacunasUserResponse);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the shared statement
    // is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OtrasVacunasUserResponse>> getAllHistorial() {
    final String _sql = "SELECT * FROM otra_vacunas_user";
    // Takes no arguments; the same query object is reused on every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only otra_vacunas_user; a write to that table makes the callable run again while the
    // LiveData is observed. The false flag means the query does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"otra_vacunas_user"}, false, new Callable<List<OtrasVacunasUserResponse>>() {
      @Override
      public List<OtrasVacunasUserResponse> call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor into memory before returning it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombreVacuna = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreVacuna");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfAplicada = CursorUtil.getColumnIndexOrThrow(_cursor, "aplicada");
          final int _cursorIndexOfIdVacuna = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vacuna");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<OtrasVacunasUserResponse> _result = new ArrayList<OtrasVacunasUserResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OtrasVacunasUserResponse _item;
            final String _tmpId;
            // SQL NULL becomes Java null; the same pattern applies to each of the nine columns
            // below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNombreVacuna;
            if (_cursor.isNull(_cursorIndexOfNombreVacuna)) {
              _tmpNombreVacuna = null;
            } else {
              _tmpNombreVacuna = _cursor.getString(_cursorIndexOfNombreVacuna);
            }
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            final String _tmpAplicada;
            if (_cursor.isNull(_cursorIndexOfAplicada)) {
              _tmpAplicada = null;
            } else {
              _tmpAplicada = _cursor.getString(_cursorIndexOfAplicada);
            }
            final String _tmpId_vacuna;
            if (_cursor.isNull(_cursorIndexOfIdVacuna)) {
              _tmpId_vacuna = null;
            } else {
              _tmpId_vacuna = _cursor.getString(_cursorIndexOfIdVacuna);
            }
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            // The argument order (id, nombreVacuna, date_updated, id_usuario, date_created,
            // time_created, aplicada, id_vacuna, time_updated) follows the insert column list and
            // must match the constructor's parameter order.
            _item = new OtrasVacunasUserResponse(_tmpId,_tmpNombreVacuna,_tmpDate_updated,_tmpId_usuario,_tmpDate_created,_tmpTime_created,_tmpAplicada,_tmpId_vacuna,_tmpTime_updated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query is shared by every re-run, so it cannot be released after one call. It is
      // returned to Room's pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every field is a plain string and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
