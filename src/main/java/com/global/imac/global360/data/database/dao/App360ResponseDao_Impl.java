/*
 * Maps App360Response objects to and from rows of the SQLite table modulo_app360 through Room,
 * offering blocking writes, deferred RxJava writes and two read paths over the same full-table
 * query. Three statement adapters are built once in the constructor and held for the life of the
 * object. They carry the insert, delete-by-id and update-by-id SQL and bind an object's 27 values
 * to it. Each write method wraps one adapter call in a transaction on the shared RoomDatabase.
 * Reads turn each cursor row into a new object by looking up column indexes by name and calling
 * setters, with SQL NULL becoming a null field. The LiveData read re-runs whenever Room reports a
 * change to the table, while the Single read runs once per subscription.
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

import com.global.imac.global360.data.model.dataclasses.responses.modules360.App360Response;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write and read goes through __db, so all methods share its connections, transactions and
 * invalidation tracking; apart from the three adapters built once, the class holds no state of its
 * own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class App360ResponseDao_Impl implements App360ResponseDao {
  // Database every query and transaction runs against; its invalidation tracker is what wakes the
  // LiveData query after writes to the table.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement; the adapter compiles its SQL on first use and reuses
  // that compiled statement on later calls while no other call holds it.
  private final EntityInsertionAdapter<App360Response> __insertionAdapterOfApp360Response;

  // Deletes match on id alone, so an object with stale or null text fields still removes its row
  // as long as its id is right.
  private final EntityDeletionOrUpdateAdapter<App360Response> __deletionAdapterOfApp360Response;

  // Update adapter; unlike insertion it never creates a row, so an object whose id has no row
  // counts as zero changes instead of being added.
  private final EntityDeletionOrUpdateAdapter<App360Response> __updateAdapterOfApp360Response;

  // Only builds the adapters; no SQL is compiled or run here, so constructing the DAO does not
  // touch the database.
  public App360ResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApp360Response = new EntityInsertionAdapter<App360Response>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row already holding the same key is deleted and this one written in
        // its place, so inserting with an existing id overwrites every column, including ones left
        // null in the object. nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose
        // the key when id is an integer primary key: id 0 on a table whose highest id is 7
        // normally stores 8, while id 5 writes to key 5.
        return "INSERT OR REPLACE INTO `modulo_app360` (`id`,`id_app360`,`img`,`date_updated`,`date_created`,`direccion`,`icon`,`soversion`,`plecas`,`botonesconfig`,`cp`,`contacto_nombre`,`time_updated`,`alergias`,`contacto_telefono`,`id_usuario`,`rh`,`genero`,`time_created`,`condicion_medica`,`activo`,`firebasekey`,`userSecret`,`plecasEmpresa`,`botonesEmpresa`,`plecasGobierno`,`botonesGobierno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, App360Response value) {
        // id is a primitive, so it is always bound as a number; a 0 here is what nullif in the SQL
        // turns into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getId360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId360());
        }
        if (value.getImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImg());
        }
        if (value.getDateUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateUpdated());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreated());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDireccion());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        if (value.getSoVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSoVersion());
        }
        if (value.getPlecas() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlecas());
        }
        if (value.getBotonesconfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBotonesconfig());
        }
        if (value.getCp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCp());
        }
        if (value.getContactoNombre() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactoNombre());
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeUpdated());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlergias());
        }
        if (value.getContactoTelefono() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactoTelefono());
        }
        if (value.getIdUsuario() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdUsuario());
        }
        if (value.getRh() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRh());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGenero());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeCreated());
        }
        if (value.getCondicionMedica() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCondicionMedica());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getActivo());
        }
        if (value.getFirebasekey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFirebasekey());
        }
        if (value.getUserSecret() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserSecret());
        }
        if (value.getPlecasEmpresa() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlecasEmpresa());
        }
        if (value.getBotonesEmpresa() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBotonesEmpresa());
        }
        if (value.getPlecasGobierno() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlecasGobierno());
        }
        // Index 27 is the last placeholder, so after this line every parameter of the insert has a
        // value for this object.
        if (value.getBotonesGobierno() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBotonesGobierno());
        }
      }
    };
    this.__deletionAdapterOfApp360Response = new EntityDeletionOrUpdateAdapter<App360Response>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder exists, so no other column takes part in matching.
        return "DELETE FROM `modulo_app360` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, App360Response value) {
        // An object that was inserted with id 0 still holds 0 unless the caller stored the
        // returned key, and then matches only a row whose key is literally 0.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfApp360Response = new EntityDeletionOrUpdateAdapter<App360Response>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means any constraint failure stops this statement, undoes its own partial
        // change and throws; because the callers then skip setTransactionSuccessful, earlier
        // objects in the same batch are rolled back as well.
        return "UPDATE OR ABORT `modulo_app360` SET `id` = ?,`id_app360` = ?,`img` = ?,`date_updated` = ?,`date_created` = ?,`direccion` = ?,`icon` = ?,`soversion` = ?,`plecas` = ?,`botonesconfig` = ?,`cp` = ?,`contacto_nombre` = ?,`time_updated` = ?,`alergias` = ?,`contacto_telefono` = ?,`id_usuario` = ?,`rh` = ?,`genero` = ?,`time_created` = ?,`condicion_medica` = ?,`activo` = ?,`firebasekey` = ?,`userSecret` = ?,`plecasEmpresa` = ?,`botonesEmpresa` = ?,`plecasGobierno` = ?,`botonesGobierno` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, App360Response value) {
        stmt.bindLong(1, value.getId());
        if (value.getId360() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId360());
        }
        if (value.getImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImg());
        }
        if (value.getDateUpdated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateUpdated());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreated());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDireccion());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        if (value.getSoVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSoVersion());
        }
        if (value.getPlecas() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlecas());
        }
        if (value.getBotonesconfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBotonesconfig());
        }
        if (value.getCp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCp());
        }
        if (value.getContactoNombre() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactoNombre());
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeUpdated());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlergias());
        }
        if (value.getContactoTelefono() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactoTelefono());
        }
        if (value.getIdUsuario() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdUsuario());
        }
        if (value.getRh() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRh());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGenero());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeCreated());
        }
        if (value.getCondicionMedica() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCondicionMedica());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getActivo());
        }
        if (value.getFirebasekey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFirebasekey());
        }
        if (value.getUserSecret() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserSecret());
        }
        if (value.getPlecasEmpresa() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlecasEmpresa());
        }
        if (value.getBotonesEmpresa() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBotonesEmpresa());
        }
        if (value.getPlecasGobierno() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPlecasGobierno());
        }
        if (value.getBotonesGobierno() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBotonesGobierno());
        }
        // Index 28 is the WHERE parameter, the only one deciding which row changes; an object
        // whose id has no row leaves the table untouched and adds 0 to the count handleMultiple
        // returns.
        stmt.bindLong(28, value.getId());
      }
    };
  }

  // Blocking insert on the caller's thread inside its own transaction;
  // assertNotSuspendingTransaction fails fast when called from inside a coroutine-based Room
  // transaction, where a blocking call here could deadlock.
  @Override
  public long insertApp360(final App360Response app360Response) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns; if insertAndReturnId
    // throws, endTransaction in finally rolls the insert back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      // The result is the rowid SQLite reports for the written row, such as 8 in the id-0 example
      // above; the object passed in is not given that key, so callers that need it must keep this
      // return value.
      long _result = __insertionAdapterOfApp360Response.insertAndReturnId(app360Response);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert succeeded, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  // Same insert as insertApp360 but deferred: nothing runs until the Single is subscribed, and
  // each subscription repeats it, so subscribing twice writes twice, replacing the row for a
  // non-zero id or adding a second row for id 0. The work runs on whatever scheduler the
  // subscriber picks, and this path has no assertNotSuspendingTransaction check.
  @Override
  public Single<Long> insertApp360Module(final App360Response app360Response) {
    // The object's fields are read when the Single runs, not when this method is called, so
    // changes made in between are the ones stored.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // An exception here, including a constraint failure, reaches the subscriber as onError
        // after the finally block has rolled the transaction back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfApp360Response.insertAndReturnId(app360Response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every given object in one transaction, so either all matching rows go or, if one
  // statement throws, none do. An empty array commits an empty transaction, ids with no row are
  // skipped without error, and the deleted-row count is discarded.
  @Override
  public void delete(final App360Response... app360Responses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfApp360Response.handleMultiple(app360Responses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch update in one transaction; the changed-row count is dropped, so callers cannot
  // tell from this method whether any id matched.
  @Override
  public void update(final App360Response... app360Responses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement, rebinding and executing it once per object
      // in array order.
      __updateAdapterOfApp360Response.handleMultiple(app360Responses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred form of update that does report the total: handleMultiple adds up each statement's
  // changed-row count, so updating ids 3, 4 and 99 where only 3 and 4 exist emits 2. Each
  // subscription runs the whole batch again.
  @Override
  public Single<Integer> updateApp360(final App360Response... app360Response) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // One failing object aborts the batch: the exception skips setTransactionSuccessful,
          // rows already changed by earlier objects are rolled back, and the Single emits an error
          // instead of a partial count.
          int _result = __updateAdapterOfApp360Response.handleMultiple(app360Response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Observable read of the whole table: the LiveData runs the query when it gains an active
  // observer and again whenever the invalidation tracker reports a write to modulo_app360, whether
  // from this DAO or any other code on the same database. Each run builds a new list on Room's
  // query executor rather than the main thread.
  @Override
  public LiveData<List<App360Response>> getAllApp360() {
    final String _sql = "SELECT * FROM modulo_app360";
    // The pooled statement has no arguments, hence count 0, and lives as long as the LiveData,
    // serving every re-run; it returns to Room's pool only when the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the tracker watches; a query that read further tables would
    // need them listed too, or changes to them would not refresh the data. false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_app360"}, false, new Callable<List<App360Response>>() {
      @Override
      public List<App360Response> call() throws Exception {
        // maybeCopy false reads the cursor directly, and the null cancellation signal means a
        // running query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, before the loop, so the table's column
          // order does not matter; a renamed or missing column throws IllegalArgumentException
          // here instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_app360");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "soversion");
          final int _cursorIndexOfPlecas = CursorUtil.getColumnIndexOrThrow(_cursor, "plecas");
          final int _cursorIndexOfBotonesconfig = CursorUtil.getColumnIndexOrThrow(_cursor, "botonesconfig");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfFirebasekey = CursorUtil.getColumnIndexOrThrow(_cursor, "firebasekey");
          final int _cursorIndexOfUserSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "userSecret");
          final int _cursorIndexOfPlecasEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "plecasEmpresa");
          final int _cursorIndexOfBotonesEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "botonesEmpresa");
          final int _cursorIndexOfPlecasGobierno = CursorUtil.getColumnIndexOrThrow(_cursor, "plecasGobierno");
          final int _cursorIndexOfBotonesGobierno = CursorUtil.getColumnIndexOrThrow(_cursor, "botonesGobierno");
          // Pre-sizing with getCount avoids regrowth; an empty table gives an empty list, not
          // null, so observers always receive a list.
          final List<App360Response> _result = new ArrayList<App360Response>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final App360Response _item;
            // Each row becomes a new object built through the no-argument constructor and setters,
            // so earlier results handed to observers are never mutated by later runs.
            _item = new App360Response();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpId360;
            // The isNull check keeps a NULL column as null in the object; the same pattern repeats
            // for each of the 26 text columns below.
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item.setImg(_tmpImg);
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
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            _item.setDireccion(_tmpDireccion);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpSoVersion;
            if (_cursor.isNull(_cursorIndexOfSoVersion)) {
              _tmpSoVersion = null;
            } else {
              _tmpSoVersion = _cursor.getString(_cursorIndexOfSoVersion);
            }
            _item.setSoVersion(_tmpSoVersion);
            final String _tmpPlecas;
            if (_cursor.isNull(_cursorIndexOfPlecas)) {
              _tmpPlecas = null;
            } else {
              _tmpPlecas = _cursor.getString(_cursorIndexOfPlecas);
            }
            _item.setPlecas(_tmpPlecas);
            final String _tmpBotonesconfig;
            if (_cursor.isNull(_cursorIndexOfBotonesconfig)) {
              _tmpBotonesconfig = null;
            } else {
              _tmpBotonesconfig = _cursor.getString(_cursorIndexOfBotonesconfig);
            }
            _item.setBotonesconfig(_tmpBotonesconfig);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpContactoNombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContactoNombre = null;
            } else {
              _tmpContactoNombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContactoNombre(_tmpContactoNombre);
            final String _tmpTimeUpdated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTimeUpdated = null;
            } else {
              _tmpTimeUpdated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTimeUpdated(_tmpTimeUpdated);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpContactoTelefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContactoTelefono = null;
            } else {
              _tmpContactoTelefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContactoTelefono(_tmpContactoTelefono);
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setIdUsuario(_tmpIdUsuario);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpGenero;
            if (_cursor.isNull(_cursorIndexOfGenero)) {
              _tmpGenero = null;
            } else {
              _tmpGenero = _cursor.getString(_cursorIndexOfGenero);
            }
            _item.setGenero(_tmpGenero);
            final String _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpCondicionMedica;
            if (_cursor.isNull(_cursorIndexOfCondicionMedica)) {
              _tmpCondicionMedica = null;
            } else {
              _tmpCondicionMedica = _cursor.getString(_cursorIndexOfCondicionMedica);
            }
            _item.setCondicionMedica(_tmpCondicionMedica);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpFirebasekey;
            if (_cursor.isNull(_cursorIndexOfFirebasekey)) {
              _tmpFirebasekey = null;
            } else {
              _tmpFirebasekey = _cursor.getString(_cursorIndexOfFirebasekey);
            }
            _item.setFirebasekey(_tmpFirebasekey);
            final String _tmpUserSecret;
            if (_cursor.isNull(_cursorIndexOfUserSecret)) {
              _tmpUserSecret = null;
            } else {
              _tmpUserSecret = _cursor.getString(_cursorIndexOfUserSecret);
            }
            _item.setUserSecret(_tmpUserSecret);
            final String _tmpPlecasEmpresa;
            if (_cursor.isNull(_cursorIndexOfPlecasEmpresa)) {
              _tmpPlecasEmpresa = null;
            } else {
              _tmpPlecasEmpresa = _cursor.getString(_cursorIndexOfPlecasEmpresa);
            }
            _item.setPlecasEmpresa(_tmpPlecasEmpresa);
            final String _tmpBotonesEmpresa;
            if (_cursor.isNull(_cursorIndexOfBotonesEmpresa)) {
              _tmpBotonesEmpresa = null;
            } else {
              _tmpBotonesEmpresa = _cursor.getString(_cursorIndexOfBotonesEmpresa);
            }
            _item.setBotonesEmpresa(_tmpBotonesEmpresa);
            final String _tmpPlecasGobierno;
            if (_cursor.isNull(_cursorIndexOfPlecasGobierno)) {
              _tmpPlecasGobierno = null;
            } else {
              _tmpPlecasGobierno = _cursor.getString(_cursorIndexOfPlecasGobierno);
            }
            _item.setPlecasGobierno(_tmpPlecasGobierno);
            final String _tmpBotonesGobierno;
            if (_cursor.isNull(_cursorIndexOfBotonesGobierno)) {
              _tmpBotonesGobierno = null;
            } else {
              _tmpBotonesGobierno = _cursor.getString(_cursorIndexOfBotonesGobierno);
            }
            _item.setBotonesGobierno(_tmpBotonesGobierno);
            // Rows are added in cursor order; the query has no ORDER BY, so that order is whatever
            // SQLite returns and callers should not depend on it.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when an index lookup or setter throws; the
          // statement itself stays alive for the next re-run.
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool once the callable is garbage collected, which
      // is why it is not released after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the same query: the Single runs it on subscription and does not react to
  // later writes, unlike getAllApp360. RxRoom.createSingle reports a null result as an
  // empty-result error, but this callable always returns a list, so an empty table emits an empty
  // list.
  @Override
  public Single<List<App360Response>> getApp360() {
    final String _sql = "SELECT * FROM modulo_app360";
    // One statement object serves every subscription of the returned Single and is released only
    // when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<App360Response>>() {
      @Override
      public List<App360Response> call() throws Exception {
        // Runs on the subscriber's thread or scheduler, since createSingle chooses none for the
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based lookup and row mapping as getAllApp360, so a column change must be
          // made in both read methods and both bind methods to keep them consistent.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_app360");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSoVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "soversion");
          final int _cursorIndexOfPlecas = CursorUtil.getColumnIndexOrThrow(_cursor, "plecas");
          final int _cursorIndexOfBotonesconfig = CursorUtil.getColumnIndexOrThrow(_cursor, "botonesconfig");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfFirebasekey = CursorUtil.getColumnIndexOrThrow(_cursor, "firebasekey");
          final int _cursorIndexOfUserSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "userSecret");
          final int _cursorIndexOfPlecasEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "plecasEmpresa");
          final int _cursorIndexOfBotonesEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "botonesEmpresa");
          final int _cursorIndexOfPlecasGobierno = CursorUtil.getColumnIndexOrThrow(_cursor, "plecasGobierno");
          final int _cursorIndexOfBotonesGobierno = CursorUtil.getColumnIndexOrThrow(_cursor, "botonesGobierno");
          // An empty table yields an empty list, which is what keeps createSingle from emitting
          // its empty-result error.
          final List<App360Response> _result = new ArrayList<App360Response>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final App360Response _item;
            _item = new App360Response();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpId360;
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item.setImg(_tmpImg);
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
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            _item.setDireccion(_tmpDireccion);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpSoVersion;
            if (_cursor.isNull(_cursorIndexOfSoVersion)) {
              _tmpSoVersion = null;
            } else {
              _tmpSoVersion = _cursor.getString(_cursorIndexOfSoVersion);
            }
            _item.setSoVersion(_tmpSoVersion);
            final String _tmpPlecas;
            if (_cursor.isNull(_cursorIndexOfPlecas)) {
              _tmpPlecas = null;
            } else {
              _tmpPlecas = _cursor.getString(_cursorIndexOfPlecas);
            }
            _item.setPlecas(_tmpPlecas);
            final String _tmpBotonesconfig;
            if (_cursor.isNull(_cursorIndexOfBotonesconfig)) {
              _tmpBotonesconfig = null;
            } else {
              _tmpBotonesconfig = _cursor.getString(_cursorIndexOfBotonesconfig);
            }
            _item.setBotonesconfig(_tmpBotonesconfig);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpContactoNombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContactoNombre = null;
            } else {
              _tmpContactoNombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContactoNombre(_tmpContactoNombre);
            final String _tmpTimeUpdated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTimeUpdated = null;
            } else {
              _tmpTimeUpdated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTimeUpdated(_tmpTimeUpdated);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpContactoTelefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContactoTelefono = null;
            } else {
              _tmpContactoTelefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContactoTelefono(_tmpContactoTelefono);
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setIdUsuario(_tmpIdUsuario);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpGenero;
            if (_cursor.isNull(_cursorIndexOfGenero)) {
              _tmpGenero = null;
            } else {
              _tmpGenero = _cursor.getString(_cursorIndexOfGenero);
            }
            _item.setGenero(_tmpGenero);
            final String _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpCondicionMedica;
            if (_cursor.isNull(_cursorIndexOfCondicionMedica)) {
              _tmpCondicionMedica = null;
            } else {
              _tmpCondicionMedica = _cursor.getString(_cursorIndexOfCondicionMedica);
            }
            _item.setCondicionMedica(_tmpCondicionMedica);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpFirebasekey;
            if (_cursor.isNull(_cursorIndexOfFirebasekey)) {
              _tmpFirebasekey = null;
            } else {
              _tmpFirebasekey = _cursor.getString(_cursorIndexOfFirebasekey);
            }
            _item.setFirebasekey(_tmpFirebasekey);
            final String _tmpUserSecret;
            if (_cursor.isNull(_cursorIndexOfUserSecret)) {
              _tmpUserSecret = null;
            } else {
              _tmpUserSecret = _cursor.getString(_cursorIndexOfUserSecret);
            }
            _item.setUserSecret(_tmpUserSecret);
            final String _tmpPlecasEmpresa;
            if (_cursor.isNull(_cursorIndexOfPlecasEmpresa)) {
              _tmpPlecasEmpresa = null;
            } else {
              _tmpPlecasEmpresa = _cursor.getString(_cursorIndexOfPlecasEmpresa);
            }
            _item.setPlecasEmpresa(_tmpPlecasEmpresa);
            final String _tmpBotonesEmpresa;
            if (_cursor.isNull(_cursorIndexOfBotonesEmpresa)) {
              _tmpBotonesEmpresa = null;
            } else {
              _tmpBotonesEmpresa = _cursor.getString(_cursorIndexOfBotonesEmpresa);
            }
            _item.setBotonesEmpresa(_tmpBotonesEmpresa);
            final String _tmpPlecasGobierno;
            if (_cursor.isNull(_cursorIndexOfPlecasGobierno)) {
              _tmpPlecasGobierno = null;
            } else {
              _tmpPlecasGobierno = _cursor.getString(_cursorIndexOfPlecasGobierno);
            }
            _item.setPlecasGobierno(_tmpPlecasGobierno);
            final String _tmpBotonesGobierno;
            if (_cursor.isNull(_cursorIndexOfBotonesGobierno)) {
              _tmpBotonesGobierno = null;
            } else {
              _tmpBotonesGobierno = _cursor.getString(_cursorIndexOfBotonesGobierno);
            }
            _item.setBotonesGobierno(_tmpBotonesGobierno);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per subscription; an exception while mapping still closes it and
          // reaches the subscriber as onError.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as in getAllApp360, tied to the callable's garbage collection rather
        // than to any one subscription.
        _statement.release();
      }
    });
  }

  // Returns no classes because every column is read and written directly as int or String, with no
  // type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
