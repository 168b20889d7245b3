/*
 * Maps HistorialTallaPesoResponse objects to and from rows of the table historial_talla_peso
 * through a Room database. The constructor builds four reusable statement helpers on the same
 * database: insert-or-replace, delete by id, update by id, and delete all. Each write method runs
 * its helper inside a transaction that commits only if the statement finishes without throwing.
 * Reads return LiveData that re-runs the SELECT whenever Room's invalidation tracker sees the
 * table change. The column order in each SQL string must match the bind positions 1 to 11 used by
 * the adapters and the constructor argument order used when reading.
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

import com.global.imac.global360.data.model.dataclasses.responses.HistorialTallaPesoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HistorialPesoTallaDao_Impl implements HistorialPesoTallaDao {
  /**
   * Every adapter, shared statement and LiveData query below is created against this one database,
   * so all of them share its transactions and invalidation tracking.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistorialTallaPesoResponse> __insertionAdapterOfHistorialTallaPesoResponse;

  private final EntityDeletionOrUpdateAdapter<HistorialTallaPesoResponse> __deletionAdapterOfHistorialTallaPesoResponse;

  private final EntityDeletionOrUpdateAdapter<HistorialTallaPesoResponse> __updateAdapterOfHistorialTallaPesoResponse;

  /**
   * A single compiled DELETE statement that is reused across calls. deleteAll must acquire it
   * before use and release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistorialPesoTallaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorialTallaPesoResponse = new EntityInsertionAdapter<HistorialTallaPesoResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting with an existing key or unique constraint
        // replaces the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `historial_talla_peso` (`id_usuario`,`esquemaVacuncion`,`date_updated`,`peso`,`date_created`,`fechaRegistro`,`time_created`,`estatura`,`id`,`medidaCintura`,`time_updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorialTallaPesoResponse value) {
        // Each nullable getter becomes either bindNull or bindString at the position of its column
        // in the list above. For example, the getter for id binds position 9, so adding a column
        // means editing both the query and every later index.
        if (value.getId_usuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_usuario());
        }
        if (value.getEsquemaVacuncion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEsquemaVacuncion());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeso());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_created());
        }
        if (value.getFechaRegistro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFechaRegistro());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime_created());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEstatura());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getMedidaCintura() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedidaCintura());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_updated());
        }
      }
    };
    this.__deletionAdapterOfHistorialTallaPesoResponse = new EntityDeletionOrUpdateAdapter<HistorialTallaPesoResponse>(__db) {
      @Override
      public String createQuery() {
        // The match is on id alone, so every other field of the passed object is ignored when
        // deleting.
        return "DELETE FROM `historial_talla_peso` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorialTallaPesoResponse value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an object deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHistorialTallaPesoResponse = new EntityDeletionOrUpdateAdapter<HistorialTallaPesoResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. There are twelve
        // placeholders: eleven for SET and one for the WHERE clause.
        return "UPDATE OR ABORT `historial_talla_peso` SET `id_usuario` = ?,`esquemaVacuncion` = ?,`date_updated` = ?,`peso` = ?,`date_created` = ?,`fechaRegistro` = ?,`time_created` = ?,`estatura` = ?,`id` = ?,`medidaCintura` = ?,`time_updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorialTallaPesoResponse value) {
        if (value.getId_usuario() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_usuario());
        }
        if (value.getEsquemaVacuncion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEsquemaVacuncion());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeso());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_created());
        }
        if (value.getFechaRegistro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFechaRegistro());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime_created());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEstatura());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getMedidaCintura() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedidaCintura());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_updated());
        }
        // Position 12 repeats the id for the WHERE clause. Because position 9 writes the same
        // value, the id column keeps its value. An object whose id is not in the table updates
        // zero rows without error.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM historial_talla_peso";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HistorialTallaPesoResponse historialTallaPesoResponse) {
    // This Room check rejects the call while a suspending transaction is active, before this
    // method opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid Room reports for the inserted or replacing row.
      long _result = __insertionAdapterOfHistorialTallaPesoResponse.insertAndReturnId(historialTallaPesoResponse);
      // This line is reached only if the insert did not throw. endTransaction in the finally block
      // then commits; if the insert threw, endTransaction rolls the work back and the exception
      // propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<HistorialTallaPesoResponse> historialTallaPesoResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Produces one id per element, in list order, all within one transaction. A failure partway
      // through therefore rolls back the earlier inserts in the same list as well.
      List<Long> _result = __insertionAdapterOfHistorialTallaPesoResponse.insertAndReturnIdsList(historialTallaPesoResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistorialTallaPesoResponse... historialTallaPesoResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element. An empty varargs array opens
      // and commits an empty transaction.
      __deletionAdapterOfHistorialTallaPesoResponse.handleMultiple(historialTallaPesoResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistorialTallaPesoResponse... historialTallaPesoResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element inside the single transaction. A throwing element undoes
      // the updates of all earlier elements.
      __updateAdapterOfHistorialTallaPesoResponse.handleMultiple(historialTallaPesoResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HistorialTallaPesoResponse>> getAllHistorial() {
    final String _sql = "SELECT * FROM historial_talla_peso";
    // The query has zero bind arguments and comes from Room's statement pool. It is released in
    // finalize below rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only historial_talla_peso. The false flag runs the Callable outside a
    // transaction. The Callable runs when the LiveData becomes active and again after each write
    // to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"historial_talla_peso"}, false, new Callable<List<HistorialTallaPesoResponse>>() {
      @Override
      public List<HistorialTallaPesoResponse> call() throws Exception {
        // The cursor is used directly, not copied, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query. getColumnIndexOrThrow throws if a column
          // is missing, so a renamed column fails here instead of yielding silent nulls.
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfEsquemaVacuncion = CursorUtil.getColumnIndexOrThrow(_cursor, "esquemaVacuncion");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfFechaRegistro = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaRegistro");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMedidaCintura = CursorUtil.getColumnIndexOrThrow(_cursor, "medidaCintura");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<HistorialTallaPesoResponse> _result = new ArrayList<HistorialTallaPesoResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistorialTallaPesoResponse _item;
            final String _tmpId_usuario;
            // Every column is read as text. A SQL NULL is kept as a null field rather than being
            // turned into a string.
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            final String _tmpEsquemaVacuncion;
            if (_cursor.isNull(_cursorIndexOfEsquemaVacuncion)) {
              _tmpEsquemaVacuncion = null;
            } else {
              _tmpEsquemaVacuncion = _cursor.getString(_cursorIndexOfEsquemaVacuncion);
            }
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final String _tmpFechaRegistro;
            if (_cursor.isNull(_cursorIndexOfFechaRegistro)) {
              _tmpFechaRegistro = null;
            } else {
              _tmpFechaRegistro = _cursor.getString(_cursorIndexOfFechaRegistro);
            }
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMedidaCintura;
            if (_cursor.isNull(_cursorIndexOfMedidaCintura)) {
              _tmpMedidaCintura = null;
            } else {
              _tmpMedidaCintura = _cursor.getString(_cursorIndexOfMedidaCintura);
            }
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            // The argument order must follow the parameter order of the HistorialTallaPesoResponse
            // constructor, which here matches the column order used for inserts.
            _item = new HistorialTallaPesoResponse(_tmpId_usuario,_tmpEsquemaVacuncion,_tmpDate_updated,_tmpPeso,_tmpDate_created,_tmpFechaRegistro,_tmpTime_created,_tmpEstatura,_tmpId,_tmpMedidaCintura,_tmpTime_updated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building an item throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this Callable is garbage-collected,
        // because the LiveData may re-run the same query any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because every column maps to a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
