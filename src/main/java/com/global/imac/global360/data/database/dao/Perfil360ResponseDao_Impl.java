/*
 * Maps Perfil360 objects to rows of the SQLite table modulo_perfil through Room, using the same 38
 * columns for insert, update and read. The constructor builds three statement adapters once, and
 * each write method wraps one adapter call in a transaction on the shared RoomDatabase. A write
 * runs either at once on the calling thread or later, when an RxJava Single is subscribed. Reads
 * run SELECT * over the whole table and rebuild each object from its cursor row, either as
 * LiveData that reruns after table changes or as a one-shot Single. Bind positions must follow the
 * column order written in each SQL string, while reads find columns by name.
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

import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method goes through the single db field, so all reads and writes share one connection
 * pool, one transaction model and one invalidation tracker.
 */
public final class Perfil360ResponseDao_Impl implements Perfil360ResponseDao {
  /**
   * Owns the connections, transactions and invalidation tracker; writes made through it reach the
   * observers that getPerfil360 registers on modulo_perfil.
   */
  private final RoomDatabase db;

  /**
   * Insert statement with replace-on-conflict, shared by insertPerfil360 and insertProfile360, so
   * both follow the same conflict rule and the same id handling.
   */
  private final EntityInsertionAdapter<Perfil360> __insertionAdapterOfPerfil360;

  /**
   * Deletes by id alone; every other field of the passed object is ignored when a row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Perfil360> __deletionAdapterOfPerfil360;

  /**
   * Rewrites all 38 columns of the row whose id matches; used by update and updateProfile360.
   */
  private final EntityDeletionOrUpdateAdapter<Perfil360> __updateAdapterOfPerfil360;

  /**
   * Only stores the database and builds the adapters; no SQL runs until a method is called, so
   * creating this object touches no table.
   */
  public Perfil360ResponseDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Insert adapter: createQuery supplies the SQL text and bind fills its placeholders from one
    // object; both insert methods call insertAndReturnId on it.
    this.__insertionAdapterOfPerfil360 = new EntityInsertionAdapter<Perfil360>(__db) {
      // The column list fixes the meaning of the 38 placeholders: position n in bind must carry
      // the value for the n-th column named here, for example position 12 is cp and position 38 is
      // pasatiempo.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is still 0 is not
        // written under key 0; if id is the table's integer primary key, SQLite then picks the
        // next row id. Any other id, say 7, is written as is, and OR REPLACE removes an existing
        // row 7 before storing the new one.
        return "INSERT OR REPLACE INTO `modulo_perfil` (`id`,`id360`,`modulo`,`img`,`icon`,`nombre`,`apellido_paterno`,`apellido_materno`,`fecha_nacimiento`,`genero`,`direccion`,`cp`,`condicion_medica`,`contacto_telefono`,`contacto_nombre`,`alergias`,`rh`,`medicamento`,`cancer`,`enfermedad_corazon`,`enfermedad_renal`,`inmunopresion`,`tabaquismo`,`diabetes`,`enfermedad_pulmonar`,`hipertension`,`obesidad`,`ninguna`,`embarazada`,`peso`,`estatura`,`padecimientos_medicos`,`donador_organos`,`activo`,`nacionalidad`,`comida_favorita`,`postre_favorita`,`pasatiempo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the object's fields into the statement in column order. The id is bound as a number
      // with no null check, and each string field is tested first because bindString rejects null,
      // so a null field becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Perfil360 value) {
        // Position 1 is id; the nullif in the SQL decides whether this value is kept as the key or
        // replaced by NULL.
        stmt.bindLong(1, value.getId());
        // Column id360 receives the value of getIdUsuario; the read methods map it back into the
        // same field, the first constructor argument.
        if (value.getIdUsuario() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdUsuario());
        }
        if (value.getModulo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModulo());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre());
        }
        if (value.getApellidoPaterno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApellidoPaterno());
        }
        if (value.getApellidoMaterno() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApellidoMaterno());
        }
        if (value.getFechaNacimiento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechaNacimiento());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGenero());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDireccion());
        }
        if (value.getCp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCp());
        }
        if (value.getCondicionMedica() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCondicionMedica());
        }
        if (value.getContactoTelefono() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContactoTelefono());
        }
        if (value.getContactoNombre() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactoNombre());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlergias());
        }
        if (value.getRh() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRh());
        }
        if (value.getMedicamento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMedicamento());
        }
        // Positions 19 through 29 are bound as text like every other field, so whatever string the
        // object holds, for example a yes/no marker, is stored unchanged and read back unchanged.
        if (value.getCancer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCancer());
        }
        if (value.getEnfermedadCorazon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEnfermedadCorazon());
        }
        if (value.getEnfermedadRenal() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEnfermedadRenal());
        }
        if (value.getInmunopresion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInmunopresion());
        }
        if (value.getTabaquismo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTabaquismo());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiabetes());
        }
        if (value.getEnfermedadPulmonar() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEnfermedadPulmonar());
        }
        if (value.getHipertension() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHipertension());
        }
        if (value.getObesidad() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getObesidad());
        }
        if (value.getNinguna() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNinguna());
        }
        if (value.getEmbarazada() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmbarazada());
        }
        // peso and estatura are bound with bindString too, so the table keeps the exact string
        // from the object and no numeric check or conversion happens here.
        if (value.getPeso() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPeso());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEstatura());
        }
        if (value.getPadecimientosMedicos() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPadecimientosMedicos());
        }
        if (value.getDonadorOrganos() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDonadorOrganos());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActivo());
        }
        // Positions 35 to 38 come from getters whose names differ from their columns: nationality
        // goes to nacionalidad, favoriteFood to comida_favorita, favoriteDessert to
        // postre_favorita and hobby to pasatiempo.
        if (value.getNationality() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNationality());
        }
        if (value.getFavoriteFood() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFavoriteFood());
        }
        if (value.getFavoriteDessert() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFavoriteDessert());
        }
        if (value.getHobby() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getHobby());
        }
      }
    };
    // Deletion adapter: a row is removed when its id equals the object's id, and a DELETE that
    // matches no row simply changes nothing.
    this.__deletionAdapterOfPerfil360 = new EntityDeletionOrUpdateAdapter<Perfil360>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `modulo_perfil` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Perfil360 value) {
        // Only the id is bound, filling the single placeholder of the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: its bind repeats the insert's 38 bindings in the same order and adds the id
    // once more for the WHERE clause.
    this.__updateAdapterOfPerfil360 = new EntityDeletionOrUpdateAdapter<Perfil360>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and raise an error instead of
        // replacing or skipping the row. SET id = ? writes back the same id that the WHERE clause
        // matches, so the row keeps its key.
        return "UPDATE OR ABORT `modulo_perfil` SET `id` = ?,`id360` = ?,`modulo` = ?,`img` = ?,`icon` = ?,`nombre` = ?,`apellido_paterno` = ?,`apellido_materno` = ?,`fecha_nacimiento` = ?,`genero` = ?,`direccion` = ?,`cp` = ?,`condicion_medica` = ?,`contacto_telefono` = ?,`contacto_nombre` = ?,`alergias` = ?,`rh` = ?,`medicamento` = ?,`cancer` = ?,`enfermedad_corazon` = ?,`enfermedad_renal` = ?,`inmunopresion` = ?,`tabaquismo` = ?,`diabetes` = ?,`enfermedad_pulmonar` = ?,`hipertension` = ?,`obesidad` = ?,`ninguna` = ?,`embarazada` = ?,`peso` = ?,`estatura` = ?,`padecimientos_medicos` = ?,`donador_organos` = ?,`activo` = ?,`nacionalidad` = ?,`comida_favorita` = ?,`postre_favorita` = ?,`pasatiempo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Perfil360 value) {
        // Unlike the insert, this id does not pass through nullif, so an object with id 0 sets and
        // matches id 0, and updates only a row whose id is 0.
        stmt.bindLong(1, value.getId());
        if (value.getIdUsuario() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdUsuario());
        }
        if (value.getModulo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModulo());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getNombre() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNombre());
        }
        if (value.getApellidoPaterno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApellidoPaterno());
        }
        if (value.getApellidoMaterno() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApellidoMaterno());
        }
        if (value.getFechaNacimiento() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechaNacimiento());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGenero());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDireccion());
        }
        if (value.getCp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCp());
        }
        if (value.getCondicionMedica() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCondicionMedica());
        }
        if (value.getContactoTelefono() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContactoTelefono());
        }
        if (value.getContactoNombre() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContactoNombre());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlergias());
        }
        if (value.getRh() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRh());
        }
        if (value.getMedicamento() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMedicamento());
        }
        if (value.getCancer() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCancer());
        }
        if (value.getEnfermedadCorazon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEnfermedadCorazon());
        }
        if (value.getEnfermedadRenal() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEnfermedadRenal());
        }
        if (value.getInmunopresion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInmunopresion());
        }
        if (value.getTabaquismo() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTabaquismo());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiabetes());
        }
        if (value.getEnfermedadPulmonar() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEnfermedadPulmonar());
        }
        if (value.getHipertension() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHipertension());
        }
        if (value.getObesidad() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getObesidad());
        }
        if (value.getNinguna() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNinguna());
        }
        if (value.getEmbarazada() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmbarazada());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPeso());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEstatura());
        }
        if (value.getPadecimientosMedicos() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPadecimientosMedicos());
        }
        if (value.getDonadorOrganos() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDonadorOrganos());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getActivo());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getNationality());
        }
        if (value.getFavoriteFood() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getFavoriteFood());
        }
        if (value.getFavoriteDessert() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFavoriteDessert());
        }
        if (value.getHobby() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getHobby());
        }
        // Position 39 is the WHERE id and carries the same value as position 1; for example id 5
        // binds 5 twice and rewrites only row 5, while an id with no row updates nothing.
        stmt.bindLong(39, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one row on the calling thread and returns its row id. The transaction
   * makes the write atomic: if the adapter throws, setTransactionSuccessful is skipped,
   * endTransaction in finally rolls the work back, and the exception reaches the caller.
   */
  @Override
  public long insertPerfil360(final Perfil360 perfil360) {
    // Room rejects this blocking call when the thread is inside a transaction started by a
    // suspending query, which this method must not join.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the stored row; with OR REPLACE that is the
      // id of the new row that took the place of any old one with the same key.
      long _result = __insertionAdapterOfPerfil360.insertAndReturnId(perfil360);
      // Marks the transaction for commit; without this call, endTransaction in finally would roll
      // the insert back even though no exception occurred.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Same insert as insertPerfil360 but deferred: Single.fromCallable runs the body on each
   * subscription, on the subscriber's scheduler, and emits the row id, or reports an error after
   * the rollback. Nothing is written until someone subscribes, and subscribing twice inserts
   * twice; with id 0 that gives two rows, and with id 7 the second insert replaces row 7.
   */
  @Override
  public Single<Long> insertProfile360(final Perfil360 profile) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction steps match insertPerfil360: begin, insert, mark successful, then end in
        // finally, so a throw inside the insert rolls back before the Single reports the error.
        db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPerfil360.insertAndReturnId(profile);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes each given object's row by id inside one transaction, so either all deletes commit or,
   * if one throws, none do. An empty call runs no statement and commits an empty transaction, and
   * an object whose id has no row leaves the table unchanged.
   */
  @Override
  public void delete(final Perfil360... perfil360s) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per element, in array order; the count of
      // removed rows it returns is not passed on to the caller.
      __deletionAdapterOfPerfil360.handleMultiple(perfil360s);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Rewrites every column of each given object's row inside one transaction; as in delete, one
   * failure rolls back the whole batch. Because the method returns nothing, callers cannot tell
   * how many ids matched.
   */
  @Override
  public void update(final Perfil360... perfil360s) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Each element is bound and executed in turn. If UPDATE OR ABORT fails for one element, the
      // exception leaves the loop before setTransactionSuccessful, and the rows already updated
      // are rolled back.
      __updateAdapterOfPerfil360.handleMultiple(perfil360s);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deferred single-object update: on each subscription it runs the UPDATE for this object and
   * emits how many rows matched its id. For example, it emits 0 when no row has that id and 1 when
   * one row does.
   */
  @Override
  public Single<Integer> updateProfile360(final Perfil360 profile) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // _total starts at 0 and takes the count returned by handle. A failing UPDATE throws
        // before the addition, so the Single reports the error instead of emitting 0.
        int _total = 0;
        db.beginTransaction();
        try {
          // handle binds this one object into the update statement, executes it and returns the
          // number of rows the UPDATE changed.
          _total +=__updateAdapterOfPerfil360.handle(profile);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns LiveData over every row of modulo_perfil. The invalidation tracker runs the Callable
   * when the LiveData becomes active and again after committed changes to modulo_perfil while it
   * is observed, so inserts, updates and deletes made through the methods above refresh it. The
   * false argument runs the query outside a transaction.
   */
  @Override
  public LiveData<List<Perfil360>> getPerfil360() {
    final String _sql = "SELECT * FROM modulo_perfil";
    // Takes a pooled query object with zero bind arguments. The same object is reused for every
    // rerun and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker what to watch; if the query ever reads another table,
    // that table must be listed here too, or changes to it will not trigger a refresh.
    return db.getInvalidationTracker().createLiveData(new String[]{"modulo_perfil"}, false, new Callable<List<Perfil360>>() {
      @Override
      public List<Perfil360> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal; the cursor is
        // closed in finally even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than assumed by position, so
          // SELECT * works whatever the physical column order; a missing column makes
          // getColumnIndexOrThrow throw, and that run fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Column id360 feeds the value later passed first to the constructor, the one the insert
          // takes from getIdUsuario.
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfModulo = CursorUtil.getColumnIndexOrThrow(_cursor, "modulo");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfPadecimientosMedicos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos_medicos");
          final int _cursorIndexOfDonadorOrganos = CursorUtil.getColumnIndexOrThrow(_cursor, "donador_organos");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nacionalidad");
          final int _cursorIndexOfFavoriteFood = CursorUtil.getColumnIndexOrThrow(_cursor, "comida_favorita");
          final int _cursorIndexOfFavoriteDessert = CursorUtil.getColumnIndexOrThrow(_cursor, "postre_favorita");
          final int _cursorIndexOfHobby = CursorUtil.getColumnIndexOrThrow(_cursor, "pasatiempo");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<Perfil360> _result = new ArrayList<Perfil360>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false after the last one.
          while(_cursor.moveToNext()) {
            final String _tmpIdUsuario;
            // Each string column follows the same rule: SQL NULL becomes a Java null, and any
            // other value is read as text with getString.
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            final String _tmpModulo;
            if (_cursor.isNull(_cursorIndexOfModulo)) {
              _tmpModulo = null;
            } else {
              _tmpModulo = _cursor.getString(_cursorIndexOfModulo);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final String _tmpApellidoPaterno;
            if (_cursor.isNull(_cursorIndexOfApellidoPaterno)) {
              _tmpApellidoPaterno = null;
            } else {
              _tmpApellidoPaterno = _cursor.getString(_cursorIndexOfApellidoPaterno);
            }
            final String _tmpApellidoMaterno;
            if (_cursor.isNull(_cursorIndexOfApellidoMaterno)) {
              _tmpApellidoMaterno = null;
            } else {
              _tmpApellidoMaterno = _cursor.getString(_cursorIndexOfApellidoMaterno);
            }
            final String _tmpFechaNacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFechaNacimiento = null;
            } else {
              _tmpFechaNacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            final String _tmpGenero;
            if (_cursor.isNull(_cursorIndexOfGenero)) {
              _tmpGenero = null;
            } else {
              _tmpGenero = _cursor.getString(_cursorIndexOfGenero);
            }
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            final String _tmpCondicionMedica;
            if (_cursor.isNull(_cursorIndexOfCondicionMedica)) {
              _tmpCondicionMedica = null;
            } else {
              _tmpCondicionMedica = _cursor.getString(_cursorIndexOfCondicionMedica);
            }
            final String _tmpContactoTelefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContactoTelefono = null;
            } else {
              _tmpContactoTelefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            final String _tmpContactoNombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContactoNombre = null;
            } else {
              _tmpContactoNombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            final String _tmpCancer;
            if (_cursor.isNull(_cursorIndexOfCancer)) {
              _tmpCancer = null;
            } else {
              _tmpCancer = _cursor.getString(_cursorIndexOfCancer);
            }
            final String _tmpEnfermedadCorazon;
            if (_cursor.isNull(_cursorIndexOfEnfermedadCorazon)) {
              _tmpEnfermedadCorazon = null;
            } else {
              _tmpEnfermedadCorazon = _cursor.getString(_cursorIndexOfEnfermedadCorazon);
            }
            final String _tmpEnfermedadRenal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedadRenal = null;
            } else {
              _tmpEnfermedadRenal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            final String _tmpInmunopresion;
            if (_cursor.isNull(_cursorIndexOfInmunopresion)) {
              _tmpInmunopresion = null;
            } else {
              _tmpInmunopresion = _cursor.getString(_cursorIndexOfInmunopresion);
            }
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            final String _tmpDiabetes;
            if (_cursor.isNull(_cursorIndexOfDiabetes)) {
              _tmpDiabetes = null;
            } else {
              _tmpDiabetes = _cursor.getString(_cursorIndexOfDiabetes);
            }
            final String _tmpEnfermedadPulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedadPulmonar = null;
            } else {
              _tmpEnfermedadPulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            final String _tmpHipertension;
            if (_cursor.isNull(_cursorIndexOfHipertension)) {
              _tmpHipertension = null;
            } else {
              _tmpHipertension = _cursor.getString(_cursorIndexOfHipertension);
            }
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            final String _tmpEmbarazada;
            if (_cursor.isNull(_cursorIndexOfEmbarazada)) {
              _tmpEmbarazada = null;
            } else {
              _tmpEmbarazada = _cursor.getString(_cursorIndexOfEmbarazada);
            }
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            final String _tmpPadecimientosMedicos;
            if (_cursor.isNull(_cursorIndexOfPadecimientosMedicos)) {
              _tmpPadecimientosMedicos = null;
            } else {
              _tmpPadecimientosMedicos = _cursor.getString(_cursorIndexOfPadecimientosMedicos);
            }
            final String _tmpDonadorOrganos;
            if (_cursor.isNull(_cursorIndexOfDonadorOrganos)) {
              _tmpDonadorOrganos = null;
            } else {
              _tmpDonadorOrganos = _cursor.getString(_cursorIndexOfDonadorOrganos);
            }
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            // The constructor takes 33 values, from id360 through activo, in exactly this order.
            // All of them are Strings, so two swapped arguments would still compile and would put
            // values into the wrong fields. The id and the last four columns are not constructor
            // parameters and are set through setters just after.
            final Perfil360 _item = new Perfil360(_tmpIdUsuario,_tmpModulo,_tmpImg,_tmpIcon,_tmpNombre,_tmpApellidoPaterno,_tmpApellidoMaterno,_tmpFechaNacimiento,_tmpGenero,_tmpDireccion,_tmpCp,_tmpCondicionMedica,_tmpContactoTelefono,_tmpContactoNombre,_tmpAlergias,_tmpRh,_tmpMedicamento,_tmpCancer,_tmpEnfermedadCorazon,_tmpEnfermedadRenal,_tmpInmunopresion,_tmpTabaquismo,_tmpDiabetes,_tmpEnfermedadPulmonar,_tmpHipertension,_tmpObesidad,_tmpNinguna,_tmpEmbarazada,_tmpPeso,_tmpEstatura,_tmpPadecimientosMedicos,_tmpDonadorOrganos,_tmpActivo);
            final int _tmpId;
            // id has no null check; it is read with getInt and applied with setId, matching the
            // numeric id that both adapters bind.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            // The last four columns follow the same null rule and are applied by setters:
            // nacionalidad to nationality, comida_favorita to favoriteFood, postre_favorita to
            // favoriteDessert and pasatiempo to hobby.
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _item.setNationality(_tmpNationality);
            final String _tmpFavoriteFood;
            if (_cursor.isNull(_cursorIndexOfFavoriteFood)) {
              _tmpFavoriteFood = null;
            } else {
              _tmpFavoriteFood = _cursor.getString(_cursorIndexOfFavoriteFood);
            }
            _item.setFavoriteFood(_tmpFavoriteFood);
            final String _tmpFavoriteDessert;
            if (_cursor.isNull(_cursorIndexOfFavoriteDessert)) {
              _tmpFavoriteDessert = null;
            } else {
              _tmpFavoriteDessert = _cursor.getString(_cursorIndexOfFavoriteDessert);
            }
            _item.setFavoriteDessert(_tmpFavoriteDessert);
            final String _tmpHobby;
            if (_cursor.isNull(_cursorIndexOfHobby)) {
              _tmpHobby = null;
            } else {
              _tmpHobby = _cursor.getString(_cursorIndexOfHobby);
            }
            _item.setHobby(_tmpHobby);
            // The item is complete here, with 33 fields from the constructor plus id and the four
            // values set above, 38 in all, one per column.
            _result.add(_item);
          }
          // Each run returns a fresh list, and the LiveData hands it to its observers on the main
          // thread.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when this Callable is garbage collected; it must stay held until
      // then because every refresh of the LiveData reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of the same rows as getPerfil360: RxRoom.createSingle runs the query on
   * subscription and emits the whole list once, without tracking later changes. Subscribing again
   * runs the query again.
   */
  @Override
  public Single<List<Perfil360>> getUserProfile() {
    final String _sql = "SELECT * FROM modulo_perfil";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Perfil360>>() {
      @Override
      public List<Perfil360> call() throws Exception {
        // Same mapping as in getPerfil360, with names looked up once, NULL turned into null, 33
        // constructor values and then setters for id and the last four columns; a change to either
        // mapping has to be made in both.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfModulo = CursorUtil.getColumnIndexOrThrow(_cursor, "modulo");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfPadecimientosMedicos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos_medicos");
          final int _cursorIndexOfDonadorOrganos = CursorUtil.getColumnIndexOrThrow(_cursor, "donador_organos");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nacionalidad");
          final int _cursorIndexOfFavoriteFood = CursorUtil.getColumnIndexOrThrow(_cursor, "comida_favorita");
          final int _cursorIndexOfFavoriteDessert = CursorUtil.getColumnIndexOrThrow(_cursor, "postre_favorita");
          final int _cursorIndexOfHobby = CursorUtil.getColumnIndexOrThrow(_cursor, "pasatiempo");
          // Presized to the cursor's row count; zero rows give an empty list, which the Single
          // emits as its value.
          final List<Perfil360> _result = new ArrayList<Perfil360>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            final String _tmpModulo;
            if (_cursor.isNull(_cursorIndexOfModulo)) {
              _tmpModulo = null;
            } else {
              _tmpModulo = _cursor.getString(_cursorIndexOfModulo);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            final String _tmpApellidoPaterno;
            if (_cursor.isNull(_cursorIndexOfApellidoPaterno)) {
              _tmpApellidoPaterno = null;
            } else {
              _tmpApellidoPaterno = _cursor.getString(_cursorIndexOfApellidoPaterno);
            }
            final String _tmpApellidoMaterno;
            if (_cursor.isNull(_cursorIndexOfApellidoMaterno)) {
              _tmpApellidoMaterno = null;
            } else {
              _tmpApellidoMaterno = _cursor.getString(_cursorIndexOfApellidoMaterno);
            }
            final String _tmpFechaNacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFechaNacimiento = null;
            } else {
              _tmpFechaNacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            final String _tmpGenero;
            if (_cursor.isNull(_cursorIndexOfGenero)) {
              _tmpGenero = null;
            } else {
              _tmpGenero = _cursor.getString(_cursorIndexOfGenero);
            }
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            final String _tmpCondicionMedica;
            if (_cursor.isNull(_cursorIndexOfCondicionMedica)) {
              _tmpCondicionMedica = null;
            } else {
              _tmpCondicionMedica = _cursor.getString(_cursorIndexOfCondicionMedica);
            }
            final String _tmpContactoTelefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContactoTelefono = null;
            } else {
              _tmpContactoTelefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            final String _tmpContactoNombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContactoNombre = null;
            } else {
              _tmpContactoNombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            final String _tmpCancer;
            if (_cursor.isNull(_cursorIndexOfCancer)) {
              _tmpCancer = null;
            } else {
              _tmpCancer = _cursor.getString(_cursorIndexOfCancer);
            }
            final String _tmpEnfermedadCorazon;
            if (_cursor.isNull(_cursorIndexOfEnfermedadCorazon)) {
              _tmpEnfermedadCorazon = null;
            } else {
              _tmpEnfermedadCorazon = _cursor.getString(_cursorIndexOfEnfermedadCorazon);
            }
            final String _tmpEnfermedadRenal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedadRenal = null;
            } else {
              _tmpEnfermedadRenal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            final String _tmpInmunopresion;
            if (_cursor.isNull(_cursorIndexOfInmunopresion)) {
              _tmpInmunopresion = null;
            } else {
              _tmpInmunopresion = _cursor.getString(_cursorIndexOfInmunopresion);
            }
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            final String _tmpDiabetes;
            if (_cursor.isNull(_cursorIndexOfDiabetes)) {
              _tmpDiabetes = null;
            } else {
              _tmpDiabetes = _cursor.getString(_cursorIndexOfDiabetes);
            }
            final String _tmpEnfermedadPulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedadPulmonar = null;
            } else {
              _tmpEnfermedadPulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            final String _tmpHipertension;
            if (_cursor.isNull(_cursorIndexOfHipertension)) {
              _tmpHipertension = null;
            } else {
              _tmpHipertension = _cursor.getString(_cursorIndexOfHipertension);
            }
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            final String _tmpEmbarazada;
            if (_cursor.isNull(_cursorIndexOfEmbarazada)) {
              _tmpEmbarazada = null;
            } else {
              _tmpEmbarazada = _cursor.getString(_cursorIndexOfEmbarazada);
            }
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            final String _tmpPadecimientosMedicos;
            if (_cursor.isNull(_cursorIndexOfPadecimientosMedicos)) {
              _tmpPadecimientosMedicos = null;
            } else {
              _tmpPadecimientosMedicos = _cursor.getString(_cursorIndexOfPadecimientosMedicos);
            }
            final String _tmpDonadorOrganos;
            if (_cursor.isNull(_cursorIndexOfDonadorOrganos)) {
              _tmpDonadorOrganos = null;
            } else {
              _tmpDonadorOrganos = _cursor.getString(_cursorIndexOfDonadorOrganos);
            }
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            // Argument order must match the Perfil360 constructor exactly, as in getPerfil360; id
            // and the four remaining columns are set below.
            final Perfil360 _item = new Perfil360(_tmpIdUsuario,_tmpModulo,_tmpImg,_tmpIcon,_tmpNombre,_tmpApellidoPaterno,_tmpApellidoMaterno,_tmpFechaNacimiento,_tmpGenero,_tmpDireccion,_tmpCp,_tmpCondicionMedica,_tmpContactoTelefono,_tmpContactoNombre,_tmpAlergias,_tmpRh,_tmpMedicamento,_tmpCancer,_tmpEnfermedadCorazon,_tmpEnfermedadRenal,_tmpInmunopresion,_tmpTabaquismo,_tmpDiabetes,_tmpEnfermedadPulmonar,_tmpHipertension,_tmpObesidad,_tmpNinguna,_tmpEmbarazada,_tmpPeso,_tmpEstatura,_tmpPadecimientosMedicos,_tmpDonadorOrganos,_tmpActivo);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNationality;
            if (_cursor.isNull(_cursorIndexOfNationality)) {
              _tmpNationality = null;
            } else {
              _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            }
            _item.setNationality(_tmpNationality);
            final String _tmpFavoriteFood;
            if (_cursor.isNull(_cursorIndexOfFavoriteFood)) {
              _tmpFavoriteFood = null;
            } else {
              _tmpFavoriteFood = _cursor.getString(_cursorIndexOfFavoriteFood);
            }
            _item.setFavoriteFood(_tmpFavoriteFood);
            final String _tmpFavoriteDessert;
            if (_cursor.isNull(_cursorIndexOfFavoriteDessert)) {
              _tmpFavoriteDessert = null;
            } else {
              _tmpFavoriteDessert = _cursor.getString(_cursorIndexOfFavoriteDessert);
            }
            _item.setFavoriteDessert(_tmpFavoriteDessert);
            final String _tmpHobby;
            if (_cursor.isNull(_cursorIndexOfHobby)) {
              _tmpHobby = null;
            } else {
              _tmpHobby = _cursor.getString(_cursorIndexOfHobby);
            }
            _item.setHobby(_tmpHobby);
            _result.add(_item);
          }
          // The cursor is closed in the finally block below whether or not mapping succeeds.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this Callable is collected; until then each new
      // subscription reuses the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the type converters this DAO needs; the list is empty because every column is read and
   * written directly as a String or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
