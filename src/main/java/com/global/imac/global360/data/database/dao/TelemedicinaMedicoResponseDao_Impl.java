/*
 * Stores and loads TelemedicinaMedicoResponse objects in the SQLite table
 * modulo_telemedicina_medico through Room, mapping each of its 26 columns to one getter on write
 * and one setter on read. The constructor builds three statement adapters: insert-or-replace,
 * delete by id and update by id. The write methods run those adapters between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a failure rolls the whole call back. Three
 * writes run synchronously on the caller's thread, and two are deferred into RxJava Singles that
 * touch the database only when subscribed. Both reads select every row: getDoctors returns a
 * LiveData that re-queries when the table changes, and getDoctorProfile returns a one-shot Single.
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

import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaMedicoResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO interface against one RoomDatabase. The SQL text of every adapter is fixed
 * when the instance is built, so changing a column means editing the insert, update and both read
 * paths together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TelemedicinaMedicoResponseDao_Impl implements TelemedicinaMedicoResponseDao {
  // Database shared by all adapters and queries. Every write opens its transaction here, and every
  // read runs its cursor here.
  private final RoomDatabase __db;

  // Shared by insertMedico and insertDoctorProfile, so both apply the same insert-or-replace rule
  // and the same bind order.
  private final EntityInsertionAdapter<TelemedicinaMedicoResponse> __insertionAdapterOfTelemedicinaMedicoResponse;

  // Used only by delete. It binds just the id, so the other fields of the passed object have no
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<TelemedicinaMedicoResponse> __deletionAdapterOfTelemedicinaMedicoResponse;

  // Shared by update and updateDoctorProfile. It matches the row by id and overwrites all 26
  // columns, writing the id column back with the same value.
  private final EntityDeletionOrUpdateAdapter<TelemedicinaMedicoResponse> __updateAdapterOfTelemedicinaMedicoResponse;

  // Only builds the adapters; no SQL runs until a DAO method is called.
  public TelemedicinaMedicoResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills its placeholders from one object for each
    // insert.
    this.__insertionAdapterOfTelemedicinaMedicoResponse = new EntityInsertionAdapter<TelemedicinaMedicoResponse>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with the new one on the primary key or a unique
        // constraint is deleted before the insert. Reinserting a profile with an existing id
        // therefore replaces that row instead of failing. nullif(?, 0) turns an id of 0 into NULL:
        // an object with id 0 is inserted with a NULL key, which lets SQLite assign one if id is
        // the integer primary key, while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `modulo_telemedicina_medico` (`id`,`estado`,`date_updated`,`numero`,`descripcion_doctor`,`conectado`,`montoConsulta`,`time_created`,`qr_code`,`doctor_id`,`telefono_movil`,`municipio`,`date_created`,`calle`,`especialidad`,`cp`,`url`,`time_updated`,`colonia`,`telefono_consultorio`,`idComercio`,`id_usuario`,`modulo_principal`,`cedula_profesional`,`activo`,`clabe`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemedicinaMedicoResponse value) {
        // Placeholder positions follow the column list above, from position 1 for id to position
        // 26 for clabe. The id is bound without a null check; the zero case is handled by nullif
        // in the SQL rather than here.
        stmt.bindLong(1, value.getId());
        // Each nullable string field gets an explicit bindNull, so a null field is stored as SQL
        // NULL. The read methods turn that NULL back into null, so a null value survives a save
        // and reload.
        if (value.getEstado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEstado());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getNumero() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumero());
        }
        if (value.getDescripcion_doctor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescripcion_doctor());
        }
        if (value.getConectado() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConectado());
        }
        if (value.getMontoConsulta() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMontoConsulta());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime_created());
        }
        if (value.getQr_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQr_code());
        }
        // The getter is getDoctorId but the column is doctor_id. Position 10 must stay in step
        // with that column's place in the column list.
        if (value.getDoctorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctorId());
        }
        if (value.getTelefono_movil() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelefono_movil());
        }
        if (value.getMunicipio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMunicipio());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate_created());
        }
        if (value.getCalle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCalle());
        }
        if (value.getEspecialidad() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEspecialidad());
        }
        if (value.getCp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCp());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTime_updated());
        }
        if (value.getColonia() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColonia());
        }
        if (value.getTelefono_consultorio() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTelefono_consultorio());
        }
        if (value.getIdComercio() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdComercio());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId_usuario());
        }
        if (value.getModulo_principal() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getModulo_principal());
        }
        if (value.getCedula_profesional() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCedula_profesional());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActivo());
        }
        // Last placeholder. Adding a column needs a new position here, a matching name in the
        // column list and an extra ? in VALUES; otherwise binding fails or values shift into the
        // wrong columns.
        if (value.getClabe() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getClabe());
        }
      }
    };
    // Delete and update share the EntityDeletionOrUpdateAdapter type, so only the SQL each one
    // returns tells them apart.
    this.__deletionAdapterOfTelemedicinaMedicoResponse = new EntityDeletionOrUpdateAdapter<TelemedicinaMedicoResponse>(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose id equals the bound value. An object whose id matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `modulo_telemedicina_medico` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemedicinaMedicoResponse value) {
        // id is the only parameter, so stale values in the object's other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTelemedicinaMedicoResponse = new EntityDeletionOrUpdateAdapter<TelemedicinaMedicoResponse>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, new values that violate a constraint abort the statement and throw. The
        // calling method then skips setTransactionSuccessful and rolls back. The WHERE id = ?
        // parameter is position 27, after the 26 SET values.
        return "UPDATE OR ABORT `modulo_telemedicina_medico` SET `id` = ?,`estado` = ?,`date_updated` = ?,`numero` = ?,`descripcion_doctor` = ?,`conectado` = ?,`montoConsulta` = ?,`time_created` = ?,`qr_code` = ?,`doctor_id` = ?,`telefono_movil` = ?,`municipio` = ?,`date_created` = ?,`calle` = ?,`especialidad` = ?,`cp` = ?,`url` = ?,`time_updated` = ?,`colonia` = ?,`telefono_consultorio` = ?,`idComercio` = ?,`id_usuario` = ?,`modulo_principal` = ?,`cedula_profesional` = ?,`activo` = ?,`clabe` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemedicinaMedicoResponse value) {
        // Positions 1 to 26 repeat the insertion adapter's bind order exactly, so any change there
        // must be repeated here.
        stmt.bindLong(1, value.getId());
        if (value.getEstado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEstado());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getNumero() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNumero());
        }
        if (value.getDescripcion_doctor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescripcion_doctor());
        }
        if (value.getConectado() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConectado());
        }
        if (value.getMontoConsulta() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMontoConsulta());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime_created());
        }
        if (value.getQr_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQr_code());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctorId());
        }
        if (value.getTelefono_movil() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTelefono_movil());
        }
        if (value.getMunicipio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMunicipio());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate_created());
        }
        if (value.getCalle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCalle());
        }
        if (value.getEspecialidad() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEspecialidad());
        }
        if (value.getCp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCp());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTime_updated());
        }
        if (value.getColonia() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColonia());
        }
        if (value.getTelefono_consultorio() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTelefono_consultorio());
        }
        if (value.getIdComercio() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdComercio());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId_usuario());
        }
        if (value.getModulo_principal() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getModulo_principal());
        }
        if (value.getCedula_profesional() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCedula_profesional());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActivo());
        }
        if (value.getClabe() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getClabe());
        }
        // Binds the key for the WHERE clause. It comes from the same getId as position 1, so SET
        // id = ? leaves the key unchanged. For an object with id 12, positions 1 and 27 both
        // receive 12, and only the row with id 12 is overwritten.
        stmt.bindLong(27, value.getId());
      }
    };
  }

  // Synchronous insert that returns the row id from insertAndReturnId, which is -1 when SQLite
  // reports that no row was inserted. The passed object's id is not changed, so after inserting
  // with id 0 the returned value is the only place the chosen key appears.
  @Override
  public long insertMedico(final TelemedicinaMedicoResponse telemedicinaMedicoResponse) {
    // Rejects a call made from inside a coroutine-based Room transaction before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. endTransaction in the finally block commits only if
    // setTransactionSuccessful was reached; otherwise it rolls back, and the exception still
    // reaches the caller.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTelemedicinaMedicoResponse.insertAndReturnId(telemedicinaMedicoResponse);
      // Marks success only after the insert has returned; an exception before this point leaves
      // the transaction to roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Performs the same insert as insertMedico but deferred: nothing touches the database until the
  // Single is subscribed. It runs again on every subscription, on whatever scheduler the
  // subscriber uses. A failure is delivered through onError instead of being thrown to the caller.
  @Override
  public Single<Long> insertDoctorProfile(final TelemedicinaMedicoResponse telemedicinaMedicoResponse) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Boxed as Long because the Callable must return an object. The -1 no-insert value is
          // passed through unchanged.
          final Long _result = __insertionAdapterOfTelemedicinaMedicoResponse.insertAndReturnId(telemedicinaMedicoResponse);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes each given object by id inside one transaction, so either every deletion commits or,
  // if one throws, none does. An empty argument list opens and commits a transaction that changes
  // nothing. The deleted-row count from handleMultiple is discarded, so callers cannot tell
  // whether any row matched.
  @Override
  public void delete(final TelemedicinaMedicoResponse... telemedicinaMedicoResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are deleted in argument order. Passing the same id twice deletes it once, and the
      // second attempt matches nothing.
      __deletionAdapterOfTelemedicinaMedicoResponse.handleMultiple(telemedicinaMedicoResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites each given object's row in one transaction and does not report how many rows
  // changed. Objects whose id has no row are skipped without an error. A constraint violation on
  // any item rolls back every item in the call.
  @Override
  public void update(final TelemedicinaMedicoResponse... telemedicinaMedicoResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the update once for each item, in argument order. A later item with the same id
      // as an earlier one overwrites it, so the last one wins.
      __updateAdapterOfTelemedicinaMedicoResponse.handleMultiple(telemedicinaMedicoResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred single-object update that emits the number of rows whose id matched, for example 0
  // when no row has the object's id. A constraint failure arrives as onError, and the transaction
  // is rolled back.
  @Override
  public Single<Integer> updateDoctorProfile(final TelemedicinaMedicoResponse telemedicinaMedicoResponse) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Starts at 0, so an update that matches no row emits 0 rather than failing.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows this UPDATE changed. The += adds that count to
          // _total for the single object passed.
          _total +=__updateAdapterOfTelemedicinaMedicoResponse.handle(telemedicinaMedicoResponse);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns a LiveData over all rows, in whatever order SQLite yields them, since the query has no
  // ORDER BY. Room runs the query off the main thread when the LiveData becomes active. It runs it
  // again after writes to modulo_telemedicina_medico through this database, such as the methods
  // above, and emits a fresh list each time.
  @Override
  public LiveData<List<TelemedicinaMedicoResponse>> getDoctors() {
    final String _sql = "SELECT * FROM modulo_telemedicina_medico";
    // Acquires a pooled statement with zero arguments. It is not released after each run, because
    // the LiveData re-runs the same statement; it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. The false flag
    // runs the query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_telemedicina_medico"}, false, new Callable<List<TelemedicinaMedicoResponse>>() {
      @Override
      public List<TelemedicinaMedicoResponse> call() throws Exception {
        // false means the cursor is not first copied into memory, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, so the physical column order
          // does not matter. A missing column throws IllegalArgumentException, and the finally
          // block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfDescripcionDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion_doctor");
          final int _cursorIndexOfConectado = CursorUtil.getColumnIndexOrThrow(_cursor, "conectado");
          final int _cursorIndexOfMontoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "montoConsulta");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
          final int _cursorIndexOfTelefonoMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono_movil");
          final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "calle");
          final int _cursorIndexOfEspecialidad = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidad");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfColonia = CursorUtil.getColumnIndexOrThrow(_cursor, "colonia");
          final int _cursorIndexOfTelefonoConsultorio = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono_consultorio");
          final int _cursorIndexOfIdComercio = CursorUtil.getColumnIndexOrThrow(_cursor, "idComercio");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfModuloPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "modulo_principal");
          final int _cursorIndexOfCedulaProfesional = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula_profesional");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfClabe = CursorUtil.getColumnIndexOrThrow(_cursor, "clabe");
          // Sized from the row count. An empty table yields an empty list, never null.
          final List<TelemedicinaMedicoResponse> _result = new ArrayList<TelemedicinaMedicoResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TelemedicinaMedicoResponse _item;
            _item = new TelemedicinaMedicoResponse();
            final int _tmpId;
            // id is read as an int without a NULL check, unlike the string columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEstado;
            // Each string column is tested with isNull first, so a NULL becomes a null field,
            // matching the bindNull branches on write.
            if (_cursor.isNull(_cursorIndexOfEstado)) {
              _tmpEstado = null;
            } else {
              _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
            }
            _item.setEstado(_tmpEstado);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpNumero;
            if (_cursor.isNull(_cursorIndexOfNumero)) {
              _tmpNumero = null;
            } else {
              _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            }
            _item.setNumero(_tmpNumero);
            final String _tmpDescripcion_doctor;
            if (_cursor.isNull(_cursorIndexOfDescripcionDoctor)) {
              _tmpDescripcion_doctor = null;
            } else {
              _tmpDescripcion_doctor = _cursor.getString(_cursorIndexOfDescripcionDoctor);
            }
            _item.setDescripcion_doctor(_tmpDescripcion_doctor);
            final String _tmpConectado;
            if (_cursor.isNull(_cursorIndexOfConectado)) {
              _tmpConectado = null;
            } else {
              _tmpConectado = _cursor.getString(_cursorIndexOfConectado);
            }
            _item.setConectado(_tmpConectado);
            final String _tmpMontoConsulta;
            if (_cursor.isNull(_cursorIndexOfMontoConsulta)) {
              _tmpMontoConsulta = null;
            } else {
              _tmpMontoConsulta = _cursor.getString(_cursorIndexOfMontoConsulta);
            }
            _item.setMontoConsulta(_tmpMontoConsulta);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpQr_code;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _cursor.getString(_cursorIndexOfQrCode);
            }
            _item.setQr_code(_tmpQr_code);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpTelefono_movil;
            if (_cursor.isNull(_cursorIndexOfTelefonoMovil)) {
              _tmpTelefono_movil = null;
            } else {
              _tmpTelefono_movil = _cursor.getString(_cursorIndexOfTelefonoMovil);
            }
            _item.setTelefono_movil(_tmpTelefono_movil);
            final String _tmpMunicipio;
            if (_cursor.isNull(_cursorIndexOfMunicipio)) {
              _tmpMunicipio = null;
            } else {
              _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
            }
            _item.setMunicipio(_tmpMunicipio);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpCalle;
            if (_cursor.isNull(_cursorIndexOfCalle)) {
              _tmpCalle = null;
            } else {
              _tmpCalle = _cursor.getString(_cursorIndexOfCalle);
            }
            _item.setCalle(_tmpCalle);
            final String _tmpEspecialidad;
            if (_cursor.isNull(_cursorIndexOfEspecialidad)) {
              _tmpEspecialidad = null;
            } else {
              _tmpEspecialidad = _cursor.getString(_cursorIndexOfEspecialidad);
            }
            _item.setEspecialidad(_tmpEspecialidad);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpColonia;
            if (_cursor.isNull(_cursorIndexOfColonia)) {
              _tmpColonia = null;
            } else {
              _tmpColonia = _cursor.getString(_cursorIndexOfColonia);
            }
            _item.setColonia(_tmpColonia);
            final String _tmpTelefono_consultorio;
            if (_cursor.isNull(_cursorIndexOfTelefonoConsultorio)) {
              _tmpTelefono_consultorio = null;
            } else {
              _tmpTelefono_consultorio = _cursor.getString(_cursorIndexOfTelefonoConsultorio);
            }
            _item.setTelefono_consultorio(_tmpTelefono_consultorio);
            final String _tmpIdComercio;
            if (_cursor.isNull(_cursorIndexOfIdComercio)) {
              _tmpIdComercio = null;
            } else {
              _tmpIdComercio = _cursor.getString(_cursorIndexOfIdComercio);
            }
            _item.setIdComercio(_tmpIdComercio);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpModulo_principal;
            if (_cursor.isNull(_cursorIndexOfModuloPrincipal)) {
              _tmpModulo_principal = null;
            } else {
              _tmpModulo_principal = _cursor.getString(_cursorIndexOfModuloPrincipal);
            }
            _item.setModulo_principal(_tmpModulo_principal);
            final String _tmpCedula_profesional;
            if (_cursor.isNull(_cursorIndexOfCedulaProfesional)) {
              _tmpCedula_profesional = null;
            } else {
              _tmpCedula_profesional = _cursor.getString(_cursorIndexOfCedulaProfesional);
            }
            _item.setCedula_profesional(_tmpCedula_profesional);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpClabe;
            if (_cursor.isNull(_cursorIndexOfClabe)) {
              _tmpClabe = null;
            } else {
              _tmpClabe = _cursor.getString(_cursorIndexOfClabe);
            }
            _item.setClabe(_tmpClabe);
            // The object is added only after every column is set, so an exception partway through
            // a row discards the whole list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including an exception while mapping a row; the
          // returned list holds plain objects and no longer depends on it.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable is garbage-collected, since the
      // LiveData may call it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same select-all query once per subscription and emits the full list, without watching
  // the table for later changes. RxRoom.createSingle signals an error if the callable returns
  // null, which this callable never does, so an empty table emits an empty list.
  @Override
  public Single<List<TelemedicinaMedicoResponse>> getDoctorProfile() {
    final String _sql = "SELECT * FROM modulo_telemedicina_medico";
    // Acquired when getDoctorProfile is called, not at subscription, so the same statement serves
    // every subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TelemedicinaMedicoResponse>>() {
      @Override
      public List<TelemedicinaMedicoResponse> call() throws Exception {
        // Runs on the subscribing thread. Room refuses to query on the main thread unless the
        // database allows main-thread queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfDescripcionDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion_doctor");
          final int _cursorIndexOfConectado = CursorUtil.getColumnIndexOrThrow(_cursor, "conectado");
          final int _cursorIndexOfMontoConsulta = CursorUtil.getColumnIndexOrThrow(_cursor, "montoConsulta");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
          final int _cursorIndexOfTelefonoMovil = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono_movil");
          final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfCalle = CursorUtil.getColumnIndexOrThrow(_cursor, "calle");
          final int _cursorIndexOfEspecialidad = CursorUtil.getColumnIndexOrThrow(_cursor, "especialidad");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfColonia = CursorUtil.getColumnIndexOrThrow(_cursor, "colonia");
          final int _cursorIndexOfTelefonoConsultorio = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono_consultorio");
          final int _cursorIndexOfIdComercio = CursorUtil.getColumnIndexOrThrow(_cursor, "idComercio");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfModuloPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "modulo_principal");
          final int _cursorIndexOfCedulaProfesional = CursorUtil.getColumnIndexOrThrow(_cursor, "cedula_profesional");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfClabe = CursorUtil.getColumnIndexOrThrow(_cursor, "clabe");
          // The row mapping below matches getDoctors column for column, so a new column has to be
          // added to both readers.
          final List<TelemedicinaMedicoResponse> _result = new ArrayList<TelemedicinaMedicoResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TelemedicinaMedicoResponse _item;
            _item = new TelemedicinaMedicoResponse();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpEstado;
            if (_cursor.isNull(_cursorIndexOfEstado)) {
              _tmpEstado = null;
            } else {
              _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
            }
            _item.setEstado(_tmpEstado);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpNumero;
            if (_cursor.isNull(_cursorIndexOfNumero)) {
              _tmpNumero = null;
            } else {
              _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            }
            _item.setNumero(_tmpNumero);
            final String _tmpDescripcion_doctor;
            if (_cursor.isNull(_cursorIndexOfDescripcionDoctor)) {
              _tmpDescripcion_doctor = null;
            } else {
              _tmpDescripcion_doctor = _cursor.getString(_cursorIndexOfDescripcionDoctor);
            }
            _item.setDescripcion_doctor(_tmpDescripcion_doctor);
            final String _tmpConectado;
            if (_cursor.isNull(_cursorIndexOfConectado)) {
              _tmpConectado = null;
            } else {
              _tmpConectado = _cursor.getString(_cursorIndexOfConectado);
            }
            _item.setConectado(_tmpConectado);
            final String _tmpMontoConsulta;
            if (_cursor.isNull(_cursorIndexOfMontoConsulta)) {
              _tmpMontoConsulta = null;
            } else {
              _tmpMontoConsulta = _cursor.getString(_cursorIndexOfMontoConsulta);
            }
            _item.setMontoConsulta(_tmpMontoConsulta);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpQr_code;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQr_code = null;
            } else {
              _tmpQr_code = _cursor.getString(_cursorIndexOfQrCode);
            }
            _item.setQr_code(_tmpQr_code);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpTelefono_movil;
            if (_cursor.isNull(_cursorIndexOfTelefonoMovil)) {
              _tmpTelefono_movil = null;
            } else {
              _tmpTelefono_movil = _cursor.getString(_cursorIndexOfTelefonoMovil);
            }
            _item.setTelefono_movil(_tmpTelefono_movil);
            final String _tmpMunicipio;
            if (_cursor.isNull(_cursorIndexOfMunicipio)) {
              _tmpMunicipio = null;
            } else {
              _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
            }
            _item.setMunicipio(_tmpMunicipio);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpCalle;
            if (_cursor.isNull(_cursorIndexOfCalle)) {
              _tmpCalle = null;
            } else {
              _tmpCalle = _cursor.getString(_cursorIndexOfCalle);
            }
            _item.setCalle(_tmpCalle);
            final String _tmpEspecialidad;
            if (_cursor.isNull(_cursorIndexOfEspecialidad)) {
              _tmpEspecialidad = null;
            } else {
              _tmpEspecialidad = _cursor.getString(_cursorIndexOfEspecialidad);
            }
            _item.setEspecialidad(_tmpEspecialidad);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpColonia;
            if (_cursor.isNull(_cursorIndexOfColonia)) {
              _tmpColonia = null;
            } else {
              _tmpColonia = _cursor.getString(_cursorIndexOfColonia);
            }
            _item.setColonia(_tmpColonia);
            final String _tmpTelefono_consultorio;
            if (_cursor.isNull(_cursorIndexOfTelefonoConsultorio)) {
              _tmpTelefono_consultorio = null;
            } else {
              _tmpTelefono_consultorio = _cursor.getString(_cursorIndexOfTelefonoConsultorio);
            }
            _item.setTelefono_consultorio(_tmpTelefono_consultorio);
            final String _tmpIdComercio;
            if (_cursor.isNull(_cursorIndexOfIdComercio)) {
              _tmpIdComercio = null;
            } else {
              _tmpIdComercio = _cursor.getString(_cursorIndexOfIdComercio);
            }
            _item.setIdComercio(_tmpIdComercio);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpModulo_principal;
            if (_cursor.isNull(_cursorIndexOfModuloPrincipal)) {
              _tmpModulo_principal = null;
            } else {
              _tmpModulo_principal = _cursor.getString(_cursorIndexOfModuloPrincipal);
            }
            _item.setModulo_principal(_tmpModulo_principal);
            final String _tmpCedula_profesional;
            if (_cursor.isNull(_cursorIndexOfCedulaProfesional)) {
              _tmpCedula_profesional = null;
            } else {
              _tmpCedula_profesional = _cursor.getString(_cursorIndexOfCedulaProfesional);
            }
            _item.setCedula_profesional(_tmpCedula_profesional);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpClabe;
            if (_cursor.isNull(_cursorIndexOfClabe)) {
              _tmpClabe = null;
            } else {
              _tmpClabe = _cursor.getString(_cursorIndexOfClabe);
            }
            // clabe is the last column read. Next the finished object is added and the cursor
            // advances, and moveToNext returning false ends the loop.
            _item.setClabe(_tmpClabe);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping succeeded or threw, so the Single's error path
          // leaves no cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the callable is collected, which also
        // covers a Single that is never subscribed.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters. Every column is bound as text except id, which
  // is bound as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
