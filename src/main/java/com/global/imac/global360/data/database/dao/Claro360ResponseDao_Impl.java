/*
 * Stores and reads Claro360Response rows in the modulo_claro360 table through a RoomDatabase
 * handle. The constructor builds three statement adapters once: insert-or-replace, delete by id,
 * and full-row update by id. Each write method uses one of them inside its own begin /
 * set-successful / end transaction, so a thrown exception rolls the write back. Blocking writes
 * first check that no suspending transaction is open on the calling thread, while the Single
 * variants run the same work only when subscribed. Both reads run one SELECT and map each row,
 * column by column, into a new Claro360Response; the LiveData read reruns whenever the table is
 * invalidated.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked and deprecation warnings are silenced for the whole class. Its only state is the four
 * final fields set in the constructor, and each method reads them without changing them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Claro360ResponseDao_Impl implements Claro360ResponseDao {
  // Every method goes through this handle: writes use it to open and close transactions, and reads
  // use it to run the query and reach the invalidation tracker.
  private final RoomDatabase __db;

  // Used by both insertClaro360 and insertClaro360Module, so the two insert paths write the same
  // 20 columns in the same parameter order.
  private final EntityInsertionAdapter<Claro360Response> __insertionAdapterOfClaro360Response;

  // Binds only the id, so deletion matches on the primary key and ignores every other field of the
  // passed entity.
  private final EntityDeletionOrUpdateAdapter<Claro360Response> __deletionAdapterOfClaro360Response;

  // Used by update and updateClaro360Module; its handle methods report how many rows the UPDATE
  // changed.
  private final EntityDeletionOrUpdateAdapter<Claro360Response> __updateAdapterOfClaro360Response;

  // All three adapters are tied to the same database passed in here. Every statement string below
  // must list the same column names that the read methods look up by name.
  public Claro360ResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClaro360Response = new EntityInsertionAdapter<Claro360Response>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid instead of
        // storing 0. For example, an entity with id 0 becomes a new row with the next free id,
        // while an entity with id 7 replaces whatever row already has id 7.
        return "INSERT OR REPLACE INTO `modulo_claro360` (`id`,`id_claro360`,`date_updated`,`date_created`,`fecha_nacimiento`,`nombre`,`time_updated`,`correo`,`apellido_paterno`,`apellido_materno`,`cuenta_validada`,`time_created`,`usuario`,`telefono`,`activo`,`token`,`region`,`empresa`,`persona`,`gobierno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Claro360Response value) {
        // Parameter positions follow the column list above. Position 1 is id, bound as a long with
        // no null check, so an unset id of 0 reaches nullif. Positions 2 to 20 follow the listed
        // columns in order.
        stmt.bindLong(1, value.getId());
        // Each string property is tested for null and bound as SQL NULL, because bindString is
        // never handed a null value. The same pattern repeats for every column through position
        // 20.
        if (value.getIdClaro360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdClaro360());
        }
        if (value.getDateUpdated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateUpdated());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateCreated());
        }
        if (value.getFechaNacimiento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFechaNacimiento());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre());
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeUpdated());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCorreo());
        }
        if (value.getApellido_paterno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApellido_paterno());
        }
        if (value.getApellido_materno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApellido_materno());
        }
        if (value.getCuentaValidada() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCuentaValidada());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeCreated());
        }
        if (value.getUsuario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsuario());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTelefono());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivo());
        }
        if (value.getToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToken());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegion());
        }
        // Property and column names diverge from here on: WorkProfile is written to empresa (18),
        // UserProfile to persona (19) and GovProfile to gobierno (20). Renaming either side means
        // changing the insert, update and both read mappings together.
        if (value.getWorkProfile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWorkProfile());
        }
        if (value.getUserProfile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserProfile());
        }
        if (value.getGovProfile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGovProfile());
        }
      }
    };
    this.__deletionAdapterOfClaro360Response = new EntityDeletionOrUpdateAdapter<Claro360Response>(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when its id matches. An entity whose id is not in the table
        // deletes nothing and raises no error.
        return "DELETE FROM `modulo_claro360` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Claro360Response value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClaro360Response = new EntityDeletionOrUpdateAdapter<Claro360Response>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is rewritten from the entity, and the row is chosen by the
        // trailing id parameter. When no row has that id, nothing changes and no row is inserted.
        // A constraint failure aborts the statement and throws, so the caller's transaction rolls
        // back.
        return "UPDATE OR ABORT `modulo_claro360` SET `id` = ?,`id_claro360` = ?,`date_updated` = ?,`date_created` = ?,`fecha_nacimiento` = ?,`nombre` = ?,`time_updated` = ?,`correo` = ?,`apellido_paterno` = ?,`apellido_materno` = ?,`cuenta_validada` = ?,`time_created` = ?,`usuario` = ?,`telefono` = ?,`activo` = ?,`token` = ?,`region` = ?,`empresa` = ?,`persona` = ?,`gobierno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Claro360Response value) {
        // Positions 1 to 20 are bound exactly as in the insert adapter, including the null-to-NULL
        // handling for every string.
        stmt.bindLong(1, value.getId());
        if (value.getIdClaro360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdClaro360());
        }
        if (value.getDateUpdated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateUpdated());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateCreated());
        }
        if (value.getFechaNacimiento() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFechaNacimiento());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre());
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeUpdated());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCorreo());
        }
        if (value.getApellido_paterno() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApellido_paterno());
        }
        if (value.getApellido_materno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApellido_materno());
        }
        if (value.getCuentaValidada() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCuentaValidada());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeCreated());
        }
        if (value.getUsuario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUsuario());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTelefono());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivo());
        }
        if (value.getToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToken());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegion());
        }
        if (value.getWorkProfile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWorkProfile());
        }
        if (value.getUserProfile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserProfile());
        }
        if (value.getGovProfile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGovProfile());
        }
        // Position 21 is the WHERE key. It carries the same value as position 1, so an entity with
        // id 7 binds 7 twice, and this adapter can never move a row to a different id.
        stmt.bindLong(21, value.getId());
      }
    };
  }

  // Blocking insert that returns the row id from insertAndReturnId. An entity with id 0 gets back
  // the newly assigned id; a nonzero id gets the same id back after any replacement.
  @Override
  public long insertClaro360(final Claro360Response claro360Response) {
    // Rejects the call when a suspending transaction is active on this thread, since a blocking
    // transaction here could wait on it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClaro360Response.insertAndReturnId(claro360Response);
      // Reached only if the insert did not throw. Without this mark, endTransaction in the finally
      // block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertClaro360Module(final Claro360Response claro360Response) {
    // Single.fromCallable defers the work: nothing is written until subscription, and each
    // subscription inserts again. The transaction runs on whatever thread the subscriber uses, and
    // this path makes no suspending-transaction check.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfClaro360Response.insertAndReturnId(claro360Response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All given entities are deleted in one transaction, so an exception on any of them undoes the
  // whole batch. An empty argument list opens and commits a transaction that changes nothing.
  @Override
  public void delete(final Claro360Response... claro360Response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple rebinds the id-only statement for each entity in array order and executes
      // it once per entity.
      __deletionAdapterOfClaro360Response.handleMultiple(claro360Response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies every entity's full-row update in one transaction with the same all-or-nothing
  // behaviour as delete. The per-row counts from handleMultiple are not returned to the caller.
  @Override
  public void update(final Claro360Response... claro360Response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfClaro360Response.handleMultiple(claro360Response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateClaro360Module(final Claro360Response claro360Response) {
    // Deferred like insertClaro360Module and repeated for each subscription. It emits the number
    // of rows changed: 1 when a row with the entity's id exists, 0 when none does.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _result = __updateAdapterOfClaro360Response.handle(claro360Response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns an observable list of every row. The query first runs when the LiveData gets an active
  // observer and runs again each time modulo_claro360 is invalidated by a write.
  @Override
  public LiveData<List<Claro360Response>> getAllClaro360() {
    final String _sql = "SELECT * FROM modulo_claro360";
    // The acquired statement has no bind arguments and is reused by every rerun of the callable
    // below, so it is released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table triggers a rerun. The false
    // flag runs the callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_claro360"}, false, new Callable<List<Claro360Response>>() {
      @Override
      public List<Claro360Response> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query run. getColumnIndexOrThrow throws
          // if the SELECT * result lacks any of the 20 columns, so a schema without one of them
          // fails here rather than returning partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdClaro360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_claro360");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfCuentaValidada = CursorUtil.getColumnIndexOrThrow(_cursor, "cuenta_validada");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
          final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          // The three profile properties are read from columns whose names differ from the
          // properties, mirroring the insert binding at positions 18 to 20.
          final int _cursorIndexOfWorkProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
          final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "persona");
          final int _cursorIndexOfGovProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "gobierno");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<Claro360Response> _result = new ArrayList<Claro360Response>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Claro360Response _item;
            _item = new Claro360Response();
            final int _tmpId;
            // The id is read as an int with no null check, since it is the primary key; every
            // other column is checked for NULL first.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIdClaro360;
            // A SQL NULL becomes a Java null, so a null string written by the insert or update
            // binding reads back as null rather than as some other value.
            if (_cursor.isNull(_cursorIndexOfIdClaro360)) {
              _tmpIdClaro360 = null;
            } else {
              _tmpIdClaro360 = _cursor.getString(_cursorIndexOfIdClaro360);
            }
            _item.setIdClaro360(_tmpIdClaro360);
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDateUpdated(_tmpDateUpdated);
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDateCreated(_tmpDateCreated);
            final String _tmpFechaNacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFechaNacimiento = null;
            } else {
              _tmpFechaNacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            _item.setFechaNacimiento(_tmpFechaNacimiento);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item.setNombre(_tmpNombre);
            final String _tmpTimeUpdated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTimeUpdated = null;
            } else {
              _tmpTimeUpdated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTimeUpdated(_tmpTimeUpdated);
            final String _tmpCorreo;
            if (_cursor.isNull(_cursorIndexOfCorreo)) {
              _tmpCorreo = null;
            } else {
              _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
            }
            _item.setCorreo(_tmpCorreo);
            final String _tmpApellido_paterno;
            if (_cursor.isNull(_cursorIndexOfApellidoPaterno)) {
              _tmpApellido_paterno = null;
            } else {
              _tmpApellido_paterno = _cursor.getString(_cursorIndexOfApellidoPaterno);
            }
            _item.setApellido_paterno(_tmpApellido_paterno);
            final String _tmpApellido_materno;
            if (_cursor.isNull(_cursorIndexOfApellidoMaterno)) {
              _tmpApellido_materno = null;
            } else {
              _tmpApellido_materno = _cursor.getString(_cursorIndexOfApellidoMaterno);
            }
            _item.setApellido_materno(_tmpApellido_materno);
            final String _tmpCuentaValidada;
            if (_cursor.isNull(_cursorIndexOfCuentaValidada)) {
              _tmpCuentaValidada = null;
            } else {
              _tmpCuentaValidada = _cursor.getString(_cursorIndexOfCuentaValidada);
            }
            _item.setCuentaValidada(_tmpCuentaValidada);
            final String _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpUsuario;
            if (_cursor.isNull(_cursorIndexOfUsuario)) {
              _tmpUsuario = null;
            } else {
              _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
            }
            _item.setUsuario(_tmpUsuario);
            final String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
              _tmpTelefono = null;
            } else {
              _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }
            _item.setTelefono(_tmpTelefono);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _item.setRegion(_tmpRegion);
            final String _tmpWorkProfile;
            if (_cursor.isNull(_cursorIndexOfWorkProfile)) {
              _tmpWorkProfile = null;
            } else {
              _tmpWorkProfile = _cursor.getString(_cursorIndexOfWorkProfile);
            }
            _item.setWorkProfile(_tmpWorkProfile);
            final String _tmpUserProfile;
            if (_cursor.isNull(_cursorIndexOfUserProfile)) {
              _tmpUserProfile = null;
            } else {
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
            }
            _item.setUserProfile(_tmpUserProfile);
            final String _tmpGovProfile;
            if (_cursor.isNull(_cursorIndexOfGovProfile)) {
              _tmpGovProfile = null;
            } else {
              _tmpGovProfile = _cursor.getString(_cursorIndexOfGovProfile);
            }
            _item.setGovProfile(_tmpGovProfile);
            // Rows are appended in cursor order. The query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          // The list is returned only after every row has been mapped; a failure mid-way
          // propagates instead of yielding a partial list.
          return _result;
        } finally {
          // The cursor is closed in finally, on both normal return and exception, before the next
          // rerun can open another.
          _cursor.close();
        }
      }

      // Because the callable can run many times over the LiveData's life, the shared query
      // statement is returned to its pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same unfiltered SELECT as getAllClaro360 and emits every row in one list. The result
  // is not narrowed to a single profile, and the query runs once for each subscription.
  @Override
  public Single<List<Claro360Response>> getClaro360Profile() {
    final String _sql = "SELECT * FROM modulo_claro360";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle wraps the callable, so the list is emitted on success and any exception
    // from the query or the mapping is delivered as an error.
    return RxRoom.createSingle(new Callable<List<Claro360Response>>() {
      @Override
      public List<Claro360Response> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The index lookup and row mapping here are identical to getAllClaro360. A column change
          // must be made in both places and in the two bind methods.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdClaro360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_claro360");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfCuentaValidada = CursorUtil.getColumnIndexOrThrow(_cursor, "cuenta_validada");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
          final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfWorkProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
          final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "persona");
          final int _cursorIndexOfGovProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "gobierno");
          // As in the LiveData read, an empty table produces an empty list rather than an error.
          final List<Claro360Response> _result = new ArrayList<Claro360Response>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Claro360Response _item;
            _item = new Claro360Response();
            final int _tmpId;
            // The id is read as an int with no null check; each string column below is first
            // tested with isNull.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIdClaro360;
            if (_cursor.isNull(_cursorIndexOfIdClaro360)) {
              _tmpIdClaro360 = null;
            } else {
              _tmpIdClaro360 = _cursor.getString(_cursorIndexOfIdClaro360);
            }
            _item.setIdClaro360(_tmpIdClaro360);
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDateUpdated(_tmpDateUpdated);
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDateCreated(_tmpDateCreated);
            final String _tmpFechaNacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFechaNacimiento = null;
            } else {
              _tmpFechaNacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            _item.setFechaNacimiento(_tmpFechaNacimiento);
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item.setNombre(_tmpNombre);
            final String _tmpTimeUpdated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTimeUpdated = null;
            } else {
              _tmpTimeUpdated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTimeUpdated(_tmpTimeUpdated);
            final String _tmpCorreo;
            if (_cursor.isNull(_cursorIndexOfCorreo)) {
              _tmpCorreo = null;
            } else {
              _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
            }
            _item.setCorreo(_tmpCorreo);
            final String _tmpApellido_paterno;
            if (_cursor.isNull(_cursorIndexOfApellidoPaterno)) {
              _tmpApellido_paterno = null;
            } else {
              _tmpApellido_paterno = _cursor.getString(_cursorIndexOfApellidoPaterno);
            }
            _item.setApellido_paterno(_tmpApellido_paterno);
            final String _tmpApellido_materno;
            if (_cursor.isNull(_cursorIndexOfApellidoMaterno)) {
              _tmpApellido_materno = null;
            } else {
              _tmpApellido_materno = _cursor.getString(_cursorIndexOfApellidoMaterno);
            }
            _item.setApellido_materno(_tmpApellido_materno);
            final String _tmpCuentaValidada;
            if (_cursor.isNull(_cursorIndexOfCuentaValidada)) {
              _tmpCuentaValidada = null;
            } else {
              _tmpCuentaValidada = _cursor.getString(_cursorIndexOfCuentaValidada);
            }
            _item.setCuentaValidada(_tmpCuentaValidada);
            final String _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpUsuario;
            if (_cursor.isNull(_cursorIndexOfUsuario)) {
              _tmpUsuario = null;
            } else {
              _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
            }
            _item.setUsuario(_tmpUsuario);
            final String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
              _tmpTelefono = null;
            } else {
              _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }
            _item.setTelefono(_tmpTelefono);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _item.setRegion(_tmpRegion);
            // empresa, persona and gobierno feed WorkProfile, UserProfile and GovProfile
            // respectively, matching bind positions 18 to 20.
            final String _tmpWorkProfile;
            if (_cursor.isNull(_cursorIndexOfWorkProfile)) {
              _tmpWorkProfile = null;
            } else {
              _tmpWorkProfile = _cursor.getString(_cursorIndexOfWorkProfile);
            }
            _item.setWorkProfile(_tmpWorkProfile);
            final String _tmpUserProfile;
            if (_cursor.isNull(_cursorIndexOfUserProfile)) {
              _tmpUserProfile = null;
            } else {
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
            }
            _item.setUserProfile(_tmpUserProfile);
            final String _tmpGovProfile;
            if (_cursor.isNull(_cursorIndexOfGovProfile)) {
              _tmpGovProfile = null;
            } else {
              _tmpGovProfile = _cursor.getString(_cursorIndexOfGovProfile);
            }
            _item.setGovProfile(_tmpGovProfile);
            _result.add(_item);
          }
          // Returned only after the whole cursor has been consumed; an exception during mapping
          // surfaces as the Single's error instead of a partial list.
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The statement is released when this callable is garbage-collected, not when the Single
      // completes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is either a string or the integer id, which the
  // cursor and statement APIs handle directly without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
