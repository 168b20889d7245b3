/*
 * Implements MessengerDao on a Room database with one synchronous write and seven read queries.
 * The write empties the chats_user table. Each read returns an RxJava Single that produces a list
 * of ContactsUser, MessagesUser or MessageItem objects. Every read binds its arguments when the
 * method is called, but runs its SQL and maps the cursor row by row only when the Single is
 * subscribed, and it closes the cursor before returning. The pooled query object goes back to Room
 * only from the callable's finalize, so it stays bound for every re-subscription of the same
 * Single. Message and contact lookups use the contacts_fts and messages_fts full-text tables,
 * joined back to contacts_user and messages_user by id360 and id_message.
 */
package com.global.imac.global360.data.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;
import com.global.imac.global360.data.database.dbmodels.communication.MessageItem;
import com.global.imac.global360.data.database.dbmodels.communication.MessagesUser;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final class that receives its RoomDatabase through the constructor. Its methods share only the
 * database handle and the one prepared delete statement. No result, cursor or argument is kept in
 * a field between calls, so each method's output depends only on its arguments and on the tables
 * at the moment it runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessengerDao_Impl implements MessengerDao {
  // Database handle used by every method. deleteAll drives a transaction on it directly, and each
  // read passes it to DBUtil.query inside its callable. Because of that, a read sees the tables as
  // they are when the Single is subscribed, not as they were when the DAO method was called.
  private final RoomDatabase __db;

  // Compiled DELETE statement shared by all deleteAll calls. acquire() hands out the cached
  // compiled statement when it is free and compiles a separate one when it is still held.
  // release() must follow every acquire, or each later call compiles a fresh copy instead of
  // reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Takes the database that owns chats_user, contacts_user, messages_user and the two full-text
  // tables. Nothing is queried here: the statement built below only records how to obtain its SQL,
  // and compiling waits until the first acquire in deleteAll.
  public MessengerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass whose only job is to supply the SQL text when the statement is first
    // compiled. The string must be a complete statement with no placeholders, which matches
    // deleteAll binding nothing before it executes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of chats_user is removed and contacts_user is untouched.
        // After deleteAll, loadContactsWithChat returns an empty list because its inner join finds
        // no chat rows. loadFavoriteChats, which reads contacts_user alone, still returns the same
        // favorites.
        final String _query = "DELETE FROM chats_user";
        return _query;
      }
    };
  }

  // Runs on the calling thread, unlike the Single-returning reads. SharedSQLiteStatement.acquire
  // asserts it is not on the main thread unless the database allows main-thread queries. The
  // affected-row count from executeUpdateDelete is discarded, so a caller cannot tell an already
  // empty table from one that was just cleared.
  @Override
  public void deleteAll() {
    // Room check that throws before any statement is taken when this blocking call is made while a
    // coroutine-based suspending transaction is active on the database. This keeps the delete from
    // running outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Taken before beginTransaction so that every path through the try block reaches the release
    // in the finally block. The DELETE has no arguments, so the statement runs exactly as
    // acquired, with nothing bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Opens a transaction around the single statement, so that a failing delete can be rolled back
    // as a whole. Room's endTransaction is also where the database learns that the write has
    // finished.
    __db.beginTransaction();
    try {
      // Executes the DELETE. If this throws, the success mark on the next line is skipped, so
      // endTransaction rolls the deletion back. The exception then propagates to the caller once
      // the finally block has run.
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit. Without this call, endTransaction would roll back and
      // deleteAll would return normally having changed nothing.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both the normal and the exceptional path. It commits only when
      // setTransactionSuccessful was reached, and otherwise restores chats_user to its earlier
      // contents.
      __db.endTransaction();
      // Returns the shared statement even when the delete failed. A failed call therefore does not
      // keep the compiled statement locked, and the next deleteAll reuses it instead of compiling
      // another.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Lists contacts that have at least one chats_user row whose id360chat equals their id360, with
  // the most recent chat first. The Single is cold: nothing touches the database until
  // subscription, and every subscription reruns the same bound query against the current tables.
  @Override
  public Single<List<ContactsUser>> loadContactsWithChat() {
    // INNER JOIN keeps only contacts with a matching chat row, and it repeats a contact once for
    // each matching chat row. The sort key is fechaUltimoMensaje joined to horaUltimoMensaje as
    // text, compared descending character by character. Strings starting with '9' therefore rank
    // above strings starting with '10', so the order is chronological only when both columns hold
    // fixed-width, most-significant-first text.
    final String _sql = "SELECT * FROM contacts_user AS contactos INNER JOIN chats_user AS chats ON (contactos.id360 = chats.id360chat)ORDER BY (chats.fechaUltimoMensaje || chats.horaUltimoMensaje) DESC";
    // Takes a query object from Room's shared pool, sized for zero arguments. It is not handed
    // back here but in the callable's finalize, because the Single may run the callable again on a
    // later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the callable until subscription and runs it on the subscribing thread,
    // so callers pick the thread with subscribeOn. DBUtil.query goes through RoomDatabase.query,
    // which rejects the main thread unless the database was built to allow main-thread queries.
    return RxRoom.createSingle(new Callable<List<ContactsUser>>() {
      @Override
      public List<ContactsUser> call() throws Exception {
        // Runs the SQL with no cancellation signal and without first copying the cursor into
        // memory (the false argument). The live cursor must therefore be closed, which the finally
        // block below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All positions are resolved once, before the loop; a name missing from the result
          // throws here and fails the Single before any row is mapped. chats_user also has a
          // nombre column (getMessageItems selects chats_user.nombre), so in this join nombre
          // appears twice and the lookup resolves to only one of the two positions. Other
          // chats_user columns are never read.
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfMunicipioNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio_nacimiento");
          final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfGMSDisponible = CursorUtil.getColumnIndexOrThrow(_cursor, "gms_disponible");
          final int _cursorIndexOfEntidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad_nacimiento");
          final int _cursorIndexOfEnJornada = CursorUtil.getColumnIndexOrThrow(_cursor, "en_jornada");
          final int _cursorIndexOfPuesto = CursorUtil.getColumnIndexOrThrow(_cursor, "puesto");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfDonadorOrganos = CursorUtil.getColumnIndexOrThrow(_cursor, "donador_organos");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfIdContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "idContacts");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCanje = CursorUtil.getColumnIndexOrThrow(_cursor, "canje");
          final int _cursorIndexOfHorarioEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_entrada");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfUbicacion = CursorUtil.getColumnIndexOrThrow(_cursor, "ubicacion");
          final int _cursorIndexOfAliasServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_servicio");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          // The column is firebase_key, while the setter further down is setFirebasekey. Lookup is
          // by column name, so renaming the column in the table requires changing this string in
          // all three ContactsUser queries.
          final int _cursorIndexOfFirebasekey = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_key");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfPadecimientosMedicos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos_medicos");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          // idUsuario and id_usuario are separate columns; the _1 suffix on the second index only
          // keeps the two variable names apart. They feed setIdUsuario and setId_usuario
          // respectively, and swapping the indexes would silently exchange the two values.
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
          // id360 is the contact key that the join compares with chats_user.id360chat. Like every
          // column of this entity, it is later read as text.
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfNumEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "num_empleado");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfHorarioSalida = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_salida");
          final int _cursorIndexOfUrlServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "url_servicio");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfLocalidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad_nacimiento");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
          final int _cursorIndexOfTipoActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_actividad");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfMedidaCintura = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_cintura");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfIdUsuario_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          // The favorite flag lives in the column favorito and reaches the object through
          // setFavorite. loadFavoriteChats filters on this same column with the text '1'.
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorito");
          // The row count is used only as a capacity hint. With zero matching rows the loop never
          // runs, and the Single emits an empty list rather than a null or an error.
          final List<ContactsUser> _result = new ArrayList<ContactsUser>(_cursor.getCount());
          // The cursor starts before the first row, and moveToNext returns false after the last.
          // Each result row therefore yields exactly one ContactsUser, in the query's ORDER BY
          // order.
          while(_cursor.moveToNext()) {
            final ContactsUser _item;
            // A new object is created per row and filled only through setters. ContactsUser, which
            // is in another package, therefore needs a public no-argument constructor and a public
            // setter for every mapped column.
            _item = new ContactsUser();
            final String _tmpNombre;
            // Every contacts_user column is mapped as text. An SQL NULL is passed on as Java null,
            // so the setters must accept null. Any other value goes through getString, so a number
            // stored in one of these columns arrives as its text form: 42 becomes "42".
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item.setNombre(_tmpNombre);
            // The one-line ternaries follow the same rule as the if/else blocks around them, null
            // for SQL NULL and getString otherwise. The two forms behave identically.
            _item.setMunicipio_nacimiento(_cursor.isNull(_cursorIndexOfMunicipioNacimiento) ? null : _cursor.getString(_cursorIndexOfMunicipioNacimiento));
            _item.setHorario(_cursor.isNull(_cursorIndexOfHorario) ? null : _cursor.getString(_cursorIndexOfHorario));
            _item.setHipertension(_cursor.isNull(_cursorIndexOfHipertension) ? null : _cursor.getString(_cursorIndexOfHipertension));
            _item.setGMS_disponible(_cursor.isNull(_cursorIndexOfGMSDisponible) ? null : _cursor.getString(_cursorIndexOfGMSDisponible));
            _item.setEntidad_nacimiento(_cursor.isNull(_cursorIndexOfEntidadNacimiento) ? null : _cursor.getString(_cursorIndexOfEntidadNacimiento));
            _item.setEn_jornada(_cursor.isNull(_cursorIndexOfEnJornada) ? null : _cursor.getString(_cursorIndexOfEnJornada));
            _item.setPuesto(_cursor.isNull(_cursorIndexOfPuesto) ? null : _cursor.getString(_cursorIndexOfPuesto));
            _item.setCorreo(_cursor.isNull(_cursorIndexOfCorreo) ? null : _cursor.getString(_cursorIndexOfCorreo));
            _item.setGenero(_cursor.isNull(_cursorIndexOfGenero) ? null : _cursor.getString(_cursorIndexOfGenero));
            _item.setDonador_organos(_cursor.isNull(_cursorIndexOfDonadorOrganos) ? null : _cursor.getString(_cursorIndexOfDonadorOrganos));
            // time_created, like date_updated and date_created further down, is copied as raw text
            // with no parsing into a date or time type. Any format check is left to whoever reads
            // the ContactsUser.
            _item.setTime_created(_cursor.isNull(_cursorIndexOfTimeCreated) ? null : _cursor.getString(_cursorIndexOfTimeCreated));
            _item.setIdContacts(_cursor.isNull(_cursorIndexOfIdContacts) ? null : _cursor.getString(_cursorIndexOfIdContacts));
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            _item.setObesidad(_tmpObesidad);
            final String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
              _tmpTelefono = null;
            } else {
              _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }
            _item.setTelefono(_tmpTelefono);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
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
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            _item.setDireccion(_tmpDireccion);
            final String _tmpCanje;
            if (_cursor.isNull(_cursorIndexOfCanje)) {
              _tmpCanje = null;
            } else {
              _tmpCanje = _cursor.getString(_cursorIndexOfCanje);
            }
            _item.setCanje(_tmpCanje);
            final String _tmpHorario_entrada;
            if (_cursor.isNull(_cursorIndexOfHorarioEntrada)) {
              _tmpHorario_entrada = null;
            } else {
              _tmpHorario_entrada = _cursor.getString(_cursorIndexOfHorarioEntrada);
            }
            _item.setHorario_entrada(_tmpHorario_entrada);
            final String _tmpContacto_telefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContacto_telefono = null;
            } else {
              _tmpContacto_telefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContacto_telefono(_tmpContacto_telefono);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpUsuario;
            if (_cursor.isNull(_cursorIndexOfUsuario)) {
              _tmpUsuario = null;
            } else {
              _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
            }
            _item.setUsuario(_tmpUsuario);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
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
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item.setImg(_tmpImg);
            final String _tmpUbicacion;
            if (_cursor.isNull(_cursorIndexOfUbicacion)) {
              _tmpUbicacion = null;
            } else {
              _tmpUbicacion = _cursor.getString(_cursorIndexOfUbicacion);
            }
            _item.setUbicacion(_tmpUbicacion);
            final String _tmpAliasServicio;
            if (_cursor.isNull(_cursorIndexOfAliasServicio)) {
              _tmpAliasServicio = null;
            } else {
              _tmpAliasServicio = _cursor.getString(_cursorIndexOfAliasServicio);
            }
            _item.setAliasServicio(_tmpAliasServicio);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpFirebasekey;
            if (_cursor.isNull(_cursorIndexOfFirebasekey)) {
              _tmpFirebasekey = null;
            } else {
              _tmpFirebasekey = _cursor.getString(_cursorIndexOfFirebasekey);
            }
            _item.setFirebasekey(_tmpFirebasekey);
            final String _tmpEnfermedad_renal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedad_renal = null;
            } else {
              _tmpEnfermedad_renal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            _item.setEnfermedad_renal(_tmpEnfermedad_renal);
            final String _tmpPadecimientos_medicos;
            if (_cursor.isNull(_cursorIndexOfPadecimientosMedicos)) {
              _tmpPadecimientos_medicos = null;
            } else {
              _tmpPadecimientos_medicos = _cursor.getString(_cursorIndexOfPadecimientosMedicos);
            }
            _item.setPadecimientos_medicos(_tmpPadecimientos_medicos);
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            _item.setTabaquismo(_tmpTabaquismo);
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            // setIdUsuario receives the idUsuario column here, and setId_usuario further down
            // receives id_usuario. The two setters are fed from different positions and must stay
            // paired with their own index variables.
            _item.setIdUsuario(_tmpIdUsuario);
            final String _tmpId360;
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpNum_empleado;
            if (_cursor.isNull(_cursorIndexOfNumEmpleado)) {
              _tmpNum_empleado = null;
            } else {
              _tmpNum_empleado = _cursor.getString(_cursorIndexOfNumEmpleado);
            }
            _item.setNum_empleado(_tmpNum_empleado);
            final String _tmpFecha_nacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFecha_nacimiento = null;
            } else {
              _tmpFecha_nacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            _item.setFecha_nacimiento(_tmpFecha_nacimiento);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpHorario_salida;
            if (_cursor.isNull(_cursorIndexOfHorarioSalida)) {
              _tmpHorario_salida = null;
            } else {
              _tmpHorario_salida = _cursor.getString(_cursorIndexOfHorarioSalida);
            }
            _item.setHorario_salida(_tmpHorario_salida);
            final String _tmpUrlServicio;
            if (_cursor.isNull(_cursorIndexOfUrlServicio)) {
              _tmpUrlServicio = null;
            } else {
              _tmpUrlServicio = _cursor.getString(_cursorIndexOfUrlServicio);
            }
            _item.setUrlServicio(_tmpUrlServicio);
            final String _tmpContacto_nombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContacto_nombre = null;
            } else {
              _tmpContacto_nombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContacto_nombre(_tmpContacto_nombre);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpLocalidad_nacimiento;
            if (_cursor.isNull(_cursorIndexOfLocalidadNacimiento)) {
              _tmpLocalidad_nacimiento = null;
            } else {
              _tmpLocalidad_nacimiento = _cursor.getString(_cursorIndexOfLocalidadNacimiento);
            }
            _item.setLocalidad_nacimiento(_tmpLocalidad_nacimiento);
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            _item.setMedicamento(_tmpMedicamento);
            final String _tmpSo;
            if (_cursor.isNull(_cursorIndexOfSo)) {
              _tmpSo = null;
            } else {
              _tmpSo = _cursor.getString(_cursorIndexOfSo);
            }
            _item.setSo(_tmpSo);
            final String _tmpTipo_actividad;
            if (_cursor.isNull(_cursorIndexOfTipoActividad)) {
              _tmpTipo_actividad = null;
            } else {
              _tmpTipo_actividad = _cursor.getString(_cursorIndexOfTipoActividad);
            }
            _item.setTipo_actividad(_tmpTipo_actividad);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpEnfermedad_pulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedad_pulmonar = null;
            } else {
              _tmpEnfermedad_pulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            _item.setEnfermedad_pulmonar(_tmpEnfermedad_pulmonar);
            final String _tmpMedidaCintura;
            if (_cursor.isNull(_cursorIndexOfMedidaCintura)) {
              _tmpMedidaCintura = null;
            } else {
              _tmpMedidaCintura = _cursor.getString(_cursorIndexOfMedidaCintura);
            }
            _item.setMedidaCintura(_tmpMedidaCintura);
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            _item.setNinguna(_tmpNinguna);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario_1)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario_1);
            }
            _item.setId_usuario(_tmpId_usuario);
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
            final String _tmpFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
            }
            // favorito is kept as text, not converted to a boolean, which is why the favorites
            // query compares it against the string '1'.
            _item.setFavorite(_tmpFavorite);
            // Items are appended in cursor order, so the list keeps the descending order by the
            // concatenated date and time.
            _result.add(_item);
          }
          // The list is a new ArrayList that belongs to the subscriber. It is not refreshed when
          // chats_user or contacts_user change later, because a Single emits only once per
          // subscription.
          return _result;
        } finally {
          // Closes the cursor after success and also after an exception from a column lookup or a
          // setter, so a failed mapping does not leak it. The exception still reaches the
          // subscriber as the Single's error.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when the garbage collector reclaims this callable, that
      // is, after the Single and everything holding it are gone. Until then the query stays bound
      // and each new subscription can run it again.
      @Override
      protected void finalize() {
        // Returns the query object to Room's pool for reuse by any later query with enough
        // argument slots. The statement is not used after this point, because the only code that
        // referenced it is the now unreachable callable.
        _statement.release();
      }
    });
  }

  // Reads contacts_user alone, with no join. A favorite contact is returned even if it has no
  // chats_user row, and it appears once per contacts_user row rather than once per chat.
  @Override
  public Single<List<ContactsUser>> loadFavoriteChats() {
    // Compares favorito with the text '1', so NULL, '0' or any other value excludes the row.
    // nombre is sorted ascending under SQLite's default BINARY collation, so upper-case letters
    // come before lower-case ones: 'Zoe' precedes 'ana'.
    final String _sql = "SELECT * FROM contacts_user AS contactos WHERE contactos.favorito = '1' ORDER BY contactos.nombre ASC";
    // No argument slots, since the filter value is written into the SQL text. As in every read
    // here, the pooled object is held until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same deferred execution as loadContactsWithChat: subscribing runs the query, so the list
    // reflects the favorites present at subscription time, not when loadFavoriteChats was called.
    return RxRoom.createSingle(new Callable<List<ContactsUser>>() {
      @Override
      public List<ContactsUser> call() throws Exception {
        // Single-table query, so each name resolved below has exactly one matching column. This
        // differs from the joined contact queries, where some names occur twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These lookups match those in loadContactsWithChat one for one. Adding or renaming a
          // contacts_user column means updating the name strings and setters in all three
          // ContactsUser queries together.
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfMunicipioNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio_nacimiento");
          final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfGMSDisponible = CursorUtil.getColumnIndexOrThrow(_cursor, "gms_disponible");
          final int _cursorIndexOfEntidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad_nacimiento");
          final int _cursorIndexOfEnJornada = CursorUtil.getColumnIndexOrThrow(_cursor, "en_jornada");
          final int _cursorIndexOfPuesto = CursorUtil.getColumnIndexOrThrow(_cursor, "puesto");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfDonadorOrganos = CursorUtil.getColumnIndexOrThrow(_cursor, "donador_organos");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfIdContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "idContacts");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCanje = CursorUtil.getColumnIndexOrThrow(_cursor, "canje");
          final int _cursorIndexOfHorarioEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_entrada");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfUbicacion = CursorUtil.getColumnIndexOrThrow(_cursor, "ubicacion");
          final int _cursorIndexOfAliasServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_servicio");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfFirebasekey = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_key");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfPadecimientosMedicos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos_medicos");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfNumEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "num_empleado");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfHorarioSalida = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_salida");
          final int _cursorIndexOfUrlServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "url_servicio");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfLocalidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad_nacimiento");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
          final int _cursorIndexOfTipoActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_actividad");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfMedidaCintura = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_cintura");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfIdUsuario_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          // favorito is read back even though the WHERE clause fixes it, so every item in this
          // list carries '1'.
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorito");
          // With no favorites, the list is empty, not null, and the Single still succeeds.
          final List<ContactsUser> _result = new ArrayList<ContactsUser>(_cursor.getCount());
          // Rows arrive already sorted by nombre, and appending them one by one keeps that order
          // in the returned list.
          while(_cursor.moveToNext()) {
            final ContactsUser _item;
            // Same per-row construction as in loadContactsWithChat: a fresh ContactsUser per row,
            // with every column passed through the null check before its setter.
            _item = new ContactsUser();
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item.setNombre(_tmpNombre);
            _item.setMunicipio_nacimiento(_cursor.isNull(_cursorIndexOfMunicipioNacimiento) ? null : _cursor.getString(_cursorIndexOfMunicipioNacimiento));
            _item.setHorario(_cursor.isNull(_cursorIndexOfHorario) ? null : _cursor.getString(_cursorIndexOfHorario));
            _item.setHipertension(_cursor.isNull(_cursorIndexOfHipertension) ? null : _cursor.getString(_cursorIndexOfHipertension));
            _item.setGMS_disponible(_cursor.isNull(_cursorIndexOfGMSDisponible) ? null : _cursor.getString(_cursorIndexOfGMSDisponible));
            _item.setEntidad_nacimiento(_cursor.isNull(_cursorIndexOfEntidadNacimiento) ? null : _cursor.getString(_cursorIndexOfEntidadNacimiento));
            _item.setEn_jornada(_cursor.isNull(_cursorIndexOfEnJornada) ? null : _cursor.getString(_cursorIndexOfEnJornada));
            _item.setPuesto(_cursor.isNull(_cursorIndexOfPuesto) ? null : _cursor.getString(_cursorIndexOfPuesto));
            _item.setCorreo(_cursor.isNull(_cursorIndexOfCorreo) ? null : _cursor.getString(_cursorIndexOfCorreo));
            _item.setGenero(_cursor.isNull(_cursorIndexOfGenero) ? null : _cursor.getString(_cursorIndexOfGenero));
            _item.setDonador_organos(_cursor.isNull(_cursorIndexOfDonadorOrganos) ? null : _cursor.getString(_cursorIndexOfDonadorOrganos));
            _item.setTime_created(_cursor.isNull(_cursorIndexOfTimeCreated) ? null : _cursor.getString(_cursorIndexOfTimeCreated));
            _item.setIdContacts(_cursor.isNull(_cursorIndexOfIdContacts) ? null : _cursor.getString(_cursorIndexOfIdContacts));
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            _item.setObesidad(_tmpObesidad);
            final String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
              _tmpTelefono = null;
            } else {
              _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }
            _item.setTelefono(_tmpTelefono);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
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
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            _item.setDireccion(_tmpDireccion);
            final String _tmpCanje;
            if (_cursor.isNull(_cursorIndexOfCanje)) {
              _tmpCanje = null;
            } else {
              _tmpCanje = _cursor.getString(_cursorIndexOfCanje);
            }
            _item.setCanje(_tmpCanje);
            final String _tmpHorario_entrada;
            if (_cursor.isNull(_cursorIndexOfHorarioEntrada)) {
              _tmpHorario_entrada = null;
            } else {
              _tmpHorario_entrada = _cursor.getString(_cursorIndexOfHorarioEntrada);
            }
            _item.setHorario_entrada(_tmpHorario_entrada);
            final String _tmpContacto_telefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContacto_telefono = null;
            } else {
              _tmpContacto_telefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContacto_telefono(_tmpContacto_telefono);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpUsuario;
            if (_cursor.isNull(_cursorIndexOfUsuario)) {
              _tmpUsuario = null;
            } else {
              _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
            }
            _item.setUsuario(_tmpUsuario);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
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
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item.setImg(_tmpImg);
            final String _tmpUbicacion;
            if (_cursor.isNull(_cursorIndexOfUbicacion)) {
              _tmpUbicacion = null;
            } else {
              _tmpUbicacion = _cursor.getString(_cursorIndexOfUbicacion);
            }
            _item.setUbicacion(_tmpUbicacion);
            final String _tmpAliasServicio;
            if (_cursor.isNull(_cursorIndexOfAliasServicio)) {
              _tmpAliasServicio = null;
            } else {
              _tmpAliasServicio = _cursor.getString(_cursorIndexOfAliasServicio);
            }
            _item.setAliasServicio(_tmpAliasServicio);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpFirebasekey;
            if (_cursor.isNull(_cursorIndexOfFirebasekey)) {
              _tmpFirebasekey = null;
            } else {
              _tmpFirebasekey = _cursor.getString(_cursorIndexOfFirebasekey);
            }
            _item.setFirebasekey(_tmpFirebasekey);
            final String _tmpEnfermedad_renal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedad_renal = null;
            } else {
              _tmpEnfermedad_renal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            _item.setEnfermedad_renal(_tmpEnfermedad_renal);
            final String _tmpPadecimientos_medicos;
            if (_cursor.isNull(_cursorIndexOfPadecimientosMedicos)) {
              _tmpPadecimientos_medicos = null;
            } else {
              _tmpPadecimientos_medicos = _cursor.getString(_cursorIndexOfPadecimientosMedicos);
            }
            _item.setPadecimientos_medicos(_tmpPadecimientos_medicos);
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            _item.setTabaquismo(_tmpTabaquismo);
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setIdUsuario(_tmpIdUsuario);
            final String _tmpId360;
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpNum_empleado;
            if (_cursor.isNull(_cursorIndexOfNumEmpleado)) {
              _tmpNum_empleado = null;
            } else {
              _tmpNum_empleado = _cursor.getString(_cursorIndexOfNumEmpleado);
            }
            _item.setNum_empleado(_tmpNum_empleado);
            final String _tmpFecha_nacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFecha_nacimiento = null;
            } else {
              _tmpFecha_nacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            _item.setFecha_nacimiento(_tmpFecha_nacimiento);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpHorario_salida;
            if (_cursor.isNull(_cursorIndexOfHorarioSalida)) {
              _tmpHorario_salida = null;
            } else {
              _tmpHorario_salida = _cursor.getString(_cursorIndexOfHorarioSalida);
            }
            _item.setHorario_salida(_tmpHorario_salida);
            final String _tmpUrlServicio;
            if (_cursor.isNull(_cursorIndexOfUrlServicio)) {
              _tmpUrlServicio = null;
            } else {
              _tmpUrlServicio = _cursor.getString(_cursorIndexOfUrlServicio);
            }
            _item.setUrlServicio(_tmpUrlServicio);
            final String _tmpContacto_nombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContacto_nombre = null;
            } else {
              _tmpContacto_nombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContacto_nombre(_tmpContacto_nombre);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpLocalidad_nacimiento;
            if (_cursor.isNull(_cursorIndexOfLocalidadNacimiento)) {
              _tmpLocalidad_nacimiento = null;
            } else {
              _tmpLocalidad_nacimiento = _cursor.getString(_cursorIndexOfLocalidadNacimiento);
            }
            _item.setLocalidad_nacimiento(_tmpLocalidad_nacimiento);
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            _item.setMedicamento(_tmpMedicamento);
            final String _tmpSo;
            if (_cursor.isNull(_cursorIndexOfSo)) {
              _tmpSo = null;
            } else {
              _tmpSo = _cursor.getString(_cursorIndexOfSo);
            }
            _item.setSo(_tmpSo);
            final String _tmpTipo_actividad;
            if (_cursor.isNull(_cursorIndexOfTipoActividad)) {
              _tmpTipo_actividad = null;
            } else {
              _tmpTipo_actividad = _cursor.getString(_cursorIndexOfTipoActividad);
            }
            _item.setTipo_actividad(_tmpTipo_actividad);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpEnfermedad_pulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedad_pulmonar = null;
            } else {
              _tmpEnfermedad_pulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            _item.setEnfermedad_pulmonar(_tmpEnfermedad_pulmonar);
            final String _tmpMedidaCintura;
            if (_cursor.isNull(_cursorIndexOfMedidaCintura)) {
              _tmpMedidaCintura = null;
            } else {
              _tmpMedidaCintura = _cursor.getString(_cursorIndexOfMedidaCintura);
            }
            _item.setMedidaCintura(_tmpMedidaCintura);
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            _item.setNinguna(_tmpNinguna);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario_1)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario_1);
            }
            _item.setId_usuario(_tmpId_usuario);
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
            final String _tmpFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
            }
            // This setter always receives '1' here, because only rows whose favorito equals '1'
            // passed the WHERE clause.
            _item.setFavorite(_tmpFavorite);
            _result.add(_item);
          }
          // Emitted once per subscription. A later change to a contact's favorito is seen only by
          // a new subscription.
          return _result;
        } finally {
          // Runs whether mapping finished or a setter threw, so the cursor is never left open by
          // this method.
          _cursor.close();
        }
      }

      // Finalization is the only place this query object is released. A Single that stays
      // reachable therefore keeps its pooled query out of Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Full-text search over contacts. The query string is handed to SQLite as an FTS MATCH
  // expression, and the matching contacts_fts rows are joined back to contacts_user by id360 to
  // obtain full records.
  @Override
  public Single<List<ContactsUser>> searchContacts(final String query) {
    // MATCH is applied to the table name contacts_fts, so the expression is tested against every
    // indexed column of the full-text table. FTS syntax governs the argument: 'abc*' matches by
    // prefix, and two words separated by a space must both occur. DISTINCT compares every selected
    // column, including all contacts_fts columns, so it only merges rows identical across both
    // tables.
    final String _sql = "SELECT DISTINCT * FROM contacts_user"
        + " JOIN contacts_fts ON contacts_user.id360 == contacts_fts.id360 WHERE contacts_fts MATCH ? ";
    // One argument slot, for the placeholder after MATCH.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers placeholders from 1, so the first and only argument goes to index 1.
    int _argIndex = 1;
    // A null search string is bound as SQL NULL rather than as the text 'null'. What MATCH does
    // with NULL is then up to SQLite.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Because the text is bound as a parameter, it cannot change the surrounding SQL. Inside the
      // MATCH expression it is still read as FTS syntax, so an unbalanced quote or parenthesis
      // makes SQLite reject the query when the Single is subscribed.
      _statement.bindString(_argIndex, query);
    }
    // The bound text is fixed at this point. Re-subscribing to the returned Single repeats the
    // same search, so a different search term needs a new call to searchContacts.
    return RxRoom.createSingle(new Callable<List<ContactsUser>>() {
      @Override
      public List<ContactsUser> call() throws Exception {
        // SQLite rejects a malformed MATCH expression here, at subscription. The exception is
        // thrown before the try block, so there is no cursor to close, and it reaches the
        // subscriber through the Single's error path rather than through searchContacts itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * lists the contacts_user columns followed by the contacts_fts columns. Both
          // tables have columns such as id360, nombre, img and the two apellido columns, and each
          // name lookup settles on a single position. For id360 the join condition makes both
          // copies equal; for the others the value comes from whichever copy the lookup returns.
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfMunicipioNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio_nacimiento");
          final int _cursorIndexOfHorario = CursorUtil.getColumnIndexOrThrow(_cursor, "horario");
          final int _cursorIndexOfHipertension = CursorUtil.getColumnIndexOrThrow(_cursor, "hipertension");
          final int _cursorIndexOfGMSDisponible = CursorUtil.getColumnIndexOrThrow(_cursor, "gms_disponible");
          final int _cursorIndexOfEntidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "entidad_nacimiento");
          final int _cursorIndexOfEnJornada = CursorUtil.getColumnIndexOrThrow(_cursor, "en_jornada");
          final int _cursorIndexOfPuesto = CursorUtil.getColumnIndexOrThrow(_cursor, "puesto");
          final int _cursorIndexOfCorreo = CursorUtil.getColumnIndexOrThrow(_cursor, "correo");
          final int _cursorIndexOfGenero = CursorUtil.getColumnIndexOrThrow(_cursor, "genero");
          final int _cursorIndexOfDonadorOrganos = CursorUtil.getColumnIndexOrThrow(_cursor, "donador_organos");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfIdContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "idContacts");
          final int _cursorIndexOfObesidad = CursorUtil.getColumnIndexOrThrow(_cursor, "obesidad");
          final int _cursorIndexOfTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "telefono");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfCondicionMedica = CursorUtil.getColumnIndexOrThrow(_cursor, "condicion_medica");
          final int _cursorIndexOfEmbarazada = CursorUtil.getColumnIndexOrThrow(_cursor, "embarazada");
          final int _cursorIndexOfInmunopresion = CursorUtil.getColumnIndexOrThrow(_cursor, "inmunopresion");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfPeso = CursorUtil.getColumnIndexOrThrow(_cursor, "peso");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfCanje = CursorUtil.getColumnIndexOrThrow(_cursor, "canje");
          final int _cursorIndexOfHorarioEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_entrada");
          final int _cursorIndexOfContactoTelefono = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_telefono");
          final int _cursorIndexOfRh = CursorUtil.getColumnIndexOrThrow(_cursor, "rh");
          final int _cursorIndexOfUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "usuario");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfEnfermedadCorazon = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_corazon");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfUbicacion = CursorUtil.getColumnIndexOrThrow(_cursor, "ubicacion");
          final int _cursorIndexOfAliasServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_servicio");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfFirebasekey = CursorUtil.getColumnIndexOrThrow(_cursor, "firebase_key");
          final int _cursorIndexOfEnfermedadRenal = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_renal");
          final int _cursorIndexOfPadecimientosMedicos = CursorUtil.getColumnIndexOrThrow(_cursor, "padecimientos_medicos");
          final int _cursorIndexOfTabaquismo = CursorUtil.getColumnIndexOrThrow(_cursor, "tabaquismo");
          final int _cursorIndexOfIdUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "idUsuario");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfNumEmpleado = CursorUtil.getColumnIndexOrThrow(_cursor, "num_empleado");
          final int _cursorIndexOfFechaNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_nacimiento");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfEstatura = CursorUtil.getColumnIndexOrThrow(_cursor, "estatura");
          final int _cursorIndexOfHorarioSalida = CursorUtil.getColumnIndexOrThrow(_cursor, "horario_salida");
          final int _cursorIndexOfUrlServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "url_servicio");
          final int _cursorIndexOfContactoNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "contacto_nombre");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfLocalidadNacimiento = CursorUtil.getColumnIndexOrThrow(_cursor, "localidad_nacimiento");
          final int _cursorIndexOfMedicamento = CursorUtil.getColumnIndexOrThrow(_cursor, "medicamento");
          final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
          final int _cursorIndexOfTipoActividad = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_actividad");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfEnfermedadPulmonar = CursorUtil.getColumnIndexOrThrow(_cursor, "enfermedad_pulmonar");
          final int _cursorIndexOfMedidaCintura = CursorUtil.getColumnIndexOrThrow(_cursor, "medida_cintura");
          final int _cursorIndexOfNinguna = CursorUtil.getColumnIndexOrThrow(_cursor, "ninguna");
          final int _cursorIndexOfCp = CursorUtil.getColumnIndexOrThrow(_cursor, "cp");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlergias = CursorUtil.getColumnIndexOrThrow(_cursor, "alergias");
          final int _cursorIndexOfIdUsuario_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_usuario");
          final int _cursorIndexOfApellidoPaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_paterno");
          final int _cursorIndexOfApellidoMaterno = CursorUtil.getColumnIndexOrThrow(_cursor, "apellido_materno");
          final int _cursorIndexOfCancer = CursorUtil.getColumnIndexOrThrow(_cursor, "cancer");
          final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorito");
          // A search that matches nothing yields an empty list, not an error.
          final List<ContactsUser> _result = new ArrayList<ContactsUser>(_cursor.getCount());
          // This query has no ORDER BY, so the list follows whatever order SQLite produces for the
          // join. It is neither alphabetical nor ranked by relevance.
          while(_cursor.moveToNext()) {
            final ContactsUser _item;
            _item = new ContactsUser();
            final String _tmpNombre;
            if (_cursor.isNull(_cursorIndexOfNombre)) {
              _tmpNombre = null;
            } else {
              _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            }
            _item.setNombre(_tmpNombre);
            _item.setMunicipio_nacimiento(_cursor.isNull(_cursorIndexOfMunicipioNacimiento) ? null : _cursor.getString(_cursorIndexOfMunicipioNacimiento));
            _item.setHorario(_cursor.isNull(_cursorIndexOfHorario) ? null : _cursor.getString(_cursorIndexOfHorario));
            _item.setHipertension(_cursor.isNull(_cursorIndexOfHipertension) ? null : _cursor.getString(_cursorIndexOfHipertension));
            _item.setGMS_disponible(_cursor.isNull(_cursorIndexOfGMSDisponible) ? null : _cursor.getString(_cursorIndexOfGMSDisponible));
            _item.setEntidad_nacimiento(_cursor.isNull(_cursorIndexOfEntidadNacimiento) ? null : _cursor.getString(_cursorIndexOfEntidadNacimiento));
            _item.setEn_jornada(_cursor.isNull(_cursorIndexOfEnJornada) ? null : _cursor.getString(_cursorIndexOfEnJornada));
            _item.setPuesto(_cursor.isNull(_cursorIndexOfPuesto) ? null : _cursor.getString(_cursorIndexOfPuesto));
            _item.setCorreo(_cursor.isNull(_cursorIndexOfCorreo) ? null : _cursor.getString(_cursorIndexOfCorreo));
            _item.setGenero(_cursor.isNull(_cursorIndexOfGenero) ? null : _cursor.getString(_cursorIndexOfGenero));
            _item.setDonador_organos(_cursor.isNull(_cursorIndexOfDonadorOrganos) ? null : _cursor.getString(_cursorIndexOfDonadorOrganos));
            _item.setTime_created(_cursor.isNull(_cursorIndexOfTimeCreated) ? null : _cursor.getString(_cursorIndexOfTimeCreated));
            _item.setIdContacts(_cursor.isNull(_cursorIndexOfIdContacts) ? null : _cursor.getString(_cursorIndexOfIdContacts));
            final String _tmpObesidad;
            if (_cursor.isNull(_cursorIndexOfObesidad)) {
              _tmpObesidad = null;
            } else {
              _tmpObesidad = _cursor.getString(_cursorIndexOfObesidad);
            }
            _item.setObesidad(_tmpObesidad);
            final String _tmpTelefono;
            if (_cursor.isNull(_cursorIndexOfTelefono)) {
              _tmpTelefono = null;
            } else {
              _tmpTelefono = _cursor.getString(_cursorIndexOfTelefono);
            }
            _item.setTelefono(_tmpTelefono);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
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
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            _item.setArea(_tmpArea);
            final String _tmpPeso;
            if (_cursor.isNull(_cursorIndexOfPeso)) {
              _tmpPeso = null;
            } else {
              _tmpPeso = _cursor.getString(_cursorIndexOfPeso);
            }
            _item.setPeso(_tmpPeso);
            final String _tmpDireccion;
            if (_cursor.isNull(_cursorIndexOfDireccion)) {
              _tmpDireccion = null;
            } else {
              _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            }
            _item.setDireccion(_tmpDireccion);
            final String _tmpCanje;
            if (_cursor.isNull(_cursorIndexOfCanje)) {
              _tmpCanje = null;
            } else {
              _tmpCanje = _cursor.getString(_cursorIndexOfCanje);
            }
            _item.setCanje(_tmpCanje);
            final String _tmpHorario_entrada;
            if (_cursor.isNull(_cursorIndexOfHorarioEntrada)) {
              _tmpHorario_entrada = null;
            } else {
              _tmpHorario_entrada = _cursor.getString(_cursorIndexOfHorarioEntrada);
            }
            _item.setHorario_entrada(_tmpHorario_entrada);
            final String _tmpContacto_telefono;
            if (_cursor.isNull(_cursorIndexOfContactoTelefono)) {
              _tmpContacto_telefono = null;
            } else {
              _tmpContacto_telefono = _cursor.getString(_cursorIndexOfContactoTelefono);
            }
            _item.setContacto_telefono(_tmpContacto_telefono);
            final String _tmpRh;
            if (_cursor.isNull(_cursorIndexOfRh)) {
              _tmpRh = null;
            } else {
              _tmpRh = _cursor.getString(_cursorIndexOfRh);
            }
            _item.setRh(_tmpRh);
            final String _tmpUsuario;
            if (_cursor.isNull(_cursorIndexOfUsuario)) {
              _tmpUsuario = null;
            } else {
              _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
            }
            _item.setUsuario(_tmpUsuario);
            final String _tmpTipo_servicio;
            if (_cursor.isNull(_cursorIndexOfTipoServicio)) {
              _tmpTipo_servicio = null;
            } else {
              _tmpTipo_servicio = _cursor.getString(_cursorIndexOfTipoServicio);
            }
            _item.setTipo_servicio(_tmpTipo_servicio);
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
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item.setImg(_tmpImg);
            final String _tmpUbicacion;
            if (_cursor.isNull(_cursorIndexOfUbicacion)) {
              _tmpUbicacion = null;
            } else {
              _tmpUbicacion = _cursor.getString(_cursorIndexOfUbicacion);
            }
            _item.setUbicacion(_tmpUbicacion);
            final String _tmpAliasServicio;
            if (_cursor.isNull(_cursorIndexOfAliasServicio)) {
              _tmpAliasServicio = null;
            } else {
              _tmpAliasServicio = _cursor.getString(_cursorIndexOfAliasServicio);
            }
            _item.setAliasServicio(_tmpAliasServicio);
            final String _tmpDate_updated;
            if (_cursor.isNull(_cursorIndexOfDateUpdated)) {
              _tmpDate_updated = null;
            } else {
              _tmpDate_updated = _cursor.getString(_cursorIndexOfDateUpdated);
            }
            _item.setDate_updated(_tmpDate_updated);
            final String _tmpFirebasekey;
            if (_cursor.isNull(_cursorIndexOfFirebasekey)) {
              _tmpFirebasekey = null;
            } else {
              _tmpFirebasekey = _cursor.getString(_cursorIndexOfFirebasekey);
            }
            _item.setFirebasekey(_tmpFirebasekey);
            final String _tmpEnfermedad_renal;
            if (_cursor.isNull(_cursorIndexOfEnfermedadRenal)) {
              _tmpEnfermedad_renal = null;
            } else {
              _tmpEnfermedad_renal = _cursor.getString(_cursorIndexOfEnfermedadRenal);
            }
            _item.setEnfermedad_renal(_tmpEnfermedad_renal);
            final String _tmpPadecimientos_medicos;
            if (_cursor.isNull(_cursorIndexOfPadecimientosMedicos)) {
              _tmpPadecimientos_medicos = null;
            } else {
              _tmpPadecimientos_medicos = _cursor.getString(_cursorIndexOfPadecimientosMedicos);
            }
            _item.setPadecimientos_medicos(_tmpPadecimientos_medicos);
            final String _tmpTabaquismo;
            if (_cursor.isNull(_cursorIndexOfTabaquismo)) {
              _tmpTabaquismo = null;
            } else {
              _tmpTabaquismo = _cursor.getString(_cursorIndexOfTabaquismo);
            }
            _item.setTabaquismo(_tmpTabaquismo);
            final String _tmpIdUsuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario)) {
              _tmpIdUsuario = null;
            } else {
              _tmpIdUsuario = _cursor.getString(_cursorIndexOfIdUsuario);
            }
            _item.setIdUsuario(_tmpIdUsuario);
            final String _tmpId360;
            if (_cursor.isNull(_cursorIndexOfId360)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(_cursorIndexOfId360);
            }
            _item.setId360(_tmpId360);
            final String _tmpNum_empleado;
            if (_cursor.isNull(_cursorIndexOfNumEmpleado)) {
              _tmpNum_empleado = null;
            } else {
              _tmpNum_empleado = _cursor.getString(_cursorIndexOfNumEmpleado);
            }
            _item.setNum_empleado(_tmpNum_empleado);
            final String _tmpFecha_nacimiento;
            if (_cursor.isNull(_cursorIndexOfFechaNacimiento)) {
              _tmpFecha_nacimiento = null;
            } else {
              _tmpFecha_nacimiento = _cursor.getString(_cursorIndexOfFechaNacimiento);
            }
            _item.setFecha_nacimiento(_tmpFecha_nacimiento);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpEstatura;
            if (_cursor.isNull(_cursorIndexOfEstatura)) {
              _tmpEstatura = null;
            } else {
              _tmpEstatura = _cursor.getString(_cursorIndexOfEstatura);
            }
            _item.setEstatura(_tmpEstatura);
            final String _tmpHorario_salida;
            if (_cursor.isNull(_cursorIndexOfHorarioSalida)) {
              _tmpHorario_salida = null;
            } else {
              _tmpHorario_salida = _cursor.getString(_cursorIndexOfHorarioSalida);
            }
            _item.setHorario_salida(_tmpHorario_salida);
            final String _tmpUrlServicio;
            if (_cursor.isNull(_cursorIndexOfUrlServicio)) {
              _tmpUrlServicio = null;
            } else {
              _tmpUrlServicio = _cursor.getString(_cursorIndexOfUrlServicio);
            }
            _item.setUrlServicio(_tmpUrlServicio);
            final String _tmpContacto_nombre;
            if (_cursor.isNull(_cursorIndexOfContactoNombre)) {
              _tmpContacto_nombre = null;
            } else {
              _tmpContacto_nombre = _cursor.getString(_cursorIndexOfContactoNombre);
            }
            _item.setContacto_nombre(_tmpContacto_nombre);
            final String _tmpTipo_area;
            if (_cursor.isNull(_cursorIndexOfTipoArea)) {
              _tmpTipo_area = null;
            } else {
              _tmpTipo_area = _cursor.getString(_cursorIndexOfTipoArea);
            }
            _item.setTipo_area(_tmpTipo_area);
            final String _tmpLocalidad_nacimiento;
            if (_cursor.isNull(_cursorIndexOfLocalidadNacimiento)) {
              _tmpLocalidad_nacimiento = null;
            } else {
              _tmpLocalidad_nacimiento = _cursor.getString(_cursorIndexOfLocalidadNacimiento);
            }
            _item.setLocalidad_nacimiento(_tmpLocalidad_nacimiento);
            final String _tmpMedicamento;
            if (_cursor.isNull(_cursorIndexOfMedicamento)) {
              _tmpMedicamento = null;
            } else {
              _tmpMedicamento = _cursor.getString(_cursorIndexOfMedicamento);
            }
            _item.setMedicamento(_tmpMedicamento);
            final String _tmpSo;
            if (_cursor.isNull(_cursorIndexOfSo)) {
              _tmpSo = null;
            } else {
              _tmpSo = _cursor.getString(_cursorIndexOfSo);
            }
            _item.setSo(_tmpSo);
            final String _tmpTipo_actividad;
            if (_cursor.isNull(_cursorIndexOfTipoActividad)) {
              _tmpTipo_actividad = null;
            } else {
              _tmpTipo_actividad = _cursor.getString(_cursorIndexOfTipoActividad);
            }
            _item.setTipo_actividad(_tmpTipo_actividad);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpEnfermedad_pulmonar;
            if (_cursor.isNull(_cursorIndexOfEnfermedadPulmonar)) {
              _tmpEnfermedad_pulmonar = null;
            } else {
              _tmpEnfermedad_pulmonar = _cursor.getString(_cursorIndexOfEnfermedadPulmonar);
            }
            _item.setEnfermedad_pulmonar(_tmpEnfermedad_pulmonar);
            final String _tmpMedidaCintura;
            if (_cursor.isNull(_cursorIndexOfMedidaCintura)) {
              _tmpMedidaCintura = null;
            } else {
              _tmpMedidaCintura = _cursor.getString(_cursorIndexOfMedidaCintura);
            }
            _item.setMedidaCintura(_tmpMedidaCintura);
            final String _tmpNinguna;
            if (_cursor.isNull(_cursorIndexOfNinguna)) {
              _tmpNinguna = null;
            } else {
              _tmpNinguna = _cursor.getString(_cursorIndexOfNinguna);
            }
            _item.setNinguna(_tmpNinguna);
            final String _tmpCp;
            if (_cursor.isNull(_cursorIndexOfCp)) {
              _tmpCp = null;
            } else {
              _tmpCp = _cursor.getString(_cursorIndexOfCp);
            }
            _item.setCp(_tmpCp);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpAlergias;
            if (_cursor.isNull(_cursorIndexOfAlergias)) {
              _tmpAlergias = null;
            } else {
              _tmpAlergias = _cursor.getString(_cursorIndexOfAlergias);
            }
            _item.setAlergias(_tmpAlergias);
            final String _tmpId_usuario;
            if (_cursor.isNull(_cursorIndexOfIdUsuario_1)) {
              _tmpId_usuario = null;
            } else {
              _tmpId_usuario = _cursor.getString(_cursorIndexOfIdUsuario_1);
            }
            _item.setId_usuario(_tmpId_usuario);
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
            final String _tmpFavorite;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmpFavorite = null;
            } else {
              _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
            }
            _item.setFavorite(_tmpFavorite);
            // Each matching contact row is appended once. Identical duplicate rows were already
            // merged by DISTINCT before they reached the cursor.
            _result.add(_item);
          }
          // The caller gets a fresh list per subscription. Items from earlier searches are not
          // shared with it.
          return _result;
        } finally {
          // The cursor is closed on every exit from the try block, including a failed
          // getColumnIndexOrThrow.
          _cursor.close();
        }
      }

      // The query keeps its bound search text until this runs, which lets repeated subscriptions
      // reuse it without rebinding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Full-text search over messages. The string is matched against messages_fts, and the hits are
  // joined back to messages_user by id_message to return whole MessagesUser records.
  @Override
  public Single<List<MessagesUser>> searchMessagesByContent(final String query) {
    // DISTINCT covers every column of both tables, so it only merges rows that are identical in
    // both. A messages_user row joined to two messages_fts rows that share its id_message but hold
    // different text would still appear twice.
    final String _sql = "SELECT DISTINCT * FROM messages_user"
        + " JOIN messages_fts ON messages_user.id_message == messages_fts.id_message WHERE messages_fts MATCH ?";
    // One slot, for the MATCH placeholder. Message text, not contact data, is the only thing
    // searched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null handling as searchContacts: null is bound as SQL NULL, and SQLite decides what
    // MATCH NULL yields.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<MessagesUser>>() {
      @Override
      public List<MessagesUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // id is the only column of MessagesUser read as a number; every other column below is
          // read as text.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "toId360");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfFechaDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_id360");
          final int _cursorIndexOfActivoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_to_id360");
          final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfActivoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_id360");
          final int _cursorIndexOfInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "insert");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_response");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          // id_message exists in both messages_user and messages_fts. The join makes the two
          // copies equal, so whichever position the lookup picks, the value is the same.
          final int _cursorIndexOfIdMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_message");
          final int _cursorIndexOfDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_to_id360");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfDestacado = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado");
          final int _cursorIndexOfParticipantes = CursorUtil.getColumnIndexOrThrow(_cursor, "participantes");
          final int _cursorIndexOfMensajeRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje_respuesta");
          // id360_chat, id360 and toId360 are three separate columns with separate setters.
          // getMessageItems uses id360 as the sender and toId360 as the recipient when it pairs
          // messages with contacts.
          final int _cursorIndexOfId360Chat = CursorUtil.getColumnIndexOrThrow(_cursor, "id360_chat");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfAgrupadorMensajesGrupos = CursorUtil.getColumnIndexOrThrow(_cursor, "agrupador_mensajes_grupos");
          final int _cursorIndexOfEsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "es_grupo");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfOldMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "old_message");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfChatEmpresarial = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_empresarial");
          final int _cursorIndexOfDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_id360");
          final int _cursorIndexOfFechaDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_to_id360");
          final int _cursorIndexOfLeido = CursorUtil.getColumnIndexOrThrow(_cursor, "leido");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // Zero hits give an empty list, and the Single succeeds.
          final List<MessagesUser> _result = new ArrayList<MessagesUser>(_cursor.getCount());
          // No ORDER BY, so the messages are in SQLite's join order, not sorted by fecha or hora.
          while(_cursor.moveToNext()) {
            final MessagesUser _item;
            _item = new MessagesUser();
            // The null check comes first because getInt cannot signal NULL through its int return
            // value. This way a missing id reaches setId as null rather than as a number.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setTo_id360(_cursor.isNull(_cursorIndexOfToId360) ? null : _cursor.getString(_cursorIndexOfToId360));
            _item.setDate_updated(_cursor.isNull(_cursorIndexOfDateUpdated) ? null : _cursor.getString(_cursorIndexOfDateUpdated));
            _item.setFecha_destacado_id360(_cursor.isNull(_cursorIndexOfFechaDestacadoId360) ? null : _cursor.getString(_cursorIndexOfFechaDestacadoId360));
            _item.setActivo_to_id360(_cursor.isNull(_cursorIndexOfActivoToId360) ? null : _cursor.getString(_cursorIndexOfActivoToId360));
            _item.setHora(_cursor.isNull(_cursorIndexOfHora) ? null : _cursor.getString(_cursorIndexOfHora));
            _item.setId360(_cursor.isNull(_cursorIndexOfId360) ? null : _cursor.getString(_cursorIndexOfId360));
            _item.setActivo_id360(_cursor.isNull(_cursorIndexOfActivoId360) ? null : _cursor.getString(_cursorIndexOfActivoId360));
            _item.setInsert(_cursor.isNull(_cursorIndexOfInsert) ? null : _cursor.getString(_cursorIndexOfInsert));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setIdResponse(_cursor.isNull(_cursorIndexOfIdResponse) ? null : _cursor.getString(_cursorIndexOfIdResponse));
            _item.setTipo_area(_cursor.isNull(_cursorIndexOfTipoArea) ? null : _cursor.getString(_cursorIndexOfTipoArea));
            _item.setIdGroup(_cursor.isNull(_cursorIndexOfIdGroup) ? null : _cursor.getString(_cursorIndexOfIdGroup));
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpIdMessage;
            if (_cursor.isNull(_cursorIndexOfIdMessage)) {
              _tmpIdMessage = null;
            } else {
              _tmpIdMessage = _cursor.getString(_cursorIndexOfIdMessage);
            }
            _item.setIdMessage(_tmpIdMessage);
            final String _tmpDestacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoToId360)) {
              _tmpDestacado_to_id360 = null;
            } else {
              _tmpDestacado_to_id360 = _cursor.getString(_cursorIndexOfDestacadoToId360);
            }
            _item.setDestacado_to_id360(_tmpDestacado_to_id360);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpDestacado;
            if (_cursor.isNull(_cursorIndexOfDestacado)) {
              _tmpDestacado = null;
            } else {
              _tmpDestacado = _cursor.getString(_cursorIndexOfDestacado);
            }
            _item.setDestacado(_tmpDestacado);
            final String _tmpParticipantes;
            if (_cursor.isNull(_cursorIndexOfParticipantes)) {
              _tmpParticipantes = null;
            } else {
              _tmpParticipantes = _cursor.getString(_cursorIndexOfParticipantes);
            }
            _item.setParticipantes(_tmpParticipantes);
            final String _tmpMensajeRespuesta;
            if (_cursor.isNull(_cursorIndexOfMensajeRespuesta)) {
              _tmpMensajeRespuesta = null;
            } else {
              _tmpMensajeRespuesta = _cursor.getString(_cursorIndexOfMensajeRespuesta);
            }
            _item.setMensajeRespuesta(_tmpMensajeRespuesta);
            final String _tmpId360Chat;
            if (_cursor.isNull(_cursorIndexOfId360Chat)) {
              _tmpId360Chat = null;
            } else {
              _tmpId360Chat = _cursor.getString(_cursorIndexOfId360Chat);
            }
            _item.setId360Chat(_tmpId360Chat);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpAgrupador_mensajes_grupos;
            if (_cursor.isNull(_cursorIndexOfAgrupadorMensajesGrupos)) {
              _tmpAgrupador_mensajes_grupos = null;
            } else {
              _tmpAgrupador_mensajes_grupos = _cursor.getString(_cursorIndexOfAgrupadorMensajesGrupos);
            }
            _item.setAgrupador_mensajes_grupos(_tmpAgrupador_mensajes_grupos);
            final String _tmpEsGrupo;
            if (_cursor.isNull(_cursorIndexOfEsGrupo)) {
              _tmpEsGrupo = null;
            } else {
              _tmpEsGrupo = _cursor.getString(_cursorIndexOfEsGrupo);
            }
            _item.setEsGrupo(_tmpEsGrupo);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpOldMessage;
            if (_cursor.isNull(_cursorIndexOfOldMessage)) {
              _tmpOldMessage = null;
            } else {
              _tmpOldMessage = _cursor.getString(_cursorIndexOfOldMessage);
            }
            _item.setOldMessage(_tmpOldMessage);
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            _item.setFecha(_tmpFecha);
            final String _tmpChat_empresarial;
            if (_cursor.isNull(_cursorIndexOfChatEmpresarial)) {
              _tmpChat_empresarial = null;
            } else {
              _tmpChat_empresarial = _cursor.getString(_cursorIndexOfChatEmpresarial);
            }
            _item.setChat_empresarial(_tmpChat_empresarial);
            final String _tmpDestacado_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoId360)) {
              _tmpDestacado_id360 = null;
            } else {
              _tmpDestacado_id360 = _cursor.getString(_cursorIndexOfDestacadoId360);
            }
            _item.setDestacado_id360(_tmpDestacado_id360);
            final String _tmpFecha_destacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfFechaDestacadoToId360)) {
              _tmpFecha_destacado_to_id360 = null;
            } else {
              _tmpFecha_destacado_to_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoToId360);
            }
            _item.setFecha_destacado_to_id360(_tmpFecha_destacado_to_id360);
            final String _tmpLeido;
            if (_cursor.isNull(_cursorIndexOfLeido)) {
              _tmpLeido = null;
            } else {
              _tmpLeido = _cursor.getString(_cursorIndexOfLeido);
            }
            _item.setLeido(_tmpLeido);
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
            _result.add(_item);
          }
          // Fresh list per subscription. It does not track later inserts into messages_user.
          return _result;
        } finally {
          // Closes the cursor on both the normal path and after an exception from the mapping
          // above.
          _cursor.close();
        }
      }

      // Releases the pooled query that holds the bound search text once the callable is
      // unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every message that has a messages_fts row, with no filter and no ordering. Rows of
  // messages_user without a full-text entry are dropped by the inner join, and the whole result is
  // built in memory before the Single emits it.
  @Override
  public Single<List<MessagesUser>> getMessages() {
    // No placeholders and no WHERE clause. The trailing space in the SQL text has no effect on the
    // statement.
    final String _sql = "SELECT DISTINCT * FROM messages_user JOIN messages_fts ON messages_user.id_message == messages_fts.id_message ";
    // Zero argument slots, held until the callable is finalized, as in the other reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription re-reads the entire joined table. Holding on to one Single and subscribing
    // again returns a fresh snapshot, not a cached list.
    return RxRoom.createSingle(new Callable<List<MessagesUser>>() {
      @Override
      public List<MessagesUser> call() throws Exception {
        // The cursor is live rather than copied, so it stays open for the duration of the loop
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name lookups are identical to those in searchMessagesByContent. The two
          // MessagesUser queries must be changed together when a messages_user column is added or
          // renamed.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "toId360");
          final int _cursorIndexOfDateUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_updated");
          final int _cursorIndexOfFechaDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_id360");
          final int _cursorIndexOfActivoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_to_id360");
          final int _cursorIndexOfHora = CursorUtil.getColumnIndexOrThrow(_cursor, "hora");
          final int _cursorIndexOfId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "id360");
          final int _cursorIndexOfActivoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "activo_id360");
          final int _cursorIndexOfInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "insert");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIdResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_response");
          final int _cursorIndexOfTipoArea = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_area");
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created");
          final int _cursorIndexOfIdMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "id_message");
          final int _cursorIndexOfDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_to_id360");
          final int _cursorIndexOfTipoUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_usuario");
          final int _cursorIndexOfDestacado = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado");
          final int _cursorIndexOfParticipantes = CursorUtil.getColumnIndexOrThrow(_cursor, "participantes");
          final int _cursorIndexOfMensajeRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "mensaje_respuesta");
          final int _cursorIndexOfId360Chat = CursorUtil.getColumnIndexOrThrow(_cursor, "id360_chat");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfAgrupadorMensajesGrupos = CursorUtil.getColumnIndexOrThrow(_cursor, "agrupador_mensajes_grupos");
          final int _cursorIndexOfEsGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "es_grupo");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "time_updated");
          final int _cursorIndexOfOldMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "old_message");
          final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
          final int _cursorIndexOfChatEmpresarial = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_empresarial");
          final int _cursorIndexOfDestacadoId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "destacado_id360");
          final int _cursorIndexOfFechaDestacadoToId360 = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_destacado_to_id360");
          final int _cursorIndexOfLeido = CursorUtil.getColumnIndexOrThrow(_cursor, "leido");
          final int _cursorIndexOfTipoServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_servicio");
          final int _cursorIndexOfActivo = CursorUtil.getColumnIndexOrThrow(_cursor, "activo");
          // An empty messages_user, or one with no matching full-text rows, yields an empty list.
          final List<MessagesUser> _result = new ArrayList<MessagesUser>(_cursor.getCount());
          // The list follows SQLite's join order, since this SQL has no ORDER BY.
          while(_cursor.moveToNext()) {
            final MessagesUser _item;
            _item = new MessagesUser();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // Reached only when id is non-NULL, so getInt returns the stored number, which is
              // then boxed into the Integer.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _item.setTo_id360(_cursor.isNull(_cursorIndexOfToId360) ? null : _cursor.getString(_cursorIndexOfToId360));
            _item.setDate_updated(_cursor.isNull(_cursorIndexOfDateUpdated) ? null : _cursor.getString(_cursorIndexOfDateUpdated));
            _item.setFecha_destacado_id360(_cursor.isNull(_cursorIndexOfFechaDestacadoId360) ? null : _cursor.getString(_cursorIndexOfFechaDestacadoId360));
            _item.setActivo_to_id360(_cursor.isNull(_cursorIndexOfActivoToId360) ? null : _cursor.getString(_cursorIndexOfActivoToId360));
            _item.setHora(_cursor.isNull(_cursorIndexOfHora) ? null : _cursor.getString(_cursorIndexOfHora));
            _item.setId360(_cursor.isNull(_cursorIndexOfId360) ? null : _cursor.getString(_cursorIndexOfId360));
            _item.setActivo_id360(_cursor.isNull(_cursorIndexOfActivoId360) ? null : _cursor.getString(_cursorIndexOfActivoId360));
            _item.setInsert(_cursor.isNull(_cursorIndexOfInsert) ? null : _cursor.getString(_cursorIndexOfInsert));
            _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            _item.setIdResponse(_cursor.isNull(_cursorIndexOfIdResponse) ? null : _cursor.getString(_cursorIndexOfIdResponse));
            _item.setTipo_area(_cursor.isNull(_cursorIndexOfTipoArea) ? null : _cursor.getString(_cursorIndexOfTipoArea));
            _item.setIdGroup(_cursor.isNull(_cursorIndexOfIdGroup) ? null : _cursor.getString(_cursorIndexOfIdGroup));
            final String _tmpTime_created;
            if (_cursor.isNull(_cursorIndexOfTimeCreated)) {
              _tmpTime_created = null;
            } else {
              _tmpTime_created = _cursor.getString(_cursorIndexOfTimeCreated);
            }
            _item.setTime_created(_tmpTime_created);
            final String _tmpIdMessage;
            if (_cursor.isNull(_cursorIndexOfIdMessage)) {
              _tmpIdMessage = null;
            } else {
              _tmpIdMessage = _cursor.getString(_cursorIndexOfIdMessage);
            }
            _item.setIdMessage(_tmpIdMessage);
            final String _tmpDestacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoToId360)) {
              _tmpDestacado_to_id360 = null;
            } else {
              _tmpDestacado_to_id360 = _cursor.getString(_cursorIndexOfDestacadoToId360);
            }
            _item.setDestacado_to_id360(_tmpDestacado_to_id360);
            final String _tmpTipo_usuario;
            if (_cursor.isNull(_cursorIndexOfTipoUsuario)) {
              _tmpTipo_usuario = null;
            } else {
              _tmpTipo_usuario = _cursor.getString(_cursorIndexOfTipoUsuario);
            }
            _item.setTipo_usuario(_tmpTipo_usuario);
            final String _tmpDestacado;
            if (_cursor.isNull(_cursorIndexOfDestacado)) {
              _tmpDestacado = null;
            } else {
              _tmpDestacado = _cursor.getString(_cursorIndexOfDestacado);
            }
            _item.setDestacado(_tmpDestacado);
            final String _tmpParticipantes;
            if (_cursor.isNull(_cursorIndexOfParticipantes)) {
              _tmpParticipantes = null;
            } else {
              _tmpParticipantes = _cursor.getString(_cursorIndexOfParticipantes);
            }
            _item.setParticipantes(_tmpParticipantes);
            final String _tmpMensajeRespuesta;
            if (_cursor.isNull(_cursorIndexOfMensajeRespuesta)) {
              _tmpMensajeRespuesta = null;
            } else {
              _tmpMensajeRespuesta = _cursor.getString(_cursorIndexOfMensajeRespuesta);
            }
            _item.setMensajeRespuesta(_tmpMensajeRespuesta);
            final String _tmpId360Chat;
            if (_cursor.isNull(_cursorIndexOfId360Chat)) {
              _tmpId360Chat = null;
            } else {
              _tmpId360Chat = _cursor.getString(_cursorIndexOfId360Chat);
            }
            _item.setId360Chat(_tmpId360Chat);
            final String _tmpDate_created;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmpDate_created = null;
            } else {
              _tmpDate_created = _cursor.getString(_cursorIndexOfDateCreated);
            }
            _item.setDate_created(_tmpDate_created);
            final String _tmpAgrupador_mensajes_grupos;
            if (_cursor.isNull(_cursorIndexOfAgrupadorMensajesGrupos)) {
              _tmpAgrupador_mensajes_grupos = null;
            } else {
              _tmpAgrupador_mensajes_grupos = _cursor.getString(_cursorIndexOfAgrupadorMensajesGrupos);
            }
            _item.setAgrupador_mensajes_grupos(_tmpAgrupador_mensajes_grupos);
            final String _tmpEsGrupo;
            if (_cursor.isNull(_cursorIndexOfEsGrupo)) {
              _tmpEsGrupo = null;
            } else {
              _tmpEsGrupo = _cursor.getString(_cursorIndexOfEsGrupo);
            }
            _item.setEsGrupo(_tmpEsGrupo);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpTime_updated;
            if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
              _tmpTime_updated = null;
            } else {
              _tmpTime_updated = _cursor.getString(_cursorIndexOfTimeUpdated);
            }
            _item.setTime_updated(_tmpTime_updated);
            final String _tmpOldMessage;
            if (_cursor.isNull(_cursorIndexOfOldMessage)) {
              _tmpOldMessage = null;
            } else {
              _tmpOldMessage = _cursor.getString(_cursorIndexOfOldMessage);
            }
            _item.setOldMessage(_tmpOldMessage);
            final String _tmpFecha;
            if (_cursor.isNull(_cursorIndexOfFecha)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
            }
            _item.setFecha(_tmpFecha);
            final String _tmpChat_empresarial;
            if (_cursor.isNull(_cursorIndexOfChatEmpresarial)) {
              _tmpChat_empresarial = null;
            } else {
              _tmpChat_empresarial = _cursor.getString(_cursorIndexOfChatEmpresarial);
            }
            _item.setChat_empresarial(_tmpChat_empresarial);
            final String _tmpDestacado_id360;
            if (_cursor.isNull(_cursorIndexOfDestacadoId360)) {
              _tmpDestacado_id360 = null;
            } else {
              _tmpDestacado_id360 = _cursor.getString(_cursorIndexOfDestacadoId360);
            }
            _item.setDestacado_id360(_tmpDestacado_id360);
            final String _tmpFecha_destacado_to_id360;
            if (_cursor.isNull(_cursorIndexOfFechaDestacadoToId360)) {
              _tmpFecha_destacado_to_id360 = null;
            } else {
              _tmpFecha_destacado_to_id360 = _cursor.getString(_cursorIndexOfFechaDestacadoToId360);
            }
            _item.setFecha_destacado_to_id360(_tmpFecha_destacado_to_id360);
            final String _tmpLeido;
            if (_cursor.isNull(_cursorIndexOfLeido)) {
              _tmpLeido = null;
            } else {
              _tmpLeido = _cursor.getString(_cursorIndexOfLeido);
            }
            _item.setLeido(_tmpLeido);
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
            // One MessagesUser per joined row. A message with several full-text rows that differ
            // in content appears once per such row.
            _result.add(_item);
          }
          // Returned once per subscription. Its size grows with the whole message table, since
          // nothing limits the query.
          return _result;
        } finally {
          // Closes the cursor before the list is handed to the subscriber, so callers never see a
          // live cursor.
          _cursor.close();
        }
      }

      // Returns the zero-argument query to the pool after the callable has been collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one conversation summary per contact for the user identified by id360. Each row holds a
  // message text, its date and time, the group id and group name, the contact's name parts, id360
  // and image, and a flag that is 1 when the user sent that message.
  @Override
  public Single<List<MessageItem>> getMessageItems(final String id360) {
    // In the join with contacts_fts, AND binds tighter than OR, so the condition is (the sender is
    // this contact and is not the user) or (the recipient is this contact and the sender is the
    // user). Take user U. A message from X to U joins contact X, and message_from_user is 0
    // because toId360 is U, not X. A message from U to X joins contact X through the second
    // branch, with message_from_user 1.
    final String _sql = "SELECT DISTINCT"
        + "    messages_fts.message AS message,"
        + "   messages_fts.fecha AS date,"
        + "    messages_fts.hora AS time,"
        + "    messages_fts.id_group AS id_group,"
        + "    chats_user.nombre AS group_name,"
        + "    contacts_fts.nombre AS name,"
        + "    contacts_fts.id360 AS id360,"
        + "    contacts_fts.apellido_paterno AS paternal_name,"
        + "    contacts_fts.img AS img,"
        + "    (CASE WHEN messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == ?"
        + "        THEN 1 ELSE 0"
        + "    END) AS message_from_user,"
        + "    contacts_fts.apellido_materno AS maternal_name FROM messages_fts INNER JOIN messages_user ON messages_user.id_message == messages_fts.id_message INNER JOIN contacts_fts ON (messages_user.id360 == contacts_fts.id360 AND messages_user.id360 != ? OR (messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == ? ))LEFT JOIN chats_user ON chats_user.id360chat == messages_fts.id_group GROUP BY contacts_fts.id360 ORDER BY messages_fts.fecha DESC, messages_fts.hora DESC";
    // Three argument slots: the same id360 is needed by the CASE and by both branches of the join
    // condition, and each positional ? must be bound on its own.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slot 1 is the test inside message_from_user's CASE. A null id360 is bound as NULL in all
    // three slots; every comparison with NULL is unknown, so neither join branch holds and the
    // list comes back empty.
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    // Slot 2 is the != test in the first join branch. It keeps the user's own outgoing messages
    // from being paired with the user as the sender.
    _argIndex = 2;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    // Slot 3 is the sender test in the second join branch, which pairs each of the user's outgoing
    // messages with its recipient's contacts_fts row.
    _argIndex = 3;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    return RxRoom.createSingle(new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        // GROUP BY contacts_fts.id360 folds all of a contact's joined rows into one. SQLite takes
        // the non-aggregated columns (message, date, time, group data) from one row of each group.
        // ORDER BY fecha DESC, hora DESC then sorts these grouped rows, comparing both columns as
        // text.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position, not by name. The positions are 0 message, 1 date, 2
          // time, 3 id_group, 4 group_name, 5 name, 6 id360, 7 paternal_name, 8 img, 9
          // message_from_user and 10 maternal_name, matching the SELECT list. Reordering the
          // SELECT without changing these numbers would send values to the wrong setters.
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          // Each row is one contact, and the loop keeps the descending fecha-then-hora order
          // produced by the query.
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            _item = new MessageItem();
            final String _tmpMessage;
            // Position 0 is the message text taken from messages_fts, not from messages_user.
            if (_cursor.isNull(0)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(0);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpDate;
            // Position 1 is messages_fts.fecha under the alias date, copied as text with no
            // parsing.
            if (_cursor.isNull(1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(1);
            }
            _item.setDate(_tmpDate);
            final String _tmpTime;
            // Position 2 is messages_fts.hora under the alias time, the second sort key after
            // fecha.
            if (_cursor.isNull(2)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(2);
            }
            _item.setTime(_tmpTime);
            final String _tmpIdGroup;
            // id_group may be NULL, in which case setIdGroup receives null and the LEFT JOIN below
            // finds no chat name.
            if (_cursor.isNull(3)) {
              _tmpIdGroup = null;
            } else {
              _tmpIdGroup = _cursor.getString(3);
            }
            _item.setIdGroup(_tmpIdGroup);
            // group_name comes from the LEFT JOIN on chats_user.id360chat = messages_fts.id_group.
            // It is null whenever no chat row matches, including when id_group itself is NULL.
            final String _tmpGroupName;
            if (_cursor.isNull(4)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(4);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpName;
            // name, paternal_name, id360, img and maternal_name come from contacts_fts, not
            // contacts_user, so they carry whatever the full-text table stores for that contact.
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            _item.setName(_tmpName);
            final String _tmpId360;
            // Position 6 is the other party's id360 from contacts_fts, not the id360 argument. In
            // this query it comes before paternal_name; getMessageItemsByContent selects the two
            // the other way round.
            if (_cursor.isNull(6)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(6);
            }
            _item.setId360(_tmpId360);
            final String _tmpPaternalName;
            if (_cursor.isNull(7)) {
              _tmpPaternalName = null;
            } else {
              _tmpPaternalName = _cursor.getString(7);
            }
            _item.setPaternalName(_tmpPaternalName);
            final String _tmpImg;
            if (_cursor.isNull(8)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(8);
            }
            _item.setImg(_tmpImg);
            // message_from_user is read with getInt and no null check. The CASE always yields 1 or
            // 0, never NULL: its ELSE branch also catches comparisons that are unknown because of
            // NULLs.
            final int _tmpMessageFromUser;
            _tmpMessageFromUser = _cursor.getInt(9);
            _item.setMessageFromUser(_tmpMessageFromUser);
            final String _tmpMaternalName;
            if (_cursor.isNull(10)) {
              _tmpMaternalName = null;
            } else {
              _tmpMaternalName = _cursor.getString(10);
            }
            _item.setMaternalName(_tmpMaternalName);
            // Exactly one item per contact, because grouping by contacts_fts.id360 has already
            // merged each contact's rows.
            _result.add(_item);
          }
          // Emitted once. New messages show up only through a new subscription or a new call.
          return _result;
        } finally {
          // Closes the cursor whether or not a setter threw.
          _cursor.close();
        }
      }

      // Returns the three-slot query, still holding id360 in every slot, to Room's pool once the
      // callable is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Produces the same kind of row as getMessageItems, but only for messages whose full-text entry
  // matches query, and without grouping. The result therefore has one row per matching message and
  // contact pair, not one per contact.
  @Override
  public Single<List<MessageItem>> getMessageItemsByContent(final String id360,
      final String query) {
    // Differs from getMessageItems in four ways: a plain JOIN (the same as INNER JOIN), a WHERE
    // messages_fts MATCH ? filter, no GROUP BY, and paternal_name selected before id360. Three
    // matching messages exchanged with one contact yield three items, newest first by fecha then
    // hora, unless DISTINCT merges two that are identical in every selected column.
    final String _sql = "SELECT DISTINCT"
        + "    messages_fts.message AS message,"
        + "   messages_fts.fecha AS date,"
        + "    messages_fts.hora AS time,"
        + "    messages_fts.id_group AS id_group,"
        + "    chats_user.nombre AS group_name,"
        + "    contacts_fts.nombre AS name,"
        + "    contacts_fts.apellido_paterno AS paternal_name,"
        + "    contacts_fts.id360 AS id360,"
        + "    contacts_fts.img AS img,"
        + "    (CASE WHEN messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == ?"
        + "        THEN 1 ELSE 0"
        + "    END) AS message_from_user,"
        + "    contacts_fts.apellido_materno AS maternal_name FROM messages_fts JOIN messages_user ON messages_user.id_message == messages_fts.id_message INNER JOIN contacts_fts ON (messages_user.id360 == contacts_fts.id360 AND messages_user.id360 != ? OR (messages_user.toId360 == contacts_fts.id360 AND messages_user.id360 == ? ))LEFT JOIN chats_user ON chats_user.id360chat == messages_fts.id_group WHERE messages_fts MATCH ? ORDER BY messages_fts.fecha DESC, messages_fts.hora DESC";
    // Four slots: three for id360 in the same positions as in getMessageItems, and a fourth for
    // the MATCH expression, whose placeholder comes last in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Slot 1 feeds the CASE that sets message_from_user.
    int _argIndex = 1;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    // Slot 2 feeds the != test that excludes the user as the matched sender.
    _argIndex = 2;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    // Slot 3 feeds the second join branch, which pairs the user's sent messages with their
    // recipients.
    _argIndex = 3;
    if (id360 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id360);
    }
    // The search text goes last because the MATCH placeholder follows the three id360
    // placeholders. null is bound as SQL NULL, and FTS syntax applies to any other value.
    _argIndex = 4;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<MessageItem>>() {
      @Override
      public List<MessageItem> call() throws Exception {
        // A malformed MATCH expression makes this call throw at subscription, before the try block
        // starts. There is then no cursor to close, and the error reaches the subscriber through
        // the Single.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No name lookups: positions are fixed by the SELECT list. An empty match gives an empty
          // list.
          final List<MessageItem> _result = new ArrayList<MessageItem>(_cursor.getCount());
          // Rows arrive newest first by fecha then hora, one per matching message, and the loop
          // keeps that order.
          while(_cursor.moveToNext()) {
            final MessageItem _item;
            _item = new MessageItem();
            final String _tmpMessage;
            if (_cursor.isNull(0)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(0);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpDate;
            if (_cursor.isNull(1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(1);
            }
            _item.setDate(_tmpDate);
            final String _tmpTime;
            if (_cursor.isNull(2)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(2);
            }
            _item.setTime(_tmpTime);
            final String _tmpIdGroup;
            if (_cursor.isNull(3)) {
              _tmpIdGroup = null;
            } else {
              _tmpIdGroup = _cursor.getString(3);
            }
            _item.setIdGroup(_tmpIdGroup);
            final String _tmpGroupName;
            if (_cursor.isNull(4)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(4);
            }
            _item.setGroupName(_tmpGroupName);
            final String _tmpName;
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            _item.setName(_tmpName);
            // Here position 6 is paternal_name and position 7 is id360, the reverse of
            // getMessageItems, matching this query's SELECT order.
            final String _tmpPaternalName;
            if (_cursor.isNull(6)) {
              _tmpPaternalName = null;
            } else {
              _tmpPaternalName = _cursor.getString(6);
            }
            _item.setPaternalName(_tmpPaternalName);
            final String _tmpId360;
            if (_cursor.isNull(7)) {
              _tmpId360 = null;
            } else {
              _tmpId360 = _cursor.getString(7);
            }
            _item.setId360(_tmpId360);
            final String _tmpImg;
            if (_cursor.isNull(8)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(8);
            }
            _item.setImg(_tmpImg);
            // Position 9 is always 0 or 1 because of the CASE's ELSE branch, so a plain int is
            // enough.
            final int _tmpMessageFromUser;
            _tmpMessageFromUser = _cursor.getInt(9);
            _item.setMessageFromUser(_tmpMessageFromUser);
            final String _tmpMaternalName;
            if (_cursor.isNull(10)) {
              _tmpMaternalName = null;
            } else {
              _tmpMaternalName = _cursor.getString(10);
            }
            _item.setMaternalName(_tmpMaternalName);
            // Unlike getMessageItems, the same contact can appear in several consecutive items
            // here, once for each matching message.
            _result.add(_item);
          }
          // Returned once per subscription, bound to the query text given when the method was
          // called.
          return _result;
        } finally {
          // Closes the cursor on both the normal and the exceptional exit.
          _cursor.close();
        }
      }

      // Releases the four-slot query, with its id360 and search bindings, once the callable is
      // unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no TypeConverter classes. Every column it reads is taken from the
  // cursor directly as a String, Integer or int.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers must not try to add to it.
    return Collections.emptyList();
  }
}
