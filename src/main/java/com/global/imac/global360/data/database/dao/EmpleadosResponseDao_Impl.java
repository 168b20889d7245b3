/*
 * Stores, updates, deletes and reads employee records of type EmpleadosResponse in the SQLite
 * table modulo_empleado through Room. Three adapters, built once in the constructor, turn an
 * entity into bound statement arguments for INSERT OR REPLACE, DELETE by id and UPDATE by id. The
 * write methods wrap those adapters in a transaction, run either at once on the calling thread or
 * deferred inside an RxJava Single. The read methods map every row of the table back into entities
 * through a LiveData that reruns on table changes or a one-shot Single, and two more read a single
 * boolean flag column as an integer.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EmpleadosResponseDao over one RoomDatabase; every method shares the same database
 * handle and adapters, so the 40 column names listed in the insert query, the update query and
 * both row readers must stay in the same order and spelling as the entity getters and setters they
 * pair with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmpleadosResponseDao_Impl implements EmpleadosResponseDao {
  // Database handle that every method uses for transactions, queries and invalidation tracking; it
  // is passed in by the caller and never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement; insertEmpleado and insertWorkModule both go
  // through it, so a change here affects both insert paths.
  private final EntityInsertionAdapter<EmpleadosResponse> __insertionAdapterOfEmpleadosResponse;

  // Binds only the id for the DELETE statement; used by delete, which can pass several entities in
  // one call.
  private final EntityDeletionOrUpdateAdapter<EmpleadosResponse> __deletionAdapterOfEmpleadosResponse;

  // Binds all 40 columns plus the id for the UPDATE statement; shared by both update overloads,
  // the blocking varargs one and the Single one.
  private final EntityDeletionOrUpdateAdapter<EmpleadosResponse> __updateAdapterOfEmpleadosResponse;

  // Creates the three adapters eagerly, each tied to db, so later calls only bind values and run;
  // the adapters hold no entity state between calls.
  public EmpleadosResponseDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // Binding positions 1 to 40 here must match the column order written in createQuery below,
    // since placeholders are filled by index and not by name.
    this.__insertionAdapterOfEmpleadosResponse = new EntityInsertionAdapter<EmpleadosResponse>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with the default id of 0 is
        // inserted with no id and the database chooses one when id is an integer primary key; an
        // id of 5 instead replaces any existing row 5 because of OR REPLACE, deleting the old row
        // before writing the new one.
        return "INSERT OR REPLACE INTO `modulo_empleado` (`id`,`id_empleado`,`area`,`tipo_actividad`,`date_updated`,`horario`,`date_created`,`num_empleado`,`tipo_area`,`dias_semana_laboral`,`url`,`time_updated`,`puesto`,`id_usuario`,`correo`,`time_created`,`tipo_usuario`,`tipo_servicio`,`activo`,`centro_trabajo`,`logotipo`,`reportes_peru`,`reportes_peru_sva`,`id_departamento`,`departamento`,`id_provincia`,`provincia`,`numero_referencia`,`tipo_documento`,`numero_documento`,`anios_experiencia_rubro_telecomunicaciones`,`dni`,`horario_salida`,`horario_entrada`,`jornadaActiva`,`supervisor_contractor`,`id_contractor`,`direccion`,`empresa`,`contractor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 40 placeholders from the entity's getters; each nullable string getter is
      // checked first because a null must be bound with bindNull rather than passed to bindString.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EmpleadosResponse value) {
        // The id is read as a primitive and bound with bindLong without a null check; 0 is then
        // mapped to NULL by the nullif in the query.
        stmt.bindLong(1, value.getId());
        // Same pattern for every string column: null becomes SQL NULL, anything else, including an
        // empty string, is stored as text.
        if (value.getIdEmpleado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdEmpleado());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getTipo_actividad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo_actividad());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_updated());
        }
        if (value.getHorario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHorario());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_created());
        }
        if (value.getNum_empleado() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNum_empleado());
        }
        if (value.getTipo_area() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTipo_area());
        }
        if (value.getDias_semana_laboral() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDias_semana_laboral());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime_updated());
        }
        if (value.getPuesto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPuesto());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId_usuario());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCorreo());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTime_created());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipo_usuario());
        }
        if (value.getTipo_servicio() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTipo_servicio());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActivo());
        }
        if (value.getCentro_trabajo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCentro_trabajo());
        }
        // The column is named logotipo while the getter is getLogotipo_empresa, so column and
        // property names cannot be matched by text alone when editing this list.
        if (value.getLogotipo_empresa() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLogotipo_empresa());
        }
        // The Boolean reportes flag has no direct SQLite type, so it is stored as an integer: true
        // becomes 1, false becomes 0 and null stays NULL; the read paths reverse this with a
        // nonzero test.
        final Integer _tmp;
        if (value.getReportes_peru() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReportes_peru() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        // Same three-way Boolean to integer mapping as the flag above, applied to the sva flag at
        // position 23.
        final Integer _tmp_1;
        if (value.getReportesPeruSva() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReportesPeruSva() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getId_departamento() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId_departamento());
        }
        if (value.getDepartamento() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDepartamento());
        }
        if (value.getId_provincia() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId_provincia());
        }
        if (value.getProvincia() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProvincia());
        }
        // From here several English-named getters fill Spanish-named columns: getReferenceNumber
        // goes to numero_referencia, getDocumentType to tipo_documento and getDocumentNumber to
        // numero_documento.
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReferenceNumber());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDocumentType());
        }
        if (value.getDocumentNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDocumentNumber());
        }
        if (value.getTelecomunicationExperience() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTelecomunicationExperience());
        }
        if (value.getDni() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDni());
        }
        // getLeaveWorkHour fills horario_salida at position 33 and getStartWorkHour fills
        // horario_entrada at position 34; swapping these two blocks would swap the stored start
        // and end hours without any error.
        if (value.getLeaveWorkHour() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLeaveWorkHour());
        }
        if (value.getStartWorkHour() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStartWorkHour());
        }
        if (value.getJornadaActiva() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getJornadaActiva());
        }
        if (value.getSupervisorContractor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSupervisorContractor());
        }
        if (value.getIdContractor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getIdContractor());
        }
        // getWorkAddress fills direccion and getCompany fills empresa; the column names come from
        // the query text, not from the getter names.
        if (value.getWorkAddress() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWorkAddress());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCompany());
        }
        // Position 40 is the last placeholder in the insert query, so adding a column means adding
        // a placeholder in VALUES, a name in the column list and a bind block here.
        if (value.getContractor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getContractor());
        }
      }
    };
    // Deletion matches only on id, so every other field of the passed entity is ignored; an entity
    // whose id is not in the table deletes nothing.
    this.__deletionAdapterOfEmpleadosResponse = new EntityDeletionOrUpdateAdapter<EmpleadosResponse>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // One row at most is removed per entity when id is the table's key; the statement is
        // reused for each entity handed to handleMultiple.
        return "DELETE FROM `modulo_empleado` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EmpleadosResponse value) {
        // Binds the entity's id to the single WHERE placeholder; an id of 0 is bound as 0 here,
        // unlike the insert, so it only matches a row stored with id 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update writes every column, so a null getter value overwrites the stored column with NULL
    // rather than leaving it unchanged.
    this.__updateAdapterOfEmpleadosResponse = new EntityDeletionOrUpdateAdapter<EmpleadosResponse>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement with an exception, which
        // the surrounding transaction then rolls back; the 41st placeholder in WHERE selects the
        // row by its current id.
        return "UPDATE OR ABORT `modulo_empleado` SET `id` = ?,`id_empleado` = ?,`area` = ?,`tipo_actividad` = ?,`date_updated` = ?,`horario` = ?,`date_created` = ?,`num_empleado` = ?,`tipo_area` = ?,`dias_semana_laboral` = ?,`url` = ?,`time_updated` = ?,`puesto` = ?,`id_usuario` = ?,`correo` = ?,`time_created` = ?,`tipo_usuario` = ?,`tipo_servicio` = ?,`activo` = ?,`centro_trabajo` = ?,`logotipo` = ?,`reportes_peru` = ?,`reportes_peru_sva` = ?,`id_departamento` = ?,`departamento` = ?,`id_provincia` = ?,`provincia` = ?,`numero_referencia` = ?,`tipo_documento` = ?,`numero_documento` = ?,`anios_experiencia_rubro_telecomunicaciones` = ?,`dni` = ?,`horario_salida` = ?,`horario_entrada` = ?,`jornadaActiva` = ?,`supervisor_contractor` = ?,`id_contractor` = ?,`direccion` = ?,`empresa` = ?,`contractor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EmpleadosResponse value) {
        // Positions 1 to 40 use exactly the same bindings as the insert adapter, so both bind
        // bodies must be edited together when a column changes.
        stmt.bindLong(1, value.getId());
        if (value.getIdEmpleado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdEmpleado());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getTipo_actividad() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTipo_actividad());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate_updated());
        }
        if (value.getHorario() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHorario());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_created());
        }
        if (value.getNum_empleado() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNum_empleado());
        }
        if (value.getTipo_area() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTipo_area());
        }
        if (value.getDias_semana_laboral() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDias_semana_laboral());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime_updated());
        }
        if (value.getPuesto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPuesto());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId_usuario());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCorreo());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTime_created());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTipo_usuario());
        }
        if (value.getTipo_servicio() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTipo_servicio());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActivo());
        }
        if (value.getCentro_trabajo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCentro_trabajo());
        }
        if (value.getLogotipo_empresa() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLogotipo_empresa());
        }
        // Same Boolean to 1, 0 or NULL mapping as in the insert binding, kept at positions 22 and
        // 23.
        final Integer _tmp;
        if (value.getReportes_peru() == null) {
          _tmp = null;
        } else {
          _tmp = value.getReportes_peru() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp);
        }
        final Integer _tmp_1;
        if (value.getReportesPeruSva() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getReportesPeruSva() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.getId_departamento() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getId_departamento());
        }
        if (value.getDepartamento() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDepartamento());
        }
        if (value.getId_provincia() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getId_provincia());
        }
        if (value.getProvincia() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getProvincia());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getReferenceNumber());
        }
        if (value.getDocumentType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDocumentType());
        }
        if (value.getDocumentNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDocumentNumber());
        }
        if (value.getTelecomunicationExperience() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTelecomunicationExperience());
        }
        if (value.getDni() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDni());
        }
        if (value.getLeaveWorkHour() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLeaveWorkHour());
        }
        if (value.getStartWorkHour() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStartWorkHour());
        }
        if (value.getJornadaActiva() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getJornadaActiva());
        }
        if (value.getSupervisorContractor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSupervisorContractor());
        }
        if (value.getIdContractor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getIdContractor());
        }
        if (value.getWorkAddress() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getWorkAddress());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCompany());
        }
        if (value.getContractor() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getContractor());
        }
        // Position 41 is the WHERE id; it is the same value as position 1, so an update can never
        // move a row to a different id.
        stmt.bindLong(41, value.getId());
      }
    };
  }

  // Inserts or replaces one entity on the calling thread and returns the row id the insert
  // produced, for example the newly assigned id when the entity's id was 0.
  @Override
  public long insertEmpleado(final EmpleadosResponse empleadosResponse) {
    // Room refuses to run this blocking call from inside a suspending transaction on the same
    // thread and throws instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row, which becomes the method's result
      // after the transaction is marked successful.
      long _result = __insertionAdapterOfEmpleadosResponse.insertAndReturnId(empleadosResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if the insert threw, the
      // finally block rolls the transaction back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  // Same insert as insertEmpleado, but deferred: nothing touches the database until the Single is
  // subscribed, and each new subscription runs the insert again and emits its row id.
  @Override
  public Single<Long> insertWorkModule(final EmpleadosResponse empleadosResponse) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction runs on whatever scheduler the subscriber chose; an exception from the
        // insert ends the transaction without commit and is delivered to the Single's onError.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfEmpleadosResponse.insertAndReturnId(empleadosResponse);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction, committing only when setTransactionSuccessful was
          // reached.
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every passed entity inside one transaction, so either all matching rows are removed
  // or, on an exception, none are; an empty array commits a transaction that changes nothing.
  @Override
  public void delete(final EmpleadosResponse... empleadosResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity and sums the changed row counts,
      // but that total is discarded here.
      __deletionAdapterOfEmpleadosResponse.handleMultiple(empleadosResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update of several entities in one transaction; a conflict on any of them aborts and
  // rolls back all of them.
  @Override
  public void update(final EmpleadosResponse... empleadosResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its own id; entities with no matching row are skipped without
      // error.
      __updateAdapterOfEmpleadosResponse.handleMultiple(empleadosResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred single-entity update; on subscription it emits how many rows the update changed, so 0
  // means no row had the entity's id and 1 means the row was rewritten.
  @Override
  public Single<Integer> update(final EmpleadosResponse item) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows the UPDATE changed, which is added to a running
          // total that starts at 0.
          _total += __updateAdapterOfEmpleadosResponse.handle(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns every row of modulo_empleado as a LiveData list that Room recomputes whenever the
  // table changes while the LiveData is active; an empty table yields an empty list, not null.
  @Override
  public LiveData<List<EmpleadosResponse>> getAllEmpleado() {
    final String _sql = "SELECT * FROM modulo_empleado";
    // Takes a query object from Room's shared pool with zero bind arguments; it is returned to the
    // pool only in finalize below, so it stays usable for every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the invalidation tracker which table's writes trigger a reload;
    // false means the query is not wrapped in a transaction when it reruns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_empleado"}, false, new Callable<List<EmpleadosResponse>>() {
      @Override
      public List<EmpleadosResponse> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal, so the
        // cursor must be closed here, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row, so the
          // column order of SELECT * does not matter, but a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "id_empleado");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfTipoActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_actividad");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfNumEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "num_empleado");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfDiasSemanaLaboral = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_semana_laboral");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfPuesto = CursorUtil.getColumnIndexOrThrow(_cursor, "puesto");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfCentroTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "centro_trabajo");
          final int _cursorIndexOfLogotipoEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "logotipo");
          final int _cursorIndexOfReportesPeru = CursorUtil.getColumnIndexOrThrow(_cursor, "reportes_peru");
          final int _cursorIndexOfReportesPeruSva = CursorUtil.getColumnIndexOrThrow(_cursor, "reportes_peru_sva");
          final int _cursorIndexOfIdDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "id_departamento");
          final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
          final int _cursorIndexOfIdProvincia = CursorUtil.getColumnIndexOrThrow(_cursor, "id_provincia");
          final int _cursorIndexOfProvincia = CursorUtil.getColumnIndexOrThrow(_cursor, "provincia");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_referencia");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_documento");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_documento");
          final int _cursorIndexOfTelecomunicationExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "anios_experiencia_rubro_telecomunicaciones");
          final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
          final int _cursorIndexOfLeaveWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_salida");
          final int _cursorIndexOfStartWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_entrada");
          final int _cursorIndexOfJornadaActiva = CursorUtil.getColumnIndexOrThrow(_cursor, "jornadaActiva");
          final int _cursorIndexOfSupervisorContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisor_contractor");
          final int _cursorIndexOfIdContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_contractor");
          final int _cursorIndexOfWorkAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
          final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
          // The list is sized to the row count up front, so a table of 12 rows allocates room for
          // exactly 12 entities.
          final List<EmpleadosResponse> _result = new ArrayList<EmpleadosResponse>(_cursor.getCount());
          // Each row produces a new entity filled field by field through its setters, in the same
          // column order as the insert binding.
          while (_cursor.moveToNext()) {
            final EmpleadosResponse _item;
            _item = new EmpleadosResponse();
            final int _tmpId;
            // The id is read with getInt and has no null branch, unlike every other column.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIdEmpleado;
            // Every nullable string column is checked with isNull first, so a stored NULL becomes
            // a null field rather than whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfIdEmpleado)) {
              _tmpIdEmpleado = null;
            } else {
              _tmpIdEmpleado = _cursor.getString(_cursorIndexOfIdEmpleado);
            }
            _item.setIdEmpleado(_tmpIdEmpleado);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpTipo_actividad;
            if (_cursor.isNull(_cursorIndexOfTipoActividad)) {
              _tmpTipo_actividad = null;
            } else {
              _tmpTipo_actividad = _cursor.getString(_cursorIndexOfTipoActividad);
            }
            _item.setTipo_actividad(_tmpTipo_actividad);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpHorario;
            if (_cursor.isNull(_cursorIndexOfHorario)) {
              _tmpHorario = null;
            } else {
              _tmpHorario = _cursor.getString(_cursorIndexOfHorario);
            }
            _item.setHorario(_tmpHorario);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpNum_empleado;
            if (_cursor.isNull(_cursorIndexOfNumEmpleado)) {
              _tmpNum_empleado = null;
            } else {
              _tmpNum_empleado = _cursor.getString(_cursorIndexOfNumEmpleado);
            }
            _item.setNum_empleado(_tmpNum_empleado);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpDias_semana_laboral;
            if (_cursor.isNull(_cursorIndexOfDiasSemanaLaboral)) {
              _tmpDias_semana_laboral = null;
            } else {
              _tmpDias_semana_laboral = _cursor.getString(_cursorIndexOfDiasSemanaLaboral);
            }
            _item.setDias_semana_laboral(_tmpDias_semana_laboral);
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
            final String _tmpPuesto;
            if (_cursor.isNull(_cursorIndexOfPuesto)) {
              _tmpPuesto = null;
            } else {
              _tmpPuesto = _cursor.getString(_cursorIndexOfPuesto);
            }
            _item.setPuesto(_tmpPuesto);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpCorreo;
            if (_cursor.isNull(_cursorIndexOfCorreo)) {
              _tmpCorreo = null;
            } else {
              _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
            }
            _item.setCorreo(_tmpCorreo);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpCentro_trabajo;
            if (_cursor.isNull(_cursorIndexOfCentroTrabajo)) {
              _tmpCentro_trabajo = null;
            } else {
              _tmpCentro_trabajo = _cursor.getString(_cursorIndexOfCentroTrabajo);
            }
            _item.setCentro_trabajo(_tmpCentro_trabajo);
            final String _tmpLogotipo_empresa;
            if (_cursor.isNull(_cursorIndexOfLogotipoEmpresa)) {
              _tmpLogotipo_empresa = null;
            } else {
              _tmpLogotipo_empresa = _cursor.getString(_cursorIndexOfLogotipoEmpresa);
            }
            _item.setLogotipo_empresa(_tmpLogotipo_empresa);
            final Boolean _tmpReportes_peru;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfReportesPeru)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfReportesPeru);
            }
            // Reverses the insert mapping: NULL becomes null, 0 becomes false and any other
            // integer, for example 2, becomes true.
            _tmpReportes_peru = _tmp == null ? null : _tmp != 0;
            _item.setReportes_peru(_tmpReportes_peru);
            final Boolean _tmpReportesPeruSva;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReportesPeruSva)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReportesPeruSva);
            }
            // Same NULL, zero and nonzero mapping for the sva flag.
            _tmpReportesPeruSva = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setReportesPeruSva(_tmpReportesPeruSva);
            final String _tmpId_departamento;
            if (_cursor.isNull(_cursorIndexOfIdDepartamento)) {
              _tmpId_departamento = null;
            } else {
              _tmpId_departamento = _cursor.getString(_cursorIndexOfIdDepartamento);
            }
            _item.setId_departamento(_tmpId_departamento);
            final String _tmpDepartamento;
            if (_cursor.isNull(_cursorIndexOfDepartamento)) {
              _tmpDepartamento = null;
            } else {
              _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
            }
            _item.setDepartamento(_tmpDepartamento);
            final String _tmpId_provincia;
            if (_cursor.isNull(_cursorIndexOfIdProvincia)) {
              _tmpId_provincia = null;
            } else {
              _tmpId_provincia = _cursor.getString(_cursorIndexOfIdProvincia);
            }
            _item.setId_provincia(_tmpId_provincia);
            final String _tmpProvincia;
            if (_cursor.isNull(_cursorIndexOfProvincia)) {
              _tmpProvincia = null;
            } else {
              _tmpProvincia = _cursor.getString(_cursorIndexOfProvincia);
            }
            // From here the readers fill the English-named setters from Spanish-named columns,
            // matching the pairs used in the bind blocks above.
            _item.setProvincia(_tmpProvincia);
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            _item.setReferenceNumber(_tmpReferenceNumber);
            final String _tmpDocumentType;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null;
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            }
            _item.setDocumentType(_tmpDocumentType);
            final String _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }
            _item.setDocumentNumber(_tmpDocumentNumber);
            final String _tmpTelecomunicationExperience;
            if (_cursor.isNull(_cursorIndexOfTelecomunicationExperience)) {
              _tmpTelecomunicationExperience = null;
            } else {
              _tmpTelecomunicationExperience = _cursor.getString(_cursorIndexOfTelecomunicationExperience);
            }
            _item.setTelecomunicationExperience(_tmpTelecomunicationExperience);
            final String _tmpDni;
            if (_cursor.isNull(_cursorIndexOfDni)) {
              _tmpDni = null;
            } else {
              _tmpDni = _cursor.getString(_cursorIndexOfDni);
            }
            _item.setDni(_tmpDni);
            final String _tmpLeaveWorkHour;
            if (_cursor.isNull(_cursorIndexOfLeaveWorkHour)) {
              _tmpLeaveWorkHour = null;
            } else {
              _tmpLeaveWorkHour = _cursor.getString(_cursorIndexOfLeaveWorkHour);
            }
            _item.setLeaveWorkHour(_tmpLeaveWorkHour);
            final String _tmpStartWorkHour;
            if (_cursor.isNull(_cursorIndexOfStartWorkHour)) {
              _tmpStartWorkHour = null;
            } else {
              _tmpStartWorkHour = _cursor.getString(_cursorIndexOfStartWorkHour);
            }
            _item.setStartWorkHour(_tmpStartWorkHour);
            final String _tmpJornadaActiva;
            if (_cursor.isNull(_cursorIndexOfJornadaActiva)) {
              _tmpJornadaActiva = null;
            } else {
              _tmpJornadaActiva = _cursor.getString(_cursorIndexOfJornadaActiva);
            }
            _item.setJornadaActiva(_tmpJornadaActiva);
            final String _tmpSupervisorContractor;
            if (_cursor.isNull(_cursorIndexOfSupervisorContractor)) {
              _tmpSupervisorContractor = null;
            } else {
              _tmpSupervisorContractor = _cursor.getString(_cursorIndexOfSupervisorContractor);
            }
            _item.setSupervisorContractor(_tmpSupervisorContractor);
            final String _tmpIdContractor;
            if (_cursor.isNull(_cursorIndexOfIdContractor)) {
              _tmpIdContractor = null;
            } else {
              _tmpIdContractor = _cursor.getString(_cursorIndexOfIdContractor);
            }
            _item.setIdContractor(_tmpIdContractor);
            final String _tmpWorkAddress;
            if (_cursor.isNull(_cursorIndexOfWorkAddress)) {
              _tmpWorkAddress = null;
            } else {
              _tmpWorkAddress = _cursor.getString(_cursorIndexOfWorkAddress);
            }
            _item.setWorkAddress(_tmpWorkAddress);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            _item.setCompany(_tmpCompany);
            final String _tmpContractor;
            if (_cursor.isNull(_cursorIndexOfContractor)) {
              _tmpContractor = null;
            } else {
              _tmpContractor = _cursor.getString(_cursorIndexOfContractor);
            }
            _item.setContractor(_tmpContractor);
            // The entity is added only after all 40 columns are set, so the list never holds a
            // partly filled item.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a column throws, so a failed mapping does not
          // leave it open.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since the
      // LiveData may rerun it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot version of getAllEmpleado: the Single runs the full table query when subscribed and
  // emits the list, which is empty rather than an error when the table has no rows.
  @Override
  public Single<List<EmpleadosResponse>> getWorkInfo() {
    final String _sql = "SELECT * FROM modulo_empleado";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom wraps the callable so that the query runs on subscription on the subscriber's
    // scheduler and its exceptions become onError signals.
    return RxRoom.createSingle(new Callable<List<EmpleadosResponse>>() {
      @Override
      public List<EmpleadosResponse> call() throws Exception {
        // Same uncopied cursor query as the LiveData path; the cursor is owned and closed by this
        // call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "id_empleado");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfTipoActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_actividad");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfNumEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "num_empleado");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfDiasSemanaLaboral = CursorUtil.getColumnIndexOrThrow(_cursor, "dias_semana_laboral");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfPuesto = CursorUtil.getColumnIndexOrThrow(_cursor, "puesto");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfCentroTrabajo = CursorUtil.getColumnIndexOrThrow(_cursor, "centro_trabajo");
          final int _cursorIndexOfLogotipoEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "logotipo");
          final int _cursorIndexOfReportesPeru = CursorUtil.getColumnIndexOrThrow(_cursor, "reportes_peru");
          final int _cursorIndexOfReportesPeruSva = CursorUtil.getColumnIndexOrThrow(_cursor, "reportes_peru_sva");
          final int _cursorIndexOfIdDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "id_departamento");
          final int _cursorIndexOfDepartamento = CursorUtil.getColumnIndexOrThrow(_cursor, "departamento");
          final int _cursorIndexOfIdProvincia = CursorUtil.getColumnIndexOrThrow(_cursor, "id_provincia");
          final int _cursorIndexOfProvincia = CursorUtil.getColumnIndexOrThrow(_cursor, "provincia");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_referencia");
          final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_documento");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_documento");
          final int _cursorIndexOfTelecomunicationExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "anios_experiencia_rubro_telecomunicaciones");
          final int _cursorIndexOfDni = CursorUtil.getColumnIndexOrThrow(_cursor, "dni");
          final int _cursorIndexOfLeaveWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_salida");
          final int _cursorIndexOfStartWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_entrada");
          final int _cursorIndexOfJornadaActiva = CursorUtil.getColumnIndexOrThrow(_cursor, "jornadaActiva");
          final int _cursorIndexOfSupervisorContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisor_contractor");
          final int _cursorIndexOfIdContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_contractor");
          final int _cursorIndexOfWorkAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "empresa");
          final int _cursorIndexOfContractor = CursorUtil.getColumnIndexOrThrow(_cursor, "contractor");
          // The result is always a non-null list, so this Single never fails for an empty table,
          // unlike the two flag queries below.
          final List<EmpleadosResponse> _result = new ArrayList<EmpleadosResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmpleadosResponse _item;
            _item = new EmpleadosResponse();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIdEmpleado;
            if (_cursor.isNull(_cursorIndexOfIdEmpleado)) {
              _tmpIdEmpleado = null;
            } else {
              _tmpIdEmpleado = _cursor.getString(_cursorIndexOfIdEmpleado);
            }
            _item.setIdEmpleado(_tmpIdEmpleado);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpTipo_actividad;
            if (_cursor.isNull(_cursorIndexOfTipoActividad)) {
              _tmpTipo_actividad = null;
            } else {
              _tmpTipo_actividad = _cursor.getString(_cursorIndexOfTipoActividad);
            }
            _item.setTipo_actividad(_tmpTipo_actividad);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpHorario;
            if (_cursor.isNull(_cursorIndexOfHorario)) {
              _tmpHorario = null;
            } else {
              _tmpHorario = _cursor.getString(_cursorIndexOfHorario);
            }
            _item.setHorario(_tmpHorario);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpNum_empleado;
            if (_cursor.isNull(_cursorIndexOfNumEmpleado)) {
              _tmpNum_empleado = null;
            } else {
              _tmpNum_empleado = _cursor.getString(_cursorIndexOfNumEmpleado);
            }
            _item.setNum_empleado(_tmpNum_empleado);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpDias_semana_laboral;
            if (_cursor.isNull(_cursorIndexOfDiasSemanaLaboral)) {
              _tmpDias_semana_laboral = null;
            } else {
              _tmpDias_semana_laboral = _cursor.getString(_cursorIndexOfDiasSemanaLaboral);
            }
            _item.setDias_semana_laboral(_tmpDias_semana_laboral);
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
            final String _tmpPuesto;
            if (_cursor.isNull(_cursorIndexOfPuesto)) {
              _tmpPuesto = null;
            } else {
              _tmpPuesto = _cursor.getString(_cursorIndexOfPuesto);
            }
            _item.setPuesto(_tmpPuesto);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpCorreo;
            if (_cursor.isNull(_cursorIndexOfCorreo)) {
              _tmpCorreo = null;
            } else {
              _tmpCorreo = _cursor.getString(_cursorIndexOfCorreo);
            }
            _item.setCorreo(_tmpCorreo);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpCentro_trabajo;
            if (_cursor.isNull(_cursorIndexOfCentroTrabajo)) {
              _tmpCentro_trabajo = null;
            } else {
              _tmpCentro_trabajo = _cursor.getString(_cursorIndexOfCentroTrabajo);
            }
            _item.setCentro_trabajo(_tmpCentro_trabajo);
            final String _tmpLogotipo_empresa;
            if (_cursor.isNull(_cursorIndexOfLogotipoEmpresa)) {
              _tmpLogotipo_empresa = null;
            } else {
              _tmpLogotipo_empresa = _cursor.getString(_cursorIndexOfLogotipoEmpresa);
            }
            _item.setLogotipo_empresa(_tmpLogotipo_empresa);
            final Boolean _tmpReportes_peru;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfReportesPeru)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfReportesPeru);
            }
            // NULL stays null, 0 becomes false and any nonzero value becomes true, matching the
            // LiveData reader.
            _tmpReportes_peru = _tmp == null ? null : _tmp != 0;
            _item.setReportes_peru(_tmpReportes_peru);
            final Boolean _tmpReportesPeruSva;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReportesPeruSva)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfReportesPeruSva);
            }
            _tmpReportesPeruSva = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setReportesPeruSva(_tmpReportesPeruSva);
            final String _tmpId_departamento;
            if (_cursor.isNull(_cursorIndexOfIdDepartamento)) {
              _tmpId_departamento = null;
            } else {
              _tmpId_departamento = _cursor.getString(_cursorIndexOfIdDepartamento);
            }
            _item.setId_departamento(_tmpId_departamento);
            final String _tmpDepartamento;
            if (_cursor.isNull(_cursorIndexOfDepartamento)) {
              _tmpDepartamento = null;
            } else {
              _tmpDepartamento = _cursor.getString(_cursorIndexOfDepartamento);
            }
            _item.setDepartamento(_tmpDepartamento);
            final String _tmpId_provincia;
            if (_cursor.isNull(_cursorIndexOfIdProvincia)) {
              _tmpId_provincia = null;
            } else {
              _tmpId_provincia = _cursor.getString(_cursorIndexOfIdProvincia);
            }
            _item.setId_provincia(_tmpId_provincia);
            final String _tmpProvincia;
            if (_cursor.isNull(_cursorIndexOfProvincia)) {
              _tmpProvincia = null;
            } else {
              _tmpProvincia = _cursor.getString(_cursorIndexOfProvincia);
            }
            _item.setProvincia(_tmpProvincia);
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            _item.setReferenceNumber(_tmpReferenceNumber);
            final String _tmpDocumentType;
            if (_cursor.isNull(_cursorIndexOfDocumentType)) {
              _tmpDocumentType = null;
            } else {
              _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
            }
            _item.setDocumentType(_tmpDocumentType);
            final String _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }
            _item.setDocumentNumber(_tmpDocumentNumber);
            final String _tmpTelecomunicationExperience;
            if (_cursor.isNull(_cursorIndexOfTelecomunicationExperience)) {
              _tmpTelecomunicationExperience = null;
            } else {
              _tmpTelecomunicationExperience = _cursor.getString(_cursorIndexOfTelecomunicationExperience);
            }
            _item.setTelecomunicationExperience(_tmpTelecomunicationExperience);
            final String _tmpDni;
            if (_cursor.isNull(_cursorIndexOfDni)) {
              _tmpDni = null;
            } else {
              _tmpDni = _cursor.getString(_cursorIndexOfDni);
            }
            _item.setDni(_tmpDni);
            final String _tmpLeaveWorkHour;
            if (_cursor.isNull(_cursorIndexOfLeaveWorkHour)) {
              _tmpLeaveWorkHour = null;
            } else {
              _tmpLeaveWorkHour = _cursor.getString(_cursorIndexOfLeaveWorkHour);
            }
            _item.setLeaveWorkHour(_tmpLeaveWorkHour);
            final String _tmpStartWorkHour;
            if (_cursor.isNull(_cursorIndexOfStartWorkHour)) {
              _tmpStartWorkHour = null;
            } else {
              _tmpStartWorkHour = _cursor.getString(_cursorIndexOfStartWorkHour);
            }
            _item.setStartWorkHour(_tmpStartWorkHour);
            final String _tmpJornadaActiva;
            if (_cursor.isNull(_cursorIndexOfJornadaActiva)) {
              _tmpJornadaActiva = null;
            } else {
              _tmpJornadaActiva = _cursor.getString(_cursorIndexOfJornadaActiva);
            }
            _item.setJornadaActiva(_tmpJornadaActiva);
            final String _tmpSupervisorContractor;
            if (_cursor.isNull(_cursorIndexOfSupervisorContractor)) {
              _tmpSupervisorContractor = null;
            } else {
              _tmpSupervisorContractor = _cursor.getString(_cursorIndexOfSupervisorContractor);
            }
            _item.setSupervisorContractor(_tmpSupervisorContractor);
            final String _tmpIdContractor;
            if (_cursor.isNull(_cursorIndexOfIdContractor)) {
              _tmpIdContractor = null;
            } else {
              _tmpIdContractor = _cursor.getString(_cursorIndexOfIdContractor);
            }
            _item.setIdContractor(_tmpIdContractor);
            final String _tmpWorkAddress;
            if (_cursor.isNull(_cursorIndexOfWorkAddress)) {
              _tmpWorkAddress = null;
            } else {
              _tmpWorkAddress = _cursor.getString(_cursorIndexOfWorkAddress);
            }
            _item.setWorkAddress(_tmpWorkAddress);
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            _item.setCompany(_tmpCompany);
            final String _tmpContractor;
            if (_cursor.isNull(_cursorIndexOfContractor)) {
              _tmpContractor = null;
            } else {
              _tmpContractor = _cursor.getString(_cursorIndexOfContractor);
            }
            _item.setContractor(_tmpContractor);
            _result.add(_item);
          }
          // The finished list is returned before the finally block closes the cursor, which is
          // fine because every value was already copied into entities.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled query alive for repeated subscriptions and returns it to the pool only
      // when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the reportes_peru flag of the first row the cursor yields as an integer, 1 for true and
  // 0 for false; other rows are not read.
  @Override
  public Single<Integer> getPeruEmployee() {
    // Selects a single column, so the value is read at cursor index 0 instead of by name.
    final String _sql = "SELECT reportes_peru FROM modulo_empleado";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // With no rows moveToFirst returns false, so the result stays null, the same as a row
          // whose flag is NULL.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // Both cases that left the result null, an empty table or a NULL flag, end the Single
          // with EmptyResultSetException carrying the query text instead of emitting a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same first-row read as getPeruEmployee, applied to the reportes_peru_sva column; a table with
  // rows whose first flag is 0 emits 0, while an empty table emits an error.
  @Override
  public Single<Integer> getPeruSvaEmployee() {
    final String _sql = "SELECT reportes_peru_sva FROM modulo_empleado";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          // A null result, from no rows or a NULL first value, fails the Single with
          // EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is converted inline, the Boolean flags included, so
  // this DAO needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
