/*
 * Persists and reads CondicionMedicaResponse objects in the Room table modulo_condicion_medica.
 * The constructor builds three statement adapters on the shared RoomDatabase: one inserts or
 * replaces, one deletes by id, and one rewrites every column of the row matching an id. The write
 * methods wrap each adapter call in a begin, mark-successful, end transaction, either at once on
 * the calling thread or deferred inside an RxJava Single that runs on subscription. The two read
 * methods run the same SELECT over the whole table and map each cursor row, column by column, onto
 * a fresh object. One returns LiveData that re-queries whenever the table changes; the other
 * returns a one-shot Single.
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

import com.global.imac.global360.data.model.dataclasses.responses.modules360.CondicionMedicaResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CondicionMedicaResponseDao_Impl implements CondicionMedicaResponseDao {
  // Shared by all three adapters, both read queries and every transaction; all work in this class
  // goes through this one database object.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binder that fills its 28 placeholders; both insert
  // methods reuse it.
  private final EntityInsertionAdapter<CondicionMedicaResponse> __insertionAdapterOfCondicionMedicaResponse;

  // Binds only the id, so a delete matches rows by key alone and ignores every other field of the
  // passed object.
  private final EntityDeletionOrUpdateAdapter<CondicionMedicaResponse> __deletionAdapterOfCondicionMedicaResponse;

  // Binds all 28 column values plus one more id for the WHERE clause, 29 placeholders in all.
  private final EntityDeletionOrUpdateAdapter<CondicionMedicaResponse> __updateAdapterOfCondicionMedicaResponse;

  // All adapters are created here against the same database, so this constructor must run before
  // any DAO method is called.
  public CondicionMedicaResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCondicionMedicaResponse = new EntityInsertionAdapter<CondicionMedicaResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key replaces it instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table: getId() returning 0
        // binds NULL, while 7 stays 7. The 28 listed columns match the 28 placeholders one to one,
        // in order.
        return "INSERT OR REPLACE INTO `modulo_condicion_medica` (`id`,`id_condicion_medica`,`date_updated`,`enfermedad_renal`,`tabaquismo`,`hipertension`,`estatura`,`contacto_nombre`,`genero`,`medicamento`,`time_created`,`obesidad`,`condicion_medica`,`embarazada`,`inmunopresion`,`peso`,`enfermedad_pulmonar`,`date_created`,`ninguna`,`time_updated`,`alergias`,`contacto_telefono`,`id_usuario`,`rh`,`cancer`,`diabetes`,`enfermedad_corazon`,`activo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondicionMedicaResponse value) {
        // The id is the only value bound without a null check, as a long; placeholder 1 matches
        // the first listed column, id.
        stmt.bindLong(1, value.getId());
        // Each remaining field is a nullable string. A null is bound explicitly as SQL NULL rather
        // than passed to bindString. Placeholder 2 is id_condicion_medica, fed from
        // getHealthConditionId, the one accessor whose name differs from its column.
        if (value.getHealthConditionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHealthConditionId());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getEnfermedad_renal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnfermedad_renal());
        }
        if (value.getTabaquismo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTabaquismo());
        }
        if (value.getHipertension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHipertension());
        }
        // Bound as text like every non-id field: whatever string getEstatura returns is stored
        // unchanged, with no numeric conversion here.
        if (value.getEstatura() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEstatura());
        }
        if (value.getContacto_nombre() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContacto_nombre());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGenero());
        }
        if (value.getMedicamento() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedicamento());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_created());
        }
        if (value.getObesidad() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getObesidad());
        }
        if (value.getCondicion_medica() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCondicion_medica());
        }
        if (value.getEmbarazada() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmbarazada());
        }
        if (value.getInmunopresion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInmunopresion());
        }
        // Like estatura, peso is stored exactly as the string the object holds.
        if (value.getPeso() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPeso());
        }
        if (value.getEnfermedad_pulmonar() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnfermedad_pulmonar());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDate_created());
        }
        if (value.getNinguna() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNinguna());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTime_updated());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlergias());
        }
        if (value.getContacto_telefono() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContacto_telefono());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId_usuario());
        }
        if (value.getRh() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRh());
        }
        if (value.getCancer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCancer());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDiabetes());
        }
        if (value.getEnfermedad_corazon() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnfermedad_corazon());
        }
        // activo is the 28th and last placeholder. A new column has to be appended to both the SQL
        // column list and this binder with the next index, or values shift into the wrong columns.
        if (value.getActivo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getActivo());
        }
      }
    };
    // Used by delete; each object passed in produces one DELETE statement execution.
    this.__deletionAdapterOfCondicionMedicaResponse = new EntityDeletionOrUpdateAdapter<CondicionMedicaResponse>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. An object whose id is not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `modulo_condicion_medica` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondicionMedicaResponse value) {
        // Only the key is read from the object; all other fields may hold anything.
        stmt.bindLong(1, value.getId());
      }
    };
    // Used by update and updateHealthCondition; matches the existing row by id and overwrites all
    // of its stored columns.
    this.__updateAdapterOfCondicionMedicaResponse = new EntityDeletionOrUpdateAdapter<CondicionMedicaResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an error instead of
        // replacing or ignoring. Placeholders 1 to 28 feed SET in the same column order as the
        // insert; placeholder 29 feeds the WHERE clause.
        return "UPDATE OR ABORT `modulo_condicion_medica` SET `id` = ?,`id_condicion_medica` = ?,`date_updated` = ?,`enfermedad_renal` = ?,`tabaquismo` = ?,`hipertension` = ?,`estatura` = ?,`contacto_nombre` = ?,`genero` = ?,`medicamento` = ?,`time_created` = ?,`obesidad` = ?,`condicion_medica` = ?,`embarazada` = ?,`inmunopresion` = ?,`peso` = ?,`enfermedad_pulmonar` = ?,`date_created` = ?,`ninguna` = ?,`time_updated` = ?,`alergias` = ?,`contacto_telefono` = ?,`id_usuario` = ?,`rh` = ?,`cancer` = ?,`diabetes` = ?,`enfermedad_corazon` = ?,`activo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CondicionMedicaResponse value) {
        // Placeholders 1 through 28 are bound exactly as in the insertion binder, so both binders
        // must change together if a column is added or reordered.
        stmt.bindLong(1, value.getId());
        if (value.getHealthConditionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHealthConditionId());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate_updated());
        }
        if (value.getEnfermedad_renal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnfermedad_renal());
        }
        if (value.getTabaquismo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTabaquismo());
        }
        if (value.getHipertension() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHipertension());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEstatura());
        }
        if (value.getContacto_nombre() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContacto_nombre());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGenero());
        }
        if (value.getMedicamento() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMedicamento());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime_created());
        }
        if (value.getObesidad() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getObesidad());
        }
        if (value.getCondicion_medica() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCondicion_medica());
        }
        if (value.getEmbarazada() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEmbarazada());
        }
        if (value.getInmunopresion() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInmunopresion());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPeso());
        }
        if (value.getEnfermedad_pulmonar() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnfermedad_pulmonar());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDate_created());
        }
        if (value.getNinguna() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNinguna());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTime_updated());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAlergias());
        }
        if (value.getContacto_telefono() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContacto_telefono());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId_usuario());
        }
        if (value.getRh() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRh());
        }
        if (value.getCancer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCancer());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDiabetes());
        }
        if (value.getEnfermedad_corazon() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEnfermedad_corazon());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getActivo());
        }
        // Placeholder 29 is the WHERE key. It takes the same getId value as placeholder 1, so the
        // row keeps its id: an object with id 7 rewrites row 7, and if no row 7 exists, 0 rows
        // change.
        stmt.bindLong(29, value.getId());
      }
    };
  }

  @Override
  public long insertCondicionMedica(final CondicionMedicaResponse condicionMedicaResponse) {
    // Room's guard that this blocking call is not being made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction. If insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for the written row. When nullif turned a
      // 0 id into NULL, this is how the caller learns the id the row received.
      long _result = __insertionAdapterOfCondicionMedicaResponse.insertAndReturnId(condicionMedicaResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction sits in finally so the transaction is closed on success and on failure
      // alike; a commit happens only if setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertHealthCondition(final CondicionMedicaResponse condicionMedicaResponse) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Unlike insertCondicionMedica, no assertNotSuspendingTransaction check precedes this
        // transaction.
        __db.beginTransaction();
        try {
          // The Single emits the row id reported for the write, the same value
          // insertCondicionMedica returns. An exception here becomes the Single's error signal
          // after the rollback.
          long _result = __insertionAdapterOfCondicionMedicaResponse.insertAndReturnId(condicionMedicaResponse);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final CondicionMedicaResponse... condicionMedicaResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the id-keyed DELETE once for each element. The count of removed rows
      // is discarded, since this method returns void.
      __deletionAdapterOfCondicionMedicaResponse.handleMultiple(condicionMedicaResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CondicionMedicaResponse... condicionMedicaResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element gets one UPDATE execution. The affected-row total is not returned here;
      // updateHealthCondition exposes it for a single object.
      __updateAdapterOfCondicionMedicaResponse.handleMultiple(condicionMedicaResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> updateHealthCondition(final CondicionMedicaResponse condicionMedicaResponse) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle executes the bound UPDATE and returns its affected-row count, which is
          // committed and then emitted.
          int _total = __updateAdapterOfCondicionMedicaResponse.handle(condicionMedicaResponse);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<CondicionMedicaResponse>> getAllCondicionMedica() {
    // No WHERE or ORDER BY: every row is returned, in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM modulo_condicion_medica";
    // Acquired once with zero bind arguments and reused by every re-run of call(). It is released
    // only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which writes invalidate this LiveData. false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"modulo_condicion_medica"}, false, new Callable<List<CondicionMedicaResponse>>() {
      @Override
      public List<CondicionMedicaResponse> call() throws Exception {
        // The cursor is not copied, and no cancellation signal is passed, so the query runs to
        // completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row.
          // getColumnIndexOrThrow throws if any named column is absent, so a table missing one of
          // these 28 columns fails the whole load instead of yielding partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHealthConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_condicion_medica");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // Presized to the cursor's row count. An empty table yields an empty list, never null.
          final List<CondicionMedicaResponse> _result = new ArrayList<CondicionMedicaResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CondicionMedicaResponse _item;
            // Each row builds a new object through the no-argument constructor and its setters, so
            // no object is shared between rows or between runs.
            _item = new CondicionMedicaResponse();
            final int _tmpId;
            // The id is read with getInt and no null check, unlike every string column below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHealthConditionId;
            // Checking isNull first keeps a SQL NULL as a Java null, mirroring how the binders
            // wrote null fields as NULL.
            if (_cursor.isNull(_cursorIndexOfHealthConditionId)) {
              _tmpHealthConditionId = null;
            } else {
              // id_condicion_medica fills setHealthConditionId, the one property whose Java name
              // differs from its column.
              _tmpHealthConditionId = _cursor.getString(_cursorIndexOfHealthConditionId);
            }
            _item.setHealthConditionId(_tmpHealthConditionId);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpEnfermedad_renal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedad_renal = null;
            } else {
              _tmpEnfermedad_renal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            _item.setEnfermedad_renal(_tmpEnfermedad_renal);
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            _item.setTabaquismo(_tmpTabaquismo);
            final String _tmpHipertension;
            if (_cursor.isNull(_cursorIndexOfHipertension)) {
              _tmpHipertension = null;
            } else {
              _tmpHipertension = _cursor.getString(_cursorIndexOfHipertension);
            }
            _item.setHipertension(_tmpHipertension);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpContacto_nombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContacto_nombre = null;
            } else {
              _tmpContacto_nombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContacto_nombre(_tmpContacto_nombre);
            final String _tmpGenero;
            if (_cursor.isNull(_cursorIndexOfGenero)) {
              _tmpGenero = null;
            } else {
              _tmpGenero = _cursor.getString(_cursorIndexOfGenero);
            }
            _item.setGenero(_tmpGenero);
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            _item.setMedicamento(_tmpMedicamento);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            _item.setObesidad(_tmpObesidad);
            final String _tmpCondicion_medica;
            if (_cursor.isNull(_cursorIndexOfCondicionMedica)) {
              _tmpCondicion_medica = null;
            } else {
              _tmpCondicion_medica = _cursor.getString(_cursorIndexOfCondicionMedica);
            }
            _item.setCondicion_medica(_tmpCondicion_medica);
            final String _tmpEmbarazada;
            if (_cursor.isNull(_cursorIndexOfEmbarazada)) {
              _tmpEmbarazada = null;
            } else {
              _tmpEmbarazada = _cursor.getString(_cursorIndexOfEmbarazada);
            }
            _item.setEmbarazada(_tmpEmbarazada);
            final String _tmpInmunopresion;
            if (_cursor.isNull(_cursorIndexOfInmunopresion)) {
              _tmpInmunopresion = null;
            } else {
              _tmpInmunopresion = _cursor.getString(_cursorIndexOfInmunopresion);
            }
            _item.setInmunopresion(_tmpInmunopresion);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpEnfermedad_pulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedad_pulmonar = null;
            } else {
              _tmpEnfermedad_pulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            _item.setEnfermedad_pulmonar(_tmpEnfermedad_pulmonar);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            _item.setNinguna(_tmpNinguna);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpContacto_telefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContacto_telefono = null;
            } else {
              _tmpContacto_telefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContacto_telefono(_tmpContacto_telefono);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpCancer;
            if (_cursor.isNull(_cursorIndexOfCancer)) {
              _tmpCancer = null;
            } else {
              _tmpCancer = _cursor.getString(_cursorIndexOfCancer);
            }
            _item.setCancer(_tmpCancer);
            final String _tmpDiabetes;
            if (_cursor.isNull(_cursorIndexOfDiabetes)) {
              _tmpDiabetes = null;
            } else {
              _tmpDiabetes = _cursor.getString(_cursorIndexOfDiabetes);
            }
            _item.setDiabetes(_tmpDiabetes);
            final String _tmpEnfermedad_corazon;
            if (_cursor.isNull(_cursorIndexOfEnfermedadCorazon)) {
              _tmpEnfermedad_corazon = null;
            } else {
              _tmpEnfermedad_corazon = _cursor.getString(_cursorIndexOfEnfermedadCorazon);
            }
            _item.setEnfermedad_corazon(_tmpEnfermedad_corazon);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            _item.setActivo(_tmpActivo);
            // Items are appended in cursor order, so list order follows the unordered SELECT.
            _result.add(_item);
          }
          // The list is handed to the LiveData machinery, which delivers it to observers; the next
          // table change produces a brand-new list.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or setter throws partway
          // through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement acquired above to Room's query pool once this callable is
        // discarded. Because the LiveData may call call() many times, the release cannot happen
        // after a single run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CondicionMedicaResponse>> getHealthConditions() {
    // The SQL text is identical to that of getAllCondicionMedica, so the two reads return the same
    // rows; they differ only in how results are delivered.
    final String _sql = "SELECT * FROM modulo_condicion_medica";
    // Each call to getHealthConditions acquires its own statement; it stays held until this
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CondicionMedicaResponse>>() {
      @Override
      public List<CondicionMedicaResponse> call() throws Exception {
        // Same non-copying, uncancellable query as the LiveData variant, run on the subscriber's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column makes getColumnIndexOrThrow throw, and the Single then terminates
          // with that exception as its error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHealthConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_condicion_medica");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // Presized from getCount; zero rows gives an empty list that is still emitted as a
          // success.
          final List<CondicionMedicaResponse> _result = new ArrayList<CondicionMedicaResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CondicionMedicaResponse _item;
            _item = new CondicionMedicaResponse();
            final int _tmpId;
            // As in the LiveData read, the id comes from getInt with no null branch.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHealthConditionId;
            if (_cursor.isNull(_cursorIndexOfHealthConditionId)) {
              _tmpHealthConditionId = null;
            } else {
              // The column id_condicion_medica maps back to setHealthConditionId, matching
              // placeholder 2 in both binders.
              _tmpHealthConditionId = _cursor.getString(_cursorIndexOfHealthConditionId);
            }
            _item.setHealthConditionId(_tmpHealthConditionId);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpEnfermedad_renal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedad_renal = null;
            } else {
              _tmpEnfermedad_renal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            _item.setEnfermedad_renal(_tmpEnfermedad_renal);
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            _item.setTabaquismo(_tmpTabaquismo);
            final String _tmpHipertension;
            if (_cursor.isNull(_cursorIndexOfHipertension)) {
              _tmpHipertension = null;
            } else {
              _tmpHipertension = _cursor.getString(_cursorIndexOfHipertension);
            }
            _item.setHipertension(_tmpHipertension);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpContacto_nombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContacto_nombre = null;
            } else {
              _tmpContacto_nombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContacto_nombre(_tmpContacto_nombre);
            final String _tmpGenero;
            if (_cursor.isNull(_cursorIndexOfGenero)) {
              _tmpGenero = null;
            } else {
              _tmpGenero = _cursor.getString(_cursorIndexOfGenero);
            }
            _item.setGenero(_tmpGenero);
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            _item.setMedicamento(_tmpMedicamento);
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            _item.setObesidad(_tmpObesidad);
            final String _tmpCondicion_medica;
            if (_cursor.isNull(_cursorIndexOfCondicionMedica)) {
              _tmpCondicion_medica = null;
            } else {
              _tmpCondicion_medica = _cursor.getString(_cursorIndexOfCondicionMedica);
            }
            _item.setCondicion_medica(_tmpCondicion_medica);
            final String _tmpEmbarazada;
            if (_cursor.isNull(_cursorIndexOfEmbarazada)) {
              _tmpEmbarazada = null;
            } else {
              _tmpEmbarazada = _cursor.getString(_cursorIndexOfEmbarazada);
            }
            _item.setEmbarazada(_tmpEmbarazada);
            final String _tmpInmunopresion;
            if (_cursor.isNull(_cursorIndexOfInmunopresion)) {
              _tmpInmunopresion = null;
            } else {
              _tmpInmunopresion = _cursor.getString(_cursorIndexOfInmunopresion);
            }
            _item.setInmunopresion(_tmpInmunopresion);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpEnfermedad_pulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedad_pulmonar = null;
            } else {
              _tmpEnfermedad_pulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            _item.setEnfermedad_pulmonar(_tmpEnfermedad_pulmonar);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            _item.setNinguna(_tmpNinguna);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpContacto_telefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContacto_telefono = null;
            } else {
              _tmpContacto_telefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContacto_telefono(_tmpContacto_telefono);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setId_usuario(_tmpId_usuario);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpCancer;
            if (_cursor.isNull(_cursorIndexOfCancer)) {
              _tmpCancer = null;
            } else {
              _tmpCancer = _cursor.getString(_cursorIndexOfCancer);
            }
            _item.setCancer(_tmpCancer);
            final String _tmpDiabetes;
            if (_cursor.isNull(_cursorIndexOfDiabetes)) {
              _tmpDiabetes = null;
            } else {
              _tmpDiabetes = _cursor.getString(_cursorIndexOfDiabetes);
            }
            _item.setDiabetes(_tmpDiabetes);
            final String _tmpEnfermedad_corazon;
            if (_cursor.isNull(_cursorIndexOfEnfermedadCorazon)) {
              _tmpEnfermedad_corazon = null;
            } else {
              _tmpEnfermedad_corazon = _cursor.getString(_cursorIndexOfEnfermedadCorazon);
            }
            _item.setEnfermedad_corazon(_tmpEnfermedad_corazon);
            final String _tmpActivo;
            if (_cursor.isNull(_cursorIndexOfActivo)) {
              _tmpActivo = null;
            } else {
              _tmpActivo = _cursor.getString(_cursorIndexOfActivo);
            }
            // activo is the last of the 28 columns mapped, the same order the binders use. A new
            // column needs a lookup above and a setter block here in both read methods.
            _item.setActivo(_tmpActivo);
            // Rows are added in cursor order. There is no deduplication: two rows with equal field
            // values produce two equal objects.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether mapping succeeds or throws, before the list or
          // error reaches the subscriber.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is collected, which is the only place
        // this query object is released.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column is bound and read directly as a string or integer,
  // so this DAO needs no type converters registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
