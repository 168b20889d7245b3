/*
 * Stores and reads TelemedicinaPacienteResponse rows in the modulo_telemedicina_paciente table of
 * a Room database. The constructor builds three statement adapters over the shared RoomDatabase:
 * an insert-or-replace, a delete by id and an update by id. Each write method wraps one adapter
 * call in its own transaction, which commits only if that call returns without throwing. Both read
 * methods run the same SELECT * query and map every cursor row into a new object by looking up
 * thirteen columns by name. They differ only in delivery: a LiveData that re-queries while
 * observed whenever the table is invalidated, or an RxJava Single that queries on each
 * subscription.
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

import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaPacienteResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TelemedicinaPacienteResponseDao_Impl implements TelemedicinaPacienteResponseDao {
  // Shared database handle; every adapter, transaction, cursor query and invalidation tracker used
  // below comes from it, so all methods see the same connection state.
  private final RoomDatabase __db;

  // Bound through the 13-placeholder INSERT OR REPLACE below; its bind order must match the column
  // list in createQuery exactly, or values land in the wrong columns.
  private final EntityInsertionAdapter<TelemedicinaPacienteResponse> __insertionAdapterOfTelemedicinaPacienteResponse;

  // Deletes by primary key only; every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<TelemedicinaPacienteResponse> __deletionAdapterOfTelemedicinaPacienteResponse;

  // Rewrites all thirteen columns of the row whose id matches the object's id, binding that id
  // twice: once as the new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<TelemedicinaPacienteResponse> __updateAdapterOfTelemedicinaPacienteResponse;

  public TelemedicinaPacienteResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTelemedicinaPacienteResponse = new EntityInsertionAdapter<TelemedicinaPacienteResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 bind as NULL instead of 0, so the database picks the key;
        // insertAndReturnId then returns that row id. OR REPLACE means an object whose nonzero id
        // already exists deletes that row and writes this one in its place.
        return "INSERT OR REPLACE INTO `modulo_telemedicina_paciente` (`id`,`patient_id`,`padecimientos`,`date_updated`,`id_usuario`,`peso`,`date_created`,`estatura`,`time_created`,`url`,`medicamentos`,`time_updated`,`activo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemedicinaPacienteResponse value) {
        // The id is bound as a long without a null check, so it always has a value; with id 0 the
        // nullif in the query turns it into NULL.
        stmt.bindLong(1, value.getId());
        // Each text field from here on follows one pattern: a null getter result binds SQL NULL
        // and anything else binds as text. Position n must stay in step with the nth column named
        // in createQuery.
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientId());
        }
        if (value.getPadecimientos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPadecimientos());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_updated());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_usuario());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeso());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_created());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEstatura());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTime_created());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getMedicamentos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMedicamentos());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime_updated());
        }
        // activo is bound as text like every other field, not as a number or boolean; readers get
        // back exactly the string that was stored.
        if (value.getActivo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivo());
        }
      }
    };
    this.__deletionAdapterOfTelemedicinaPacienteResponse = new EntityDeletionOrUpdateAdapter<TelemedicinaPacienteResponse>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound. A value with no matching row deletes nothing and
        // raises no error.
        return "DELETE FROM `modulo_telemedicina_paciente` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemedicinaPacienteResponse value) {
        // The id alone decides which row goes, so a stale object with a current id still deletes
        // the current row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTelemedicinaPacienteResponse = new EntityDeletionOrUpdateAdapter<TelemedicinaPacienteResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the enclosing transaction in update ends
        // without being marked successful and is rolled back. Rows with no matching id are left as
        // they are, without error.
        return "UPDATE OR ABORT `modulo_telemedicina_paciente` SET `id` = ?,`patient_id` = ?,`padecimientos` = ?,`date_updated` = ?,`id_usuario` = ?,`peso` = ?,`date_created` = ?,`estatura` = ?,`time_created` = ?,`url` = ?,`medicamentos` = ?,`time_updated` = ?,`activo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemedicinaPacienteResponse value) {
        // Positions 1 to 13 mirror the insert binding; position 14 feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getPatientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPatientId());
        }
        if (value.getPadecimientos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPadecimientos());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate_updated());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_usuario());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPeso());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate_created());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEstatura());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTime_created());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getMedicamentos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMedicamentos());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime_updated());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivo());
        }
        // The WHERE id is the object's own id, so the SET on column 1 writes back the same value
        // and the row keeps its key.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public long insertPaciente(final TelemedicinaPacienteResponse telemedicinaPacienteResponse) {
    // Room's guard that rejects this blocking call when the thread is inside a coroutine-based
    // transaction; it runs before beginTransaction so nothing is opened when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; for example, inserting an object with id 0 into a table whose
      // highest id is 4 would usually return 5.
      long _result = __insertionAdapterOfTelemedicinaPacienteResponse.insertAndReturnId(telemedicinaPacienteResponse);
      // Marking success before endTransaction is what commits; if insertAndReturnId throws, this
      // is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths, so the transaction is always closed and the connection is never left
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertPatient(final TelemedicinaPacienteResponse telemedicinaPacienteResponse) {
    // Nothing touches the database until the Single is subscribed, and the insert runs on whatever
    // scheduler the subscriber chooses; each subscription repeats the insert. A thrown database
    // error reaches the subscriber through onError.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Same transaction as insertPaciente, without the suspending-transaction guard, because
        // this body runs later on the subscriber's thread, not on the caller's.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTelemedicinaPacienteResponse.insertAndReturnId(telemedicinaPacienteResponse);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TelemedicinaPacienteResponse... telemedicinaPacienteResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete once per element inside this single
      // transaction, so either every delete in the call commits or none does. An empty argument
      // list commits an empty transaction.
      __deletionAdapterOfTelemedicinaPacienteResponse.handleMultiple(telemedicinaPacienteResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TelemedicinaPacienteResponse... telemedicinaPacienteResponses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates in one call commit together; an abort on any element throws out of here, skips
      // setTransactionSuccessful and discards the updates already applied in this call.
      __updateAdapterOfTelemedicinaPacienteResponse.handleMultiple(telemedicinaPacienteResponses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TelemedicinaPacienteResponse>> getAllPacientes() {
    // The query has no parameters, which is why acquire below asks for 0 argument slots.
    final String _sql = "SELECT * FROM modulo_telemedicina_paciente";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches modulo_telemedicina_paciente and, while it has active observers, reruns
    // this callable after any write to that table; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_telemedicina_paciente"}, false, new Callable<List<TelemedicinaPacienteResponse>>() {
      @Override
      public List<TelemedicinaPacienteResponse> call() throws Exception {
        // The same acquired statement is queried again on every rerun, so it must stay alive as
        // long as the LiveData; the callable's finalize releases it. The false flag asks for no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column makes getColumnIndexOrThrow throw and no list is produced.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfPadecimientos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMedicamentos = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamentos");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // Pre-sizes the list to the row count; an empty table yields an empty list, never null.
          final List<TelemedicinaPacienteResponse> _result = new ArrayList<TelemedicinaPacienteResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TelemedicinaPacienteResponse _item;
            _item = new TelemedicinaPacienteResponse();
            final int _tmpId;
            // id is read with getInt and has no null branch; a NULL id column would read as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPatientId;
            // Every text column uses this null check, so a NULL cell becomes a null field instead
            // of an empty string.
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            _item.setPatientId(_tmpPatientId);
            final String _tmpPadecimientos;
            if (_cursor.isNull(_cursorIndexOfPadecimientos)) {
              _tmpPadecimientos = null;
            } else {
              _tmpPadecimientos = _cursor.getString(_cursorIndexOfPadecimientos);
            }
            _item.setPadecimientos(_tmpPadecimientos);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpMedicamentos;
            if (_cursor.isNull(_cursorIndexOfMedicamentos)) {
              _tmpMedicamentos = null;
            } else {
              _tmpMedicamentos = _cursor.getString(_cursorIndexOfMedicamentos);
            }
            _item.setMedicamentos(_tmpMedicamentos);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            _result.add(_item);
          }
          // A fresh list of fresh objects is built on every run, so observers never share
          // instances between emissions.
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or read throws, so no cursor stays open
          // across reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared pool only when the callable itself is
        // garbage-collected, which is why it is not released after each query.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TelemedicinaPacienteResponse>> getPatientProfiles() {
    final String _sql = "SELECT * FROM modulo_telemedicina_paciente";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription, and the query runs once at that
    // point; later table changes do not re-emit.
    return RxRoom.createSingle(new Callable<List<TelemedicinaPacienteResponse>>() {
      @Override
      public List<TelemedicinaPacienteResponse> call() throws Exception {
        // Same query and mapping as getAllPacientes, with the same acquired statement reused if
        // the Single is subscribed more than once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
          final int _cursorIndexOfPadecimientos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMedicamentos = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamentos");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // With no rows the Single still succeeds, emitting an empty list.
          final List<TelemedicinaPacienteResponse> _result = new ArrayList<TelemedicinaPacienteResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TelemedicinaPacienteResponse _item;
            _item = new TelemedicinaPacienteResponse();
            final int _tmpId;
            // As in getAllPacientes, an id that is NULL in the database maps to 0 here.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            _item.setPatientId(_tmpPatientId);
            final String _tmpPadecimientos;
            if (_cursor.isNull(_cursorIndexOfPadecimientos)) {
              _tmpPadecimientos = null;
            } else {
              _tmpPadecimientos = _cursor.getString(_cursorIndexOfPadecimientos);
            }
            _item.setPadecimientos(_tmpPadecimientos);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpMedicamentos;
            if (_cursor.isNull(_cursorIndexOfMedicamentos)) {
              _tmpMedicamentos = null;
            } else {
              _tmpMedicamentos = _cursor.getString(_cursorIndexOfMedicamentos);
            }
            _item.setMedicamentos(_tmpMedicamentos);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            _result.add(_item);
          }
          // The list is the single emitted value; a failure inside this block reaches the
          // subscriber as an error instead.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is tied to the callable's lifetime, so the statement stays available for
        // resubscription until the Single is no longer reachable.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every mapped field is read and written directly as an int or a
  // String, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
