/*
 * Stores and reads GovernmentAccount records in the SQLite table modulo_gobierno through a Room
 * database, implementing the GovernmentAccountDao operations. The constructor builds three
 * statement adapters (insert-or-replace, delete by id, update by id), and each bind method maps
 * the entity's getters onto numbered placeholders. The write methods wrap one adapter call in a
 * database transaction inside a lazy RxJava Single. getAll reads every row with a cursor and
 * rebuilds entities through setters. All of these share the single RoomDatabase passed to the
 * constructor.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.model.dataclasses.responses.modules360.GovernmentAccount;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room adapters and queries are typed through raw generic APIs and deprecated calls, so those
 * warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GovernmentAccountDao_Impl implements GovernmentAccountDao {
  // Database handle shared by all three adapters and every query. Each write method opens and ends
  // its transaction on this same object.
  private final RoomDatabase __db;

  // Writes a full row with INSERT OR REPLACE. It is used by both insert and inserts.
  private final EntityInsertionAdapter<GovernmentAccount> __insertionAdapterOfGovernmentAccount;

  // Deletes one row, matching only on the entity's id.
  private final EntityDeletionOrUpdateAdapter<GovernmentAccount> __deletionAdapterOfGovernmentAccount;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<GovernmentAccount> __updateAdapterOfGovernmentAccount;

  // The adapters are created once here and reused for every call. Each one reads its SQL from
  // createQuery and fills placeholders through bind.
  public GovernmentAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclasses only supply the SQL text and the binding logic. Statement
    // preparation and execution come from the Room base class.
    this.__insertionAdapterOfGovernmentAccount = new EntityInsertionAdapter<GovernmentAccount>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in a fixed order, and the 20 placeholders are filled by position in
        // bind below. If a column is added, removed or reordered here, every bind index after it
        // must be renumbered to match. On a constraint conflict, OR REPLACE removes the existing
        // row and writes this one instead of failing.
        return "INSERT OR REPLACE INTO `modulo_gobierno` (`id`,`activo`,`tipoServicio`,`plataforma`,`idUsuario`,`horarioEntrada`,`timeUpdated`,`canje`,`dateCreated`,`diasSemanaLaboral`,`angelesVerdes`,`area`,`tipoUsuario`,`timeCreated`,`tipoArea`,`puesto`,`enJornada`,`horarioSalida`,`numEmpleado`,`dateUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GovernmentAccount value) {
        // Each nullable String field is written as SQL NULL when absent and as text otherwise.
        // Calling bindString with a null value is avoided by always choosing bindNull in that
        // case.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivo());
        }
        if (value.getTipoServicio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipoServicio());
        }
        if (value.getPlataforma() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlataforma());
        }
        if (value.getIdUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdUsuario());
        }
        if (value.getHorarioEntrada() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHorarioEntrada());
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeUpdated());
        }
        if (value.getCanje() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCanje());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateCreated());
        }
        if (value.getDiasSemanaLaboral() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiasSemanaLaboral());
        }
        // angelesVerdes is a primitive boolean, so it is never null and is stored as an integer.
        // For example, true binds 1 to placeholder 11 and false binds 0.
        final int _tmp = value.isAngelesVerdes() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getArea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArea());
        }
        if (value.getTipoUsuario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoUsuario());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeCreated());
        }
        if (value.getTipoArea() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTipoArea());
        }
        if (value.getPuesto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPuesto());
        }
        if (value.getEnJornada() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnJornada());
        }
        if (value.getHorarioSalida() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHorarioSalida());
        }
        if (value.getNumEmpleado() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNumEmpleado());
        }
        if (value.getDateUpdated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDateUpdated());
        }
      }
    };
    // Only the id is bound, so the other fields of the passed entity have no effect on which row
    // is removed.
    this.__deletionAdapterOfGovernmentAccount = new EntityDeletionOrUpdateAdapter<GovernmentAccount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `modulo_gobierno` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GovernmentAccount value) {
        // If the id is null, the statement becomes WHERE id = NULL. In SQL that comparison never
        // matches, so no row is deleted and handle reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Uses the same field-to-index mapping as the insertion adapter for placeholders 1 to 20, plus
    // a 21st placeholder for the WHERE clause.
    this.__updateAdapterOfGovernmentAccount = new EntityDeletionOrUpdateAdapter<GovernmentAccount>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and raise an error instead of
        // replacing rows. The id column is also rewritten, with the same value used in the WHERE
        // clause.
        return "UPDATE OR ABORT `modulo_gobierno` SET `id` = ?,`activo` = ?,`tipoServicio` = ?,`plataforma` = ?,`idUsuario` = ?,`horarioEntrada` = ?,`timeUpdated` = ?,`canje` = ?,`dateCreated` = ?,`diasSemanaLaboral` = ?,`angelesVerdes` = ?,`area` = ?,`tipoUsuario` = ?,`timeCreated` = ?,`tipoArea` = ?,`puesto` = ?,`enJornada` = ?,`horarioSalida` = ?,`numEmpleado` = ?,`dateUpdated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GovernmentAccount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivo());
        }
        if (value.getTipoServicio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipoServicio());
        }
        if (value.getPlataforma() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlataforma());
        }
        if (value.getIdUsuario() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdUsuario());
        }
        if (value.getHorarioEntrada() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHorarioEntrada());
        }
        if (value.getTimeUpdated() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeUpdated());
        }
        if (value.getCanje() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCanje());
        }
        if (value.getDateCreated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateCreated());
        }
        if (value.getDiasSemanaLaboral() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiasSemanaLaboral());
        }
        // Same boolean encoding as the insert: 1 for true, 0 for false, bound at placeholder 11.
        final int _tmp = value.isAngelesVerdes() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getArea() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArea());
        }
        if (value.getTipoUsuario() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTipoUsuario());
        }
        if (value.getTimeCreated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeCreated());
        }
        if (value.getTipoArea() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTipoArea());
        }
        if (value.getPuesto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPuesto());
        }
        if (value.getEnJornada() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnJornada());
        }
        if (value.getHorarioSalida() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHorarioSalida());
        }
        if (value.getNumEmpleado() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNumEmpleado());
        }
        if (value.getDateUpdated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDateUpdated());
        }
        // Placeholder 21 is the WHERE id value and is bound from the same getter as placeholder 1.
        // A null id matches no row, so the update affects 0 rows.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
  }

  // Returns the row id of the written row. Nothing touches the database until the Single is
  // subscribed, and the work runs on whatever scheduler the subscriber uses.
  @Override
  public Single<Long> insert(final GovernmentAccount account) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is committed only if setTransactionSuccessful is reached. Any exception
        // from the insert skips it, and endTransaction in finally then rolls back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfGovernmentAccount.insertAndReturnId(account);
          // This must come after the insert succeeds and before endTransaction. Otherwise the
          // insert would be rolled back even when it worked.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction is always closed and never left
          // open on the shared database.
          __db.endTransaction();
        }
      }
    });
  }

  // Writes the whole list inside one transaction. A failure on any element rolls back all of them,
  // and the error reaches the Single's subscriber.
  @Override
  public Single<List<Long>> inserts(final List<GovernmentAccount> accounts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids follow the order of the input list, one per entity.
          List<Long> _result = __insertionAdapterOfGovernmentAccount.insertAndReturnIdsList(accounts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows removed. An entity whose id has no matching row yields 0 rather than
  // an error.
  @Override
  public Single<Integer> delete(final GovernmentAccount account) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The counter starts at 0 and receives the adapter's affected-row count. That count
        // becomes the emitted value.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfGovernmentAccount.handle(account);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits how many rows were changed. A missing or null id emits 0, and a constraint violation
  // fails the Single because of OR ABORT.
  @Override
  public Single<Integer> update(final GovernmentAccount account) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE, returning the affected-row count from the
          // statement.
          _total +=__updateAdapterOfGovernmentAccount.handle(account);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Reads every row of the table. Unlike the write methods, this uses RxRoom.createSingle and
  // opens no explicit transaction.
  @Override
  public Single<List<GovernmentAccount>> getAll() {
    final String _sql = "SELECT * FROM modulo_gobierno";
    // The query has 0 bind arguments. It is acquired once when getAll is called, not on each
    // subscription, so every subscription to the returned Single reuses this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<GovernmentAccount>>() {
      @Override
      public List<GovernmentAccount> call() throws Exception {
        // The false argument means the cursor is not wrapped for copying, and null means no
        // cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than by position, so the table's physical column
          // order does not matter. A renamed or missing column makes getColumnIndexOrThrow throw
          // when the query runs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoServicio");
          final int _cursorIndexOfPlataforma = CursorUtil.getColumnIndexOrThrow(_cursor, "plataforma");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
          final int _cursorIndexOfHorarioEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioEntrada");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdated");
          final int _cursorIndexOfCanje = CursorUtil.getColumnIndexOrThrow(_cursor, "canje");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDiasSemanaLaboral = CursorUtil.getColumnIndexOrThrow(_cursor, "diasSemanaLaboral");
          final int _cursorIndexOfAngelesVerdes = CursorUtil.getColumnIndexOrThrow(_cursor, "angelesVerdes");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoUsuario");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoArea");
          final int _cursorIndexOfPuesto = CursorUtil.getColumnIndexOrThrow(_cursor, "puesto");
          final int _cursorIndexOfEnJornada = CursorUtil.getColumnIndexOrThrow(_cursor, "enJornada");
          final int _cursorIndexOfHorarioSalida = CursorUtil.getColumnIndexOrThrow(_cursor, "horarioSalida");
          final int _cursorIndexOfNumEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "numEmpleado");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateUpdated");
          // Presized to the cursor's row count. An empty table yields an empty list, never null.
          final List<GovernmentAccount> _result = new ArrayList<GovernmentAccount>(_cursor.getCount());
          // Each row becomes a new GovernmentAccount built with the no-argument constructor and
          // then filled through setters, in the same column order as the insert.
          while(_cursor.moveToNext()) {
            final GovernmentAccount _item;
            _item = new GovernmentAccount();
            final String _tmpId;
            // A SQL NULL is turned into a Java null explicitly instead of relying on what
            // getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            final String _tmpTipoServicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipoServicio = null;
            } else {
              _tmpTipoServicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipoServicio(_tmpTipoServicio);
            final String _tmpPlataforma;
            if (_cursor.isNull(_cursorIndexOfPlataforma)) {
              _tmpPlataforma = null;
            } else {
              _tmpPlataforma = _cursor.getString(_cursorIndexOfPlataforma);
            }
            _item.setPlataforma(_tmpPlataforma);
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setIdUsuario(_tmpIdUsuario);
            final String _tmpHorarioEntrada;
            if (_cursor.isNull(_cursorIndexOfHorarioEntrada)) {
              _tmpHorarioEntrada = null;
            } else {
              _tmpHorarioEntrada = _cursor.getString(_cursorIndexOfHorarioEntrada);
            }
            _item.setHorarioEntrada(_tmpHorarioEntrada);
            final String _tmpTimeUpdated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTimeUpdated = null;
            } else {
              _tmpTimeUpdated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTimeUpdated(_tmpTimeUpdated);
            final String _tmpCanje;
            if (_cursor.isNull(_cursorIndexOfCanje)) {
              _tmpCanje = null;
            } else {
              _tmpCanje = _cursor.getString(_cursorIndexOfCanje);
            }
            _item.setCanje(_tmpCanje);
            final String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDateCreated = null;
            } else {
              _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDateCreated(_tmpDateCreated);
            final String _tmpDiasSemanaLaboral;
            if (_cursor.isNull(_cursorIndexOfDiasSemanaLaboral)) {
              _tmpDiasSemanaLaboral = null;
            } else {
              _tmpDiasSemanaLaboral = _cursor.getString(_cursorIndexOfDiasSemanaLaboral);
            }
            _item.setDiasSemanaLaboral(_tmpDiasSemanaLaboral);
            final boolean _tmpAngelesVerdes;
            final int _tmp;
            // The stored integer is turned back into a boolean by testing for nonzero. For
            // example, 1 becomes true, 0 becomes false, and any other nonzero value such as 2 also
            // becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfAngelesVerdes);
            _tmpAngelesVerdes = _tmp != 0;
            _item.setAngelesVerdes(_tmpAngelesVerdes);
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpTipoUsuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipoUsuario = null;
            } else {
              _tmpTipoUsuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipoUsuario(_tmpTipoUsuario);
            final String _tmpTimeCreated;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTimeCreated = null;
            } else {
              _tmpTimeCreated = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTimeCreated(_tmpTimeCreated);
            final String _tmpTipoArea;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipoArea = null;
            } else {
              _tmpTipoArea = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipoArea(_tmpTipoArea);
            final String _tmpPuesto;
            if (_cursor.isNull(_cursorIndexOfPuesto)) {
              _tmpPuesto = null;
            } else {
              _tmpPuesto = _cursor.getString(_cursorIndexOfPuesto);
            }
            _item.setPuesto(_tmpPuesto);
            final String _tmpEnJornada;
            if (_cursor.isNull(_cursorIndexOfEnJornada)) {
              _tmpEnJornada = null;
            } else {
              _tmpEnJornada = _cursor.getString(_cursorIndexOfEnJornada);
            }
            _item.setEnJornada(_tmpEnJornada);
            final String _tmpHorarioSalida;
            if (_cursor.isNull(_cursorIndexOfHorarioSalida)) {
              _tmpHorarioSalida = null;
            } else {
              _tmpHorarioSalida = _cursor.getString(_cursorIndexOfHorarioSalida);
            }
            _item.setHorarioSalida(_tmpHorarioSalida);
            final String _tmpNumEmpleado;
            if (_cursor.isNull(_cursorIndexOfNumEmpleado)) {
              _tmpNumEmpleado = null;
            } else {
              _tmpNumEmpleado = _cursor.getString(_cursorIndexOfNumEmpleado);
            }
            _item.setNumEmpleado(_tmpNumEmpleado);
            final String _tmpDateUpdated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDateUpdated = null;
            } else {
              _tmpDateUpdated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDateUpdated(_tmpDateUpdated);
            // The item is added only after all 20 fields are set, so the list never holds a partly
            // filled entity.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping finishes or a column lookup throws, so the
          // underlying database resources are released.
          _cursor.close();
        }
      }

      // The acquired query is returned to Room's statement pool only when this callable is garbage
      // collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All columns are Strings except one boolean mapped to an integer inline, so no type converters
  // are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
