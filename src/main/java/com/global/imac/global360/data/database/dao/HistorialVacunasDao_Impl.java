/*
 * Stores and reads vaccine-record rows of the vacunas_user table through Room, mapping each
 * VacunasUserResponse to nine text columns. The constructor builds four statement holders over one
 * shared RoomDatabase: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and a reusable delete-all statement. Each write method checks the calling context, opens
 * a transaction, runs its holder, marks success and ends the transaction in a finally block, so a
 * thrown error rolls back every row of that call. getAllHistorial instead returns LiveData whose
 * query runs again whenever the table is invalidated.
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

import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistorialVacunasDao_Impl implements HistorialVacunasDao {
  // Database shared by every statement holder below; all transactions and queries of this class go
  // through it.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for each entity bound, so a list call executes the same
  // statement once per element.
  private final EntityInsertionAdapter<VacunasUserResponse> __insertionAdapterOfVacunasUserResponse;

  private final EntityDeletionOrUpdateAdapter<VacunasUserResponse> __deletionAdapterOfVacunasUserResponse;

  private final EntityDeletionOrUpdateAdapter<VacunasUserResponse> __updateAdapterOfVacunasUserResponse;

  // One compiled DELETE that Room hands out by acquire and takes back by release; deleteAll must
  // release it after each use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistorialVacunasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVacunasUserResponse = new EntityInsertionAdapter<VacunasUserResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with a stored row remove that row and store
        // the new one instead of failing.
        return "INSERT OR REPLACE INTO `vacunas_user` (`id`,`nombreVacuna`,`date_updated`,`id_usuario`,`date_created`,`time_created`,`aplicada`,`id_vacuna`,`time_updated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacunasUserResponse value) {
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
    this.__deletionAdapterOfVacunasUserResponse = new EntityDeletionOrUpdateAdapter<VacunasUserResponse>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; an entity whose id is null binds NULL, and since NULL =
        // NULL is not true in SQL, such an entity deletes nothing.
        return "DELETE FROM `vacunas_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacunasUserResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVacunasUserResponse = new EntityDeletionOrUpdateAdapter<VacunasUserResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes just this statement on a constraint conflict and throws, which skips
        // setTransactionSuccessful in the caller so the whole transaction rolls back; an id with
        // no stored row changes nothing and inserts nothing.
        return "UPDATE OR ABORT `vacunas_user` SET `id` = ?,`nombreVacuna` = ?,`date_updated` = ?,`id_usuario` = ?,`date_created` = ?,`time_created` = ?,`aplicada` = ?,`id_vacuna` = ?,`time_updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VacunasUserResponse value) {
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
        // Parameter 10 is the WHERE key and takes the same id as parameter 1; for id "a" the
        // statement becomes SET `id` = 'a', ... WHERE `id` = 'a', so this path cannot change a
        // row's id.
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
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM vacunas_user";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VacunasUserResponse vacunasUserResponse) {
    // Room rejects blocking access from a coroutine context inherited from a suspending
    // transaction; the check comes before beginTransaction so a failure leaves no transaction
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      long _result = __insertionAdapterOfVacunasUserResponse.insertAndReturnId(vacunasUserResponse);
      // Without this mark endTransaction rolls the insert back; an exception skips it and lands in
      // finally, which is how a failure undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<VacunasUserResponse> vacunasUserResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in input order; three entities give a three-element list and an empty
      // list gives an empty one. All are written in this one transaction, so a failure on the
      // third also undoes the first two.
      List<Long> _result = __insertionAdapterOfVacunasUserResponse.insertAndReturnIdsList(vacunasUserResponses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VacunasUserResponse... vacunasUserResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the delete once per entity; the affected-row count it returns is dropped,
      // so callers cannot tell whether any row matched.
      __deletionAdapterOfVacunasUserResponse.handleMultiple(vacunasUserResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VacunasUserResponse... vacunasUserResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-entity loop as delete; entities without a matching id change nothing and raise no
      // error.
      __updateAdapterOfVacunasUserResponse.handleMultiple(vacunasUserResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and given back in finally after it ends,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VacunasUserResponse>> getAllHistorial() {
    final String _sql = "SELECT * FROM vacunas_user";
    // Zero bind arguments; the callable below keeps this query for every re-run, so it is not
    // released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only vacunas_user; whenever a write invalidates that table while the LiveData is
    // observed, Room runs call() again off the main thread and posts the new list. The false means
    // the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vacunas_user"}, false, new Callable<List<VacunasUserResponse>>() {
      @Override
      public List<VacunasUserResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombreVacuna = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreVacuna");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfAplicada = CursorUtil.getColumnIndexOrThrow(_cursor, "aplicada");
          final int _cursorIndexOfIdVacuna = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vacuna");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<VacunasUserResponse> _result = new ArrayList<VacunasUserResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VacunasUserResponse _item;
            final String _tmpId;
            // SQL NULL stays a Java null rather than being read as text; the same pattern repeats
            // for all nine columns.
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
            // Arguments follow the same column order used by the insert statement.
            _item = new VacunasUserResponse(_tmpId,_tmpNombreVacuna,_tmpDate_updated,_tmpId_usuario,_tmpDate_created,_tmpTime_created,_tmpAplicada,_tmpId_vacuna,_tmpTime_updated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a throw while mapping rows still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room only when this callable is garbage collected, because
        // every LiveData refresh reuses it.
        _statement.release();
      }
    });
  }

  // All nine columns are plain strings, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
