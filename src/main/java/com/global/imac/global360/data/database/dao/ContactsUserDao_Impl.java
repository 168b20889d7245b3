/*
 * Implements ContactsUserDao by writing a list of ContactsUser entities into the contacts_user
 * table in one transaction. The constructor builds an insertion adapter whose statement names 66
 * columns, and its bind method copies each entity getter into the matching 1-based placeholder,
 * using SQL NULL for null getters. inserts wraps the work in a Single, so nothing touches the
 * database until subscription. It then opens a transaction, inserts every entity through the
 * adapter, and commits only if all of them succeeded.
 */
package com.global.imac.global360.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsUserDao_Impl implements ContactsUserDao {
  // Used both to open the transaction in inserts and to build the insertion adapter. Because it is
  // the same database, the adapter's inserts run inside that transaction.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the column binding; inserts hands it the whole list
  // at once.
  private final EntityInsertionAdapter<ContactsUser> __insertionAdapterOfContactsUser;

  public ContactsUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance, so the statement text and binding order stay fixed for the
    // DAO's life.
    this.__insertionAdapterOfContactsUser = new EntityInsertionAdapter<ContactsUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contacts_user` (`nombre`,`municipio_nacimiento`,`horario`,`hipertension`,`gms_disponible`,`entidad_nacimiento`,`en_jornada`,`puesto`,`correo`,`genero`,`donador_organos`,`time_created`,`idContacts`,`obesidad`,`telefono`,`tipo_usuario`,`condicion_medica`,`embarazada`,`inmunopresion`,`area`,`peso`,`direccion`,`canje`,`horario_entrada`,`contacto_telefono`,`rh`,`usuario`,`tipo_servicio`,`enfermedad_corazon`,`activo`,`img`,`ubicacion`,`alias_servicio`,`date_updated`,`firebase_key`,`enfermedad_renal`,`padecimientos_medicos`,`tabaquismo`,`idUsuario`,`id360`,`num_empleado`,`fecha_nacimiento`,`icon`,`estatura`,`horario_salida`,`url_servicio`,`contacto_nombre`,`tipo_area`,`localidad_nacimiento`,`medicamento`,`so`,`tipo_actividad`,`date_created`,`enfermedad_pulmonar`,`medida_cintura`,`ninguna`,`cp`,`time_updated`,`url`,`alergias`,`id_usuario`,`apellido_paterno`,`apellido_materno`,`cancer`,`diabetes`,`favorito`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsUser value) {
        if (value.getNombre() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNombre());
        }
        if (value.getMunicipio_nacimiento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMunicipio_nacimiento());
        }
        if (value.getHorario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHorario());
        }
        if (value.getHipertension() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHipertension());
        }
        // Column and getter names do not always match: gms_disponible is filled from
        // getGMS_disponible.
        if (value.getGMS_disponible() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGMS_disponible());
        }
        if (value.getEntidad_nacimiento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEntidad_nacimiento());
        }
        if (value.getEn_jornada() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEn_jornada());
        }
        if (value.getPuesto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPuesto());
        }
        if (value.getCorreo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCorreo());
        }
        if (value.getGenero() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGenero());
        }
        if (value.getDonador_organos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDonador_organos());
        }
        if (value.getTime_created() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime_created());
        }
        // idContacts keeps its camel-case column name at position 13.
        if (value.getIdContacts() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdContacts());
        }
        if (value.getObesidad() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getObesidad());
        }
        if (value.getTelefono() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTelefono());
        }
        if (value.getTipo_usuario() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTipo_usuario());
        }
        if (value.getCondicion_medica() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCondicion_medica());
        }
        if (value.getEmbarazada() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEmbarazada());
        }
        if (value.getInmunopresion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInmunopresion());
        }
        if (value.getArea() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getArea());
        }
        // Measurements such as peso, estatura and medida_cintura are bound as strings too, exactly
        // as their getters return them.
        if (value.getPeso() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPeso());
        }
        if (value.getDireccion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDireccion());
        }
        if (value.getCanje() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCanje());
        }
        if (value.getHorario_entrada() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHorario_entrada());
        }
        if (value.getContacto_telefono() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getContacto_telefono());
        }
        if (value.getRh() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRh());
        }
        // usuario at 27 is a column of its own, apart from idUsuario and id_usuario.
        if (value.getUsuario() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUsuario());
        }
        if (value.getTipo_servicio() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTipo_servicio());
        }
        if (value.getEnfermedad_corazon() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEnfermedad_corazon());
        }
        if (value.getActivo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActivo());
        }
        if (value.getImg() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImg());
        }
        if (value.getUbicacion() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUbicacion());
        }
        if (value.getAliasServicio() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAliasServicio());
        }
        if (value.getDate_updated() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDate_updated());
        }
        // firebase_key is read from getFirebasekey.
        if (value.getFirebasekey() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getFirebasekey());
        }
        if (value.getEnfermedad_renal() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnfermedad_renal());
        }
        if (value.getPadecimientos_medicos() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPadecimientos_medicos());
        }
        if (value.getTabaquismo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTabaquismo());
        }
        // idUsuario at 39 and id_usuario at 61 are separate columns, each with its own getter, so
        // setting one does not fill the other.
        if (value.getIdUsuario() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getIdUsuario());
        }
        if (value.getId360() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getId360());
        }
        if (value.getNum_empleado() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getNum_empleado());
        }
        if (value.getFecha_nacimiento() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFecha_nacimiento());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getIcon());
        }
        if (value.getEstatura() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getEstatura());
        }
        if (value.getHorario_salida() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getHorario_salida());
        }
        // url_servicio comes from getUrlServicio, just as alias_servicio at 33 comes from
        // getAliasServicio.
        if (value.getUrlServicio() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getUrlServicio());
        }
        if (value.getContacto_nombre() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getContacto_nombre());
        }
        if (value.getTipo_area() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getTipo_area());
        }
        if (value.getLocalidad_nacimiento() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLocalidad_nacimiento());
        }
        if (value.getMedicamento() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMedicamento());
        }
        if (value.getSo() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getSo());
        }
        if (value.getTipo_actividad() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getTipo_actividad());
        }
        if (value.getDate_created() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getDate_created());
        }
        if (value.getEnfermedad_pulmonar() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getEnfermedad_pulmonar());
        }
        if (value.getMedidaCintura() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMedidaCintura());
        }
        if (value.getNinguna() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getNinguna());
        }
        if (value.getCp() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getCp());
        }
        if (value.getTime_updated() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getTime_updated());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getUrl());
        }
        if (value.getAlergias() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getAlergias());
        }
        if (value.getId_usuario() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getId_usuario());
        }
        if (value.getApellido_paterno() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getApellido_paterno());
        }
        if (value.getApellido_materno() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getApellido_materno());
        }
        if (value.getCancer() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getCancer());
        }
        if (value.getDiabetes() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getDiabetes());
        }
        // The last placeholder, 66, feeds the favorito column from getFavorite; it must stay last
        // to match the column list.
        if (value.getFavorite() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getFavorite());
        }
      }
    };
  }

  @Override
  public Single<List<Long>> inserts(final List<ContactsUser> contacts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction makes the list all-or-nothing: if any row fails, none of this call's
        // rows remain.
        __db.beginTransaction();
        try {
          // Returns row ids in list order. An empty list gives an empty id list and commits
          // nothing. Two entities with the same key in one list both get ids, but only the later
          // one remains, because REPLACE deletes the earlier row.
          List<Long> _result = __insertionAdapterOfContactsUser.insertAndReturnIdsList(contacts);
          // Reached only when every insert succeeded. If an exception skips this line,
          // endTransaction rolls back and the exception reaches the subscriber as onError.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure, so the transaction is closed in both cases.
          __db.endTransaction();
        }
      }
    });
  }

  // No type converters are needed because every bound field is a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
