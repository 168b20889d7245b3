/*
 * Stores and reads role property records in the SQLite table props_roles through Room, mapping
 * each RoleResponse.Props field to one column. The constructor builds the write adapters and the
 * clear-table statement once against the one database handle, and the DAO methods share them. Each
 * write method wraps one adapter call in a transaction and returns an RxJava Single or Completable
 * that does nothing until it is subscribed. The two reads take a pooled query, walk the cursor and
 * rebuild each row as a Props, keeping SQL NULL as Java null. Inserting one object replaces on
 * conflict, inserting several aborts on conflict, and delete and update both find their row by
 * idLocal.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

/**
 * Every DAO method uses either an adapter or statement built in the constructor or a query built
 * inside the method, so no row data is kept between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropsRolesDao_Impl implements PropsRolesDao {
  // Every adapter is built against this handle, and each write method opens and closes its
  // transaction on it.
  private final RoomDatabase __db;

  // Used only by the single-object insert. Its statement is INSERT OR REPLACE, so a row that
  // collides with an existing one on a constraint replaces it instead of failing.
  private final EntityInsertionAdapter<RoleResponse.Props> __insertAdapterOfProps;

  // Used only by the varargs insert. It has the same columns and binding as the adapter above but
  // uses INSERT OR ABORT, so a conflict throws and the whole call's transaction rolls back.
  private final EntityInsertionAdapter<RoleResponse.Props> __insertionAdapterOfProps;

  // Matches on idLocal alone, so the other fields of the object passed in play no part in choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<RoleResponse.Props> __deletionAdapterOfProps;

  // Rewrites all thirteen columns of the row whose idLocal equals the object's own idLocal.
  private final EntityDeletionOrUpdateAdapter<RoleResponse.Props> __updateAdapterOfProps;

  // A reusable statement that clears the table. Each acquire must be paired with a release so the
  // shared statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters; no SQL runs until a returned Single or Completable is subscribed.
  public PropsRolesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProps = new EntityInsertionAdapter<RoleResponse.Props>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a bound idLocal of 0 to the table as NULL instead of 0. Any other
        // value, for example 7, is stored unchanged.
        return "INSERT OR REPLACE INTO `props_roles` (`idLocal`,`id_role`,`id_contractor`,`name`,`level`,`datos_personales`,`bandeja_asignacion`,`nueva_supervision`,`historial_supervision`,`indicadores`,`type_prop`,`url_webview`,`tipo_solicitante`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse.Props value) {
        // The bind slots must follow the column list in createQuery, with idLocal in slot 1 and
        // tipo_solicitante in slot 13. Reordering either side would quietly put string values into
        // the wrong columns.
        stmt.bindLong(1, value.getIdLocal());
        // Each nullable string is bound as SQL NULL when absent, because Android's bindString
        // rejects a null value.
        if (value.getIdRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdRole());
        }
        if (value.getIdContractor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdContractor());
        }
        // name is read directly as a field rather than through a getter, and urlWebView further
        // down is read the same way.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevel());
        }
        if (value.getShowMenuPersonalDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShowMenuPersonalDate());
        }
        if (value.getShowMenuAssignmentTray() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShowMenuAssignmentTray());
        }
        if (value.getShowMenuNewSupervision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowMenuNewSupervision());
        }
        if (value.getShowMenuHistorySupervision() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowMenuHistorySupervision());
        }
        if (value.getShowMenuIndicators() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowMenuIndicators());
        }
        if (value.getTypeProp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeProp());
        }
        if (value.urlWebView == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.urlWebView);
        }
        if (value.getTipoSolicitante() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoSolicitante());
        }
      }
    };
    this.__insertionAdapterOfProps = new EntityInsertionAdapter<RoleResponse.Props>(__db) {
      @Override
      public String createQuery() {
        // This is the same statement as the replacing insert except for OR ABORT. A constraint
        // conflict raises an exception that leaves setTransactionSuccessful unreached, so every
        // row of that call is rolled back.
        return "INSERT OR ABORT INTO `props_roles` (`idLocal`,`id_role`,`id_contractor`,`name`,`level`,`datos_personales`,`bandeja_asignacion`,`nueva_supervision`,`historial_supervision`,`indicadores`,`type_prop`,`url_webview`,`tipo_solicitante`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse.Props value) {
        // This binding matches the replacing adapter slot for slot. A column change must be made
        // in all three binding blocks and in both read loops below.
        stmt.bindLong(1, value.getIdLocal());
        if (value.getIdRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdRole());
        }
        if (value.getIdContractor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdContractor());
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevel());
        }
        if (value.getShowMenuPersonalDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShowMenuPersonalDate());
        }
        if (value.getShowMenuAssignmentTray() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShowMenuAssignmentTray());
        }
        if (value.getShowMenuNewSupervision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowMenuNewSupervision());
        }
        if (value.getShowMenuHistorySupervision() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowMenuHistorySupervision());
        }
        if (value.getShowMenuIndicators() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowMenuIndicators());
        }
        if (value.getTypeProp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeProp());
        }
        if (value.urlWebView == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.urlWebView);
        }
        if (value.getTipoSolicitante() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoSolicitante());
        }
      }
    };
    this.__deletionAdapterOfProps = new EntityDeletionOrUpdateAdapter<RoleResponse.Props>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. An object whose idLocal matches no row deletes nothing and counts
        // as 0.
        return "DELETE FROM `props_roles` WHERE `idLocal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse.Props value) {
        stmt.bindLong(1, value.getIdLocal());
      }
    };
    this.__updateAdapterOfProps = new EntityDeletionOrUpdateAdapter<RoleResponse.Props>(__db) {
      @Override
      public String createQuery() {
        // idLocal appears twice: slot 1 sets it and slot 14 selects the row, and both get the same
        // value, so the key is rewritten with itself and never changes. OR ABORT makes a
        // constraint violation on any column throw rather than be skipped.
        return "UPDATE OR ABORT `props_roles` SET `idLocal` = ?,`id_role` = ?,`id_contractor` = ?,`name` = ?,`level` = ?,`datos_personales` = ?,`bandeja_asignacion` = ?,`nueva_supervision` = ?,`historial_supervision` = ?,`indicadores` = ?,`type_prop` = ?,`url_webview` = ?,`tipo_solicitante` = ? WHERE `idLocal` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoleResponse.Props value) {
        stmt.bindLong(1, value.getIdLocal());
        if (value.getIdRole() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdRole());
        }
        if (value.getIdContractor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdContractor());
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.getLevel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLevel());
        }
        if (value.getShowMenuPersonalDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShowMenuPersonalDate());
        }
        if (value.getShowMenuAssignmentTray() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShowMenuAssignmentTray());
        }
        if (value.getShowMenuNewSupervision() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShowMenuNewSupervision());
        }
        if (value.getShowMenuHistorySupervision() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShowMenuHistorySupervision());
        }
        if (value.getShowMenuIndicators() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShowMenuIndicators());
        }
        if (value.getTypeProp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTypeProp());
        }
        if (value.urlWebView == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.urlWebView);
        }
        if (value.getTipoSolicitante() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoSolicitante());
        }
        // Slot 14 feeds the WHERE clause. An unbound slot would be NULL in SQLite, idLocal = NULL
        // would match no row, and the update would count 0.
        stmt.bindLong(14, value.getIdLocal());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table.
        final String _query = "DELETE FROM props_roles";
        return _query;
      }
    };
  }

  // The insert is deferred until subscription, and each subscription runs it again, so subscribing
  // twice writes the object twice.
  @Override
  public Single<Long> insertProps(final RoleResponse.Props props) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction holds a single statement. If the insert throws, setTransactionSuccessful
        // is never reached, so endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Yields the row id SQLite reports for the inserted row, boxed as a Long for the Single.
          final Long _result = __insertAdapterOfProps.insertAndReturnId(props);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs whether or not the insert threw, and commits only if setTransactionSuccessful was
          // reached first.
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts all the given objects in one transaction and emits their ids in argument order.
  // Example: three objects yield a list of three ids. If the second one conflicts, the ABORT
  // statement throws, the first insert is rolled back too, and the Single fails with that
  // exception.
  @Override
  public Single<List<Long>> insertProps(final RoleResponse.Props... props) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The varargs adapter is used here, not the replacing one, so this overload never
          // overwrites existing rows the way the single-object insert can.
          final List<Long> _result = __insertionAdapterOfProps.insertAndReturnIdsList(props);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits how many rows were removed, which is 0 when no row has the object's idLocal.
  @Override
  public Single<Integer> deleteProps(final RoleResponse.Props props) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the object's idLocal, runs the DELETE and returns the number of rows it
          // affected.
          _total +=__deletionAdapterOfProps.handle(props);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // If handle threw, the success flag was never set, so this ends the transaction with a
          // rollback and the Single fails.
          __db.endTransaction();
        }
      }
    });
  }

  // Applies every object's update in one transaction and emits the sum of their affected-row
  // counts. Example: updating objects with idLocal 3, 9 and 40, where 3 and 9 each match one row
  // and 40 matches none, emits 2.
  @Override
  public Single<Integer> updateProps(final RoleResponse.Props... props) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per object and adds up the affected-row counts. An
          // exception from any object's update skips the success flag, so the earlier updates roll
          // back as well.
          _total +=__updateAdapterOfProps.handleMultiple(props);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Completes with no value once the table has been emptied. Completable.fromCallable ignores the
  // null that the callable returns.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts so the finally block can always
        // release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of rows removed is not used here; the Completable only signals success or
          // failure.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction so the statement is handed back only once the
          // transaction is closed. Without it, later calls would prepare a fresh statement instead
          // of reusing this one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Emits every row as a Props, in whatever order SQLite returns them since there is no ORDER BY.
  // An empty table gives an empty list.
  @Override
  public Single<List<RoleResponse.Props>> getAllProps() {
    final String _sql = "SELECT * FROM props_roles";
    // The pooled query is taken now with zero argument slots and handed back in finalize below, so
    // it stays alive as long as the returned Single might still be subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is deferred until subscription, and each subscription reads the table again, so
    // later writes show up on the next subscription.
    return RxRoom.createSingle(new Callable<List<RoleResponse.Props>>() {
      @Override
      public List<RoleResponse.Props> call() throws Exception {
        // Runs the query on the shared database. The cursor is closed in the finally block even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here instead of producing wrong data row by row.
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRole = CursorUtil.getColumnIndexOrThrow(_cursor, "id_role");
          final int _cursorIndexOfIdContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_contractor");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfShowMenuPersonalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "datos_personales");
          final int _cursorIndexOfShowMenuAssignmentTray = CursorUtil.getColumnIndexOrThrow(_cursor, "bandeja_asignacion");
          final int _cursorIndexOfShowMenuNewSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "nueva_supervision");
          final int _cursorIndexOfShowMenuHistorySupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "historial_supervision");
          final int _cursorIndexOfShowMenuIndicators = CursorUtil.getColumnIndexOrThrow(_cursor, "indicadores");
          final int _cursorIndexOfTypeProp = CursorUtil.getColumnIndexOrThrow(_cursor, "type_prop");
          final int _cursorIndexOfUrlWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "url_webview");
          final int _cursorIndexOfTipoSolicitante = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_solicitante");
          // The list is sized from the cursor's row count so it does not need to grow while it is
          // filled.
          final List<RoleResponse.Props> _result = new ArrayList<RoleResponse.Props>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoleResponse.Props _item;
            _item = new RoleResponse.Props();
            final int _tmpIdLocal;
            // idLocal is read with getInt and set without a null check; only the string columns
            // below tell SQL NULL apart from a value.
            _tmpIdLocal = _cursor.getInt(_cursorIndexOfIdLocal);
            _item.setIdLocal(_tmpIdLocal);
            final String _tmpIdRole;
            // Each string column is tested with isNull first, so SQL NULL comes back as Java null,
            // matching the bindNull used when the row was written.
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _tmpIdRole = null;
            } else {
              _tmpIdRole = _cursor.getString(_cursorIndexOfIdRole);
            }
            _item.setIdRole(_tmpIdRole);
            final String _tmpIdContractor;
            if (_cursor.isNull(_cursorIndexOfIdContractor)) {
              _tmpIdContractor = null;
            } else {
              _tmpIdContractor = _cursor.getString(_cursorIndexOfIdContractor);
            }
            _item.setIdContractor(_tmpIdContractor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // name, and urlWebView further down, are assigned as fields rather than through
            // setters, matching how the write adapters read them.
            _item.name = _tmpName;
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpShowMenuPersonalDate;
            if (_cursor.isNull(_cursorIndexOfShowMenuPersonalDate)) {
              _tmpShowMenuPersonalDate = null;
            } else {
              _tmpShowMenuPersonalDate = _cursor.getString(_cursorIndexOfShowMenuPersonalDate);
            }
            _item.setShowMenuPersonalDate(_tmpShowMenuPersonalDate);
            final String _tmpShowMenuAssignmentTray;
            if (_cursor.isNull(_cursorIndexOfShowMenuAssignmentTray)) {
              _tmpShowMenuAssignmentTray = null;
            } else {
              _tmpShowMenuAssignmentTray = _cursor.getString(_cursorIndexOfShowMenuAssignmentTray);
            }
            _item.setShowMenuAssignmentTray(_tmpShowMenuAssignmentTray);
            final String _tmpShowMenuNewSupervision;
            if (_cursor.isNull(_cursorIndexOfShowMenuNewSupervision)) {
              _tmpShowMenuNewSupervision = null;
            } else {
              _tmpShowMenuNewSupervision = _cursor.getString(_cursorIndexOfShowMenuNewSupervision);
            }
            _item.setShowMenuNewSupervision(_tmpShowMenuNewSupervision);
            final String _tmpShowMenuHistorySupervision;
            if (_cursor.isNull(_cursorIndexOfShowMenuHistorySupervision)) {
              _tmpShowMenuHistorySupervision = null;
            } else {
              _tmpShowMenuHistorySupervision = _cursor.getString(_cursorIndexOfShowMenuHistorySupervision);
            }
            _item.setShowMenuHistorySupervision(_tmpShowMenuHistorySupervision);
            final String _tmpShowMenuIndicators;
            if (_cursor.isNull(_cursorIndexOfShowMenuIndicators)) {
              _tmpShowMenuIndicators = null;
            } else {
              _tmpShowMenuIndicators = _cursor.getString(_cursorIndexOfShowMenuIndicators);
            }
            _item.setShowMenuIndicators(_tmpShowMenuIndicators);
            final String _tmpTypeProp;
            if (_cursor.isNull(_cursorIndexOfTypeProp)) {
              _tmpTypeProp = null;
            } else {
              _tmpTypeProp = _cursor.getString(_cursorIndexOfTypeProp);
            }
            _item.setTypeProp(_tmpTypeProp);
            final String _tmpUrlWebView;
            if (_cursor.isNull(_cursorIndexOfUrlWebView)) {
              _tmpUrlWebView = null;
            } else {
              _tmpUrlWebView = _cursor.getString(_cursorIndexOfUrlWebView);
            }
            _item.urlWebView = _tmpUrlWebView;
            final String _tmpTipoSolicitante;
            if (_cursor.isNull(_cursorIndexOfTipoSolicitante)) {
              _tmpTipoSolicitante = null;
            } else {
              _tmpTipoSolicitante = _cursor.getString(_cursorIndexOfTipoSolicitante);
            }
            _item.setTipoSolicitante(_tmpTipoSolicitante);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor whether the loop finished or threw.
          _cursor.close();
        }
      }

      // Gives the pooled query back when the callable is garbage-collected. Releasing it earlier
      // would let another caller reuse it while a later subscription still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the rows whose id_role equals idRole, or an empty list when none do.
  @Override
  public Single<List<RoleResponse.Props>> searchPropsByIdRole(final String idRole) {
    final String _sql = "SELECT * FROM props_roles WHERE id_role = ?";
    // One argument slot is reserved for the single placeholder. The value is bound now, at call
    // time, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idRole is bound as NULL. Because id_role = NULL is never true in SQL, such a search
    // always emits an empty list, even when rows with a null id_role exist.
    if (idRole == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idRole);
    }
    return RxRoom.createSingle(new Callable<List<RoleResponse.Props>>() {
      @Override
      public List<RoleResponse.Props> call() throws Exception {
        // From here the mapping is the same as in getAllProps. Both loops must stay in step with
        // each other and with the binding order of the write adapters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "idLocal");
          final int _cursorIndexOfIdRole = CursorUtil.getColumnIndexOrThrow(_cursor, "id_role");
          final int _cursorIndexOfIdContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_contractor");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfShowMenuPersonalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "datos_personales");
          final int _cursorIndexOfShowMenuAssignmentTray = CursorUtil.getColumnIndexOrThrow(_cursor, "bandeja_asignacion");
          final int _cursorIndexOfShowMenuNewSupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "nueva_supervision");
          final int _cursorIndexOfShowMenuHistorySupervision = CursorUtil.getColumnIndexOrThrow(_cursor, "historial_supervision");
          final int _cursorIndexOfShowMenuIndicators = CursorUtil.getColumnIndexOrThrow(_cursor, "indicadores");
          final int _cursorIndexOfTypeProp = CursorUtil.getColumnIndexOrThrow(_cursor, "type_prop");
          final int _cursorIndexOfUrlWebView = CursorUtil.getColumnIndexOrThrow(_cursor, "url_webview");
          final int _cursorIndexOfTipoSolicitante = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_solicitante");
          final List<RoleResponse.Props> _result = new ArrayList<RoleResponse.Props>(_cursor.getCount());
          // A search that matches nothing skips the loop entirely and returns the empty, presized
          // list.
          while(_cursor.moveToNext()) {
            final RoleResponse.Props _item;
            _item = new RoleResponse.Props();
            final int _tmpIdLocal;
            _tmpIdLocal = _cursor.getInt(_cursorIndexOfIdLocal);
            _item.setIdLocal(_tmpIdLocal);
            final String _tmpIdRole;
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _tmpIdRole = null;
            } else {
              _tmpIdRole = _cursor.getString(_cursorIndexOfIdRole);
            }
            _item.setIdRole(_tmpIdRole);
            final String _tmpIdContractor;
            if (_cursor.isNull(_cursorIndexOfIdContractor)) {
              _tmpIdContractor = null;
            } else {
              _tmpIdContractor = _cursor.getString(_cursorIndexOfIdContractor);
            }
            _item.setIdContractor(_tmpIdContractor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpShowMenuPersonalDate;
            if (_cursor.isNull(_cursorIndexOfShowMenuPersonalDate)) {
              _tmpShowMenuPersonalDate = null;
            } else {
              _tmpShowMenuPersonalDate = _cursor.getString(_cursorIndexOfShowMenuPersonalDate);
            }
            _item.setShowMenuPersonalDate(_tmpShowMenuPersonalDate);
            final String _tmpShowMenuAssignmentTray;
            if (_cursor.isNull(_cursorIndexOfShowMenuAssignmentTray)) {
              _tmpShowMenuAssignmentTray = null;
            } else {
              _tmpShowMenuAssignmentTray = _cursor.getString(_cursorIndexOfShowMenuAssignmentTray);
            }
            _item.setShowMenuAssignmentTray(_tmpShowMenuAssignmentTray);
            final String _tmpShowMenuNewSupervision;
            if (_cursor.isNull(_cursorIndexOfShowMenuNewSupervision)) {
              _tmpShowMenuNewSupervision = null;
            } else {
              _tmpShowMenuNewSupervision = _cursor.getString(_cursorIndexOfShowMenuNewSupervision);
            }
            _item.setShowMenuNewSupervision(_tmpShowMenuNewSupervision);
            final String _tmpShowMenuHistorySupervision;
            if (_cursor.isNull(_cursorIndexOfShowMenuHistorySupervision)) {
              _tmpShowMenuHistorySupervision = null;
            } else {
              _tmpShowMenuHistorySupervision = _cursor.getString(_cursorIndexOfShowMenuHistorySupervision);
            }
            _item.setShowMenuHistorySupervision(_tmpShowMenuHistorySupervision);
            final String _tmpShowMenuIndicators;
            if (_cursor.isNull(_cursorIndexOfShowMenuIndicators)) {
              _tmpShowMenuIndicators = null;
            } else {
              _tmpShowMenuIndicators = _cursor.getString(_cursorIndexOfShowMenuIndicators);
            }
            _item.setShowMenuIndicators(_tmpShowMenuIndicators);
            final String _tmpTypeProp;
            if (_cursor.isNull(_cursorIndexOfTypeProp)) {
              _tmpTypeProp = null;
            } else {
              _tmpTypeProp = _cursor.getString(_cursorIndexOfTypeProp);
            }
            _item.setTypeProp(_tmpTypeProp);
            final String _tmpUrlWebView;
            if (_cursor.isNull(_cursorIndexOfUrlWebView)) {
              _tmpUrlWebView = null;
            } else {
              _tmpUrlWebView = _cursor.getString(_cursorIndexOfUrlWebView);
            }
            _item.urlWebView = _tmpUrlWebView;
            final String _tmpTipoSolicitante;
            if (_cursor.isNull(_cursorIndexOfTipoSolicitante)) {
              _tmpTipoSolicitante = null;
            } else {
              _tmpTipoSolicitante = _cursor.getString(_cursorIndexOfTipoSolicitante);
            }
            _item.setTipoSolicitante(_tmpTipoSolicitante);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, as in getAllProps.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type converters are needed; every column is bound and read as a plain number
  // or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
