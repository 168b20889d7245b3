/*
 * Concrete Usuario360Database. createOpenHelper hands RoomOpenHelper a delegate that creates,
 * drops and checks the tables and removes and restores the full-text sync triggers around
 * migrations; createInvalidationTracker lists the tables that observers can watch; clearAllTables
 * empties the data in one transaction. RoomOpenHelper decides which delegate callbacks run:
 * createAllTables then onCreate for a new file, onValidateSchema after migrations or when an
 * existing schema must be confirmed, and onOpen last. Each DAO accessor builds its implementation
 * on first call and caches it in a volatile field under a lock on this object, so all callers
 * share one instance per DAO.
 */
package com.global.imac.global360.data.database.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.global.imac.global360.data.database.dao.App360ResponseDao;
import com.global.imac.global360.data.database.dao.App360ResponseDao_Impl;
import com.global.imac.global360.data.database.dao.BrigadistasDao;
import com.global.imac.global360.data.database.dao.BrigadistasDao_Impl;
import com.global.imac.global360.data.database.dao.ChatsUserDao;
import com.global.imac.global360.data.database.dao.ChatsUserDao_Impl;
import com.global.imac.global360.data.database.dao.Claro360ResponseDao;
import com.global.imac.global360.data.database.dao.Claro360ResponseDao_Impl;
import com.global.imac.global360.data.database.dao.CondicionMedicaResponseDao;
import com.global.imac.global360.data.database.dao.CondicionMedicaResponseDao_Impl;
import com.global.imac.global360.data.database.dao.ContactsUserDao;
import com.global.imac.global360.data.database.dao.ContactsUserDao_Impl;
import com.global.imac.global360.data.database.dao.EmpleadosResponseDao;
import com.global.imac.global360.data.database.dao.EmpleadosResponseDao_Impl;
import com.global.imac.global360.data.database.dao.FragmentCounterDao;
import com.global.imac.global360.data.database.dao.FragmentCounterDao_Impl;
import com.global.imac.global360.data.database.dao.GovernmentAccountDao;
import com.global.imac.global360.data.database.dao.GovernmentAccountDao_Impl;
import com.global.imac.global360.data.database.dao.HistorialOtrasVacunasDao;
import com.global.imac.global360.data.database.dao.HistorialOtrasVacunasDao_Impl;
import com.global.imac.global360.data.database.dao.HistorialPesoTallaDao;
import com.global.imac.global360.data.database.dao.HistorialPesoTallaDao_Impl;
import com.global.imac.global360.data.database.dao.HistorialVacunasDao;
import com.global.imac.global360.data.database.dao.HistorialVacunasDao_Impl;
import com.global.imac.global360.data.database.dao.MessagesUserDao;
import com.global.imac.global360.data.database.dao.MessagesUserDao_Impl;
import com.global.imac.global360.data.database.dao.MessengerDao;
import com.global.imac.global360.data.database.dao.MessengerDao_Impl;
import com.global.imac.global360.data.database.dao.ModulosUserDao;
import com.global.imac.global360.data.database.dao.ModulosUserDao_Impl;
import com.global.imac.global360.data.database.dao.Perfil360ResponseDao;
import com.global.imac.global360.data.database.dao.Perfil360ResponseDao_Impl;
import com.global.imac.global360.data.database.dao.PropsRolesDao;
import com.global.imac.global360.data.database.dao.PropsRolesDao_Impl;
import com.global.imac.global360.data.database.dao.RoleDao;
import com.global.imac.global360.data.database.dao.RoleDao_Impl;
import com.global.imac.global360.data.database.dao.RutasGuardadasDao;
import com.global.imac.global360.data.database.dao.RutasGuardadasDao_Impl;
import com.global.imac.global360.data.database.dao.TelemedicinaMedicoResponseDao;
import com.global.imac.global360.data.database.dao.TelemedicinaMedicoResponseDao_Impl;
import com.global.imac.global360.data.database.dao.TelemedicinaPacienteResponseDao;
import com.global.imac.global360.data.database.dao.TelemedicinaPacienteResponseDao_Impl;
import com.global.imac.global360.data.database.dao.UserLocationDao;
import com.global.imac.global360.data.database.dao.UserLocationDao_Impl;
import com.global.imac.global360.data.database.dao.UserSessionIdDao;
import com.global.imac.global360.data.database.dao.UserSessionIdDao_Impl;
import com.global.imac.global360.data.database.dao.UsuariosAppDao;
import com.global.imac.global360.data.database.dao.UsuariosAppDao_Impl;
import com.global.imac.global360.data.database.dao.VacunacionResponseDao;
import com.global.imac.global360.data.database.dao.VacunacionResponseDao_Impl;
import com.global.imac.global360.data.database.dao.VideoAnalyticsDao;
import com.global.imac.global360.data.database.dao.VideoAnalyticsDao_Impl;
import com.global.imac.global360.data.database.dao.VideoVigilanciaDao;
import com.global.imac.global360.data.database.dao.VideoVigilanciaDao_Impl;
import com.global.imac.global360.data.local.room.dao.BranchRecentDao;
import com.global.imac.global360.data.local.room.dao.BranchRecentDao_Impl;
import com.global.imac.global360.data.local.room.dao.MessageDao;
import com.global.imac.global360.data.local.room.dao.MessageDao_Impl;
import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import com.global.imac.global360.data.local.room.dao.VersionAppDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every CREATE statement, expected column set and table list in this class mirrors the entity
 * classes. A column added to an entity but not here, or left here after it leaves the entity, can
 * make the schema check fail on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Usuario360Database_Impl extends Usuario360Database {
  // Every DAO field starts null and is set at most once by its accessor; volatile lets the
  // unlocked read in the accessor see a fully built instance written by another thread.
  private volatile App360ResponseDao _app360ResponseDao;

  private volatile BrigadistasDao _brigadistasDao;

  private volatile ChatsUserDao _chatsUserDao;

  private volatile Claro360ResponseDao _claro360ResponseDao;

  private volatile CondicionMedicaResponseDao _condicionMedicaResponseDao;

  private volatile ContactsUserDao _contactsUserDao;

  private volatile EmpleadosResponseDao _empleadosResponseDao;

  private volatile FragmentCounterDao _fragmentCounterDao;

  private volatile GovernmentAccountDao _governmentAccountDao;

  private volatile HistorialOtrasVacunasDao _historialOtrasVacunasDao;

  private volatile HistorialPesoTallaDao _historialPesoTallaDao;

  private volatile HistorialVacunasDao _historialVacunasDao;

  private volatile MessagesUserDao _messagesUserDao;

  private volatile MessengerDao _messengerDao;

  private volatile ModulosUserDao _modulosUserDao;

  private volatile Perfil360ResponseDao _perfil360ResponseDao;

  private volatile PropsRolesDao _propsRolesDao;

  private volatile RoleDao _roleDao;

  private volatile RutasGuardadasDao _rutasGuardadasDao;

  private volatile TelemedicinaMedicoResponseDao _telemedicinaMedicoResponseDao;

  private volatile TelemedicinaPacienteResponseDao _telemedicinaPacienteResponseDao;

  private volatile UserLocationDao _userLocationDao;

  private volatile UserSessionIdDao _userSessionIdDao;

  private volatile UsuariosAppDao _usuariosAppDao;

  private volatile VacunacionResponseDao _vacunacionResponseDao;

  private volatile VideoAnalyticsDao _videoAnalyticsDao;

  private volatile VideoVigilanciaDao _videoVigilanciaDao;

  private volatile BranchRecentDao _branchRecentDao;

  private volatile VersionAppDao _versionAppDao;

  private volatile MessageDao _messageDao;

  // Builds the helper that opens the file. config carries the context, the file name and the
  // helper factory chosen on the builder, and the callback built here supplies all of the schema
  // handling.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version, matching version = 1 on Usuario360Database;
    // RoomOpenHelper compares it with the version stored in the file to choose between creating,
    // migrating or confirming the tables. The two identical strings after the delegate are the
    // identity hash and its legacy form, checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates every table, both FTS indexes and their sync triggers on a file that has no Room
      // schema yet. IF NOT EXISTS on each statement keeps it from failing on tables already
      // present, and the statements must stay in step with onValidateSchema and the entity
      // classes.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // modulo_app360 and the four tables after it number rows with INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL, so SQLite never reuses an id: if rows 1 to 3 are deleted, the
        // next insert gets 4, not 1. Their other columns are nullable TEXT, apart from two INTEGER
        // columns in modulo_empleado.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_app360` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_app360` TEXT, `img` TEXT, `date_updated` TEXT, `date_created` TEXT, `direccion` TEXT, `icon` TEXT, `soversion` TEXT, `plecas` TEXT, `botonesconfig` TEXT, `cp` TEXT, `contacto_nombre` TEXT, `time_updated` TEXT, `alergias` TEXT, `contacto_telefono` TEXT, `id_usuario` TEXT, `rh` TEXT, `genero` TEXT, `time_created` TEXT, `condicion_medica` TEXT, `activo` TEXT, `firebasekey` TEXT, `userSecret` TEXT, `plecasEmpresa` TEXT, `botonesEmpresa` TEXT, `plecasGobierno` TEXT, `botonesGobierno` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_brigadistas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date_updated` TEXT, `id_usuario` TEXT, `date_created` TEXT, `time_created` TEXT, `brigadistas_id` TEXT, `tipo_usuario` TEXT, `time_updated` TEXT, `activo` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_claro360` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_claro360` TEXT, `date_updated` TEXT, `date_created` TEXT, `fecha_nacimiento` TEXT, `nombre` TEXT, `time_updated` TEXT, `correo` TEXT, `apellido_paterno` TEXT, `apellido_materno` TEXT, `cuenta_validada` TEXT, `time_created` TEXT, `usuario` TEXT, `telefono` TEXT, `activo` TEXT, `token` TEXT, `region` TEXT, `empresa` TEXT, `persona` TEXT, `gobierno` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_condicion_medica` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_condicion_medica` TEXT, `date_updated` TEXT, `enfermedad_renal` TEXT, `tabaquismo` TEXT, `hipertension` TEXT, `estatura` TEXT, `contacto_nombre` TEXT, `genero` TEXT, `medicamento` TEXT, `time_created` TEXT, `obesidad` TEXT, `condicion_medica` TEXT, `embarazada` TEXT, `inmunopresion` TEXT, `peso` TEXT, `enfermedad_pulmonar` TEXT, `date_created` TEXT, `ninguna` TEXT, `time_updated` TEXT, `alergias` TEXT, `contacto_telefono` TEXT, `id_usuario` TEXT, `rh` TEXT, `cancer` TEXT, `diabetes` TEXT, `enfermedad_corazon` TEXT, `activo` TEXT)");
        // reportes_peru and reportes_peru_sva are the only nullable INTEGER columns outside a
        // primary key in this schema, so a row may leave them empty instead of storing a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_empleado` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_empleado` TEXT, `area` TEXT, `tipo_actividad` TEXT, `date_updated` TEXT, `horario` TEXT, `date_created` TEXT, `num_empleado` TEXT, `tipo_area` TEXT, `dias_semana_laboral` TEXT, `url` TEXT, `time_updated` TEXT, `puesto` TEXT, `id_usuario` TEXT, `correo` TEXT, `time_created` TEXT, `tipo_usuario` TEXT, `tipo_servicio` TEXT, `activo` TEXT, `centro_trabajo` TEXT, `logotipo` TEXT, `reportes_peru` INTEGER, `reportes_peru_sva` INTEGER, `id_departamento` TEXT, `departamento` TEXT, `id_provincia` TEXT, `provincia` TEXT, `numero_referencia` TEXT, `tipo_documento` TEXT, `numero_documento` TEXT, `anios_experiencia_rubro_telecomunicaciones` TEXT, `dni` TEXT, `horario_salida` TEXT, `horario_entrada` TEXT, `jornadaActiva` TEXT, `supervisor_contractor` TEXT, `id_contractor` TEXT, `direccion` TEXT, `empresa` TEXT, `contractor` TEXT)");
        // fragmentCounterEntity has a text key, nombre, which must be non-null. A second row with
        // the same nombre collides with the first rather than getting a new id, and the DAO's
        // conflict strategy decides the outcome.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fragmentCounterEntity` (`nombre` TEXT NOT NULL, `segundos` TEXT, `minutos` TEXT, `horas` TEXT, `dias` TEXT, PRIMARY KEY(`nombre`))");
        // modulo_gobierno is keyed by a text id carried in the row's own data rather than numbered
        // locally, and its one INTEGER column is NOT NULL, so every stored row has a value there.
        // Its column names are camel case, unlike most tables here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_gobierno` (`id` TEXT NOT NULL, `activo` TEXT, `tipoServicio` TEXT, `plataforma` TEXT, `idUsuario` TEXT, `horarioEntrada` TEXT, `timeUpdated` TEXT, `canje` TEXT, `dateCreated` TEXT, `diasSemanaLaboral` TEXT, `angelesVerdes` INTEGER NOT NULL, `area` TEXT, `tipoUsuario` TEXT, `timeCreated` TEXT, `tipoArea` TEXT, `puesto` TEXT, `enJornada` TEXT, `horarioSalida` TEXT, `numEmpleado` TEXT, `dateUpdated` TEXT, PRIMARY KEY(`id`))");
        // otra_vacunas_user has exactly the columns of vacunas_user two statements below,
        // including the text key id, but the tables are separate: a row stored in one is not seen
        // by queries on the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `otra_vacunas_user` (`id` TEXT NOT NULL, `nombreVacuna` TEXT, `date_updated` TEXT, `id_usuario` TEXT, `date_created` TEXT, `time_created` TEXT, `aplicada` TEXT, `id_vacuna` TEXT, `time_updated` TEXT, PRIMARY KEY(`id`))");
        // historial_talla_peso declares its text key id at the end. id_usuario is nullable and not
        // unique, so one id_usuario can own many rows, one per id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `historial_talla_peso` (`id_usuario` TEXT, `esquemaVacuncion` TEXT, `date_updated` TEXT, `peso` TEXT, `date_created` TEXT, `fechaRegistro` TEXT, `time_created` TEXT, `estatura` TEXT, `id` TEXT NOT NULL, `medidaCintura` TEXT, `time_updated` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `vacunas_user` (`id` TEXT NOT NULL, `nombreVacuna` TEXT, `date_updated` TEXT, `id_usuario` TEXT, `date_created` TEXT, `time_created` TEXT, `aplicada` TEXT, `id_vacuna` TEXT, `time_updated` TEXT, PRIMARY KEY(`id`))");
        // Unlike the numbered tables above, id here has no NOT NULL, because MessagesUser.id is a
        // boxed Integer; inserting a MessagesUser with a null id lets SQLite assign the next
        // number. Column names follow MessagesUser, and the column insert, a SQL keyword, works
        // only because every name is backquoted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `toId360` TEXT, `date_updated` TEXT, `fecha_destacado_id360` TEXT, `activo_to_id360` TEXT, `hora` TEXT, `id360` TEXT, `activo_id360` TEXT, `insert` TEXT, `type` TEXT, `id_response` TEXT, `tipo_area` TEXT, `id_group` TEXT, `time_created` TEXT, `id_message` TEXT, `destacado_to_id360` TEXT, `tipo_usuario` TEXT, `destacado` TEXT, `participantes` TEXT, `mensaje_respuesta` TEXT, `id360_chat` TEXT, `date_created` TEXT, `agrupador_mensajes_grupos` TEXT, `es_grupo` TEXT, `message` TEXT, `time_updated` TEXT, `old_message` TEXT, `fecha` TEXT, `chat_empresarial` TEXT, `destacado_id360` TEXT, `fecha_destacado_to_id360` TEXT, `leido` TEXT, `tipo_servicio` TEXT, `activo` TEXT)");
        // modulos_user keeps one row per moduleName, the ModulosUser primary key; id_modulo may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulos_user` (`moduleName` TEXT NOT NULL, `id_modulo` TEXT, PRIMARY KEY(`moduleName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_perfil` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id360` TEXT, `modulo` TEXT, `img` TEXT, `icon` TEXT, `nombre` TEXT, `apellido_paterno` TEXT, `apellido_materno` TEXT, `fecha_nacimiento` TEXT, `genero` TEXT, `direccion` TEXT, `cp` TEXT, `condicion_medica` TEXT, `contacto_telefono` TEXT, `contacto_nombre` TEXT, `alergias` TEXT, `rh` TEXT, `medicamento` TEXT, `cancer` TEXT, `enfermedad_corazon` TEXT, `enfermedad_renal` TEXT, `inmunopresion` TEXT, `tabaquismo` TEXT, `diabetes` TEXT, `enfermedad_pulmonar` TEXT, `hipertension` TEXT, `obesidad` TEXT, `ninguna` TEXT, `embarazada` TEXT, `peso` TEXT, `estatura` TEXT, `padecimientos_medicos` TEXT, `donador_organos` TEXT, `activo` TEXT, `nacionalidad` TEXT, `comida_favorita` TEXT, `postre_favorita` TEXT, `pasatiempo` TEXT)");
        // props_roles and roles are keyed by a local idLocal counter, so id_role is not unique:
        // storing the same role twice keeps two rows with the same id_role.
        db.execSQL("CREATE TABLE IF NOT EXISTS `props_roles` (`idLocal` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_role` TEXT, `id_contractor` TEXT, `name` TEXT, `level` TEXT, `datos_personales` TEXT, `bandeja_asignacion` TEXT, `nueva_supervision` TEXT, `historial_supervision` TEXT, `indicadores` TEXT, `type_prop` TEXT, `url_webview` TEXT, `tipo_solicitante` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `roles` (`idLocal` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_role` TEXT, `name_role` TEXT)");
        // ruta_usuario has no unique constraint on fecha and hora, so the table itself accepts two
        // points with the same date and time; Usuario360Repository.saveRuta looks those two values
        // up before inserting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ruta_usuario` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitud` TEXT, `longitud` TEXT, `hora` TEXT, `fecha` TEXT, `velocidad` TEXT, `accuracy` TEXT, `altitud` TEXT)");
        // modulo_telemedicina_medico and the patient table after it are numbered locally;
        // doctor_id and patient_id are ordinary nullable text, so the schema does not stop two
        // rows from carrying the same one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_telemedicina_medico` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `estado` TEXT, `date_updated` TEXT, `numero` TEXT, `descripcion_doctor` TEXT, `conectado` TEXT, `montoConsulta` TEXT, `time_created` TEXT, `qr_code` TEXT, `doctor_id` TEXT, `telefono_movil` TEXT, `municipio` TEXT, `date_created` TEXT, `calle` TEXT, `especialidad` TEXT, `cp` TEXT, `url` TEXT, `time_updated` TEXT, `colonia` TEXT, `telefono_consultorio` TEXT, `idComercio` TEXT, `id_usuario` TEXT, `modulo_principal` TEXT, `cedula_profesional` TEXT, `activo` TEXT, `clabe` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_telemedicina_paciente` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patient_id` TEXT, `padecimientos` TEXT, `date_updated` TEXT, `id_usuario` TEXT, `peso` TEXT, `date_created` TEXT, `estatura` TEXT, `time_created` TEXT, `url` TEXT, `medicamentos` TEXT, `time_updated` TEXT, `activo` TEXT)");
        // modulo_vacunacion is keyed by id_usuario, not by id, so it holds at most one row per
        // user, and its id column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `modulo_vacunacion` (`id_usuario` TEXT NOT NULL, `municipio_nacimiento` TEXT, `date_updated` TEXT, `date_created` TEXT, `time_updated` TEXT, `time_created` TEXT, `id` TEXT, `unidadMedica` TEXT, `entidad_nacimiento` TEXT, `localidad_nacimiento` TEXT, `matricula` TEXT, `curp` TEXT, `numeroConsutorio` TEXT, PRIMARY KEY(`id_usuario`))");
        // contacts_user is keyed by the text id360, which must be non-null, so the table also has
        // SQLite's hidden rowid; contacts_fts uses that rowid, not id360, as its docid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_user` (`nombre` TEXT, `municipio_nacimiento` TEXT, `horario` TEXT, `hipertension` TEXT, `gms_disponible` TEXT, `entidad_nacimiento` TEXT, `en_jornada` TEXT, `puesto` TEXT, `correo` TEXT, `genero` TEXT, `donador_organos` TEXT, `time_created` TEXT, `idContacts` TEXT, `obesidad` TEXT, `telefono` TEXT, `tipo_usuario` TEXT, `condicion_medica` TEXT, `embarazada` TEXT, `inmunopresion` TEXT, `area` TEXT, `peso` TEXT, `direccion` TEXT, `canje` TEXT, `horario_entrada` TEXT, `contacto_telefono` TEXT, `rh` TEXT, `usuario` TEXT, `tipo_servicio` TEXT, `enfermedad_corazon` TEXT, `activo` TEXT, `img` TEXT, `ubicacion` TEXT, `alias_servicio` TEXT, `date_updated` TEXT, `firebase_key` TEXT, `enfermedad_renal` TEXT, `padecimientos_medicos` TEXT, `tabaquismo` TEXT, `idUsuario` TEXT, `id360` TEXT NOT NULL, `num_empleado` TEXT, `fecha_nacimiento` TEXT, `icon` TEXT, `estatura` TEXT, `horario_salida` TEXT, `url_servicio` TEXT, `contacto_nombre` TEXT, `tipo_area` TEXT, `localidad_nacimiento` TEXT, `medicamento` TEXT, `so` TEXT, `tipo_actividad` TEXT, `date_created` TEXT, `enfermedad_pulmonar` TEXT, `medida_cintura` TEXT, `ninguna` TEXT, `cp` TEXT, `time_updated` TEXT, `url` TEXT, `alergias` TEXT, `id_usuario` TEXT, `apellido_paterno` TEXT, `apellido_materno` TEXT, `cancer` TEXT, `diabetes` TEXT, `favorito` TEXT, PRIMARY KEY(`id360`))");
        // chats_user is numbered locally; idRoom and id360chat are ordinary nullable text, so the
        // schema alone allows several rows for the same room.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id360chat` TEXT, `idRoom` TEXT, `cantidadMensajesNoLeidos` TEXT, `mensajesTotal` TEXT, `favorito` TEXT, `esGrupo` TEXT, `fechaUltimoMensaje` TEXT, `horaUltimoMensaje` TEXT, `img` TEXT, `nombre` TEXT, `paternalSurname` TEXT, `maternalSurname` TEXT, `message` TEXT, `idMessage` TEXT, `area` TEXT, `archivado` TEXT)");
        // usuarios_app is numbered locally, with id360 and device_id as plain nullable text, so
        // one user can have a row per device and nothing here prevents repeated pairs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `usuarios_app` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id360` TEXT, `device_id` TEXT, `activo` TEXT, `sesion_activa` TEXT)");
        // video_analytics keeps activo as text. VideoAnalytics treats only the exact string "1" as
        // active, so a stored "0", " 1" or null all read as no account.
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_analytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id360` TEXT, `activo` TEXT)");
        // user_session_id holds one row per id360, its non-null text key, with that user's session
        // and token.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_session_id` (`id360` TEXT NOT NULL, `session` TEXT, `token` TEXT, PRIMARY KEY(`id360`))");
        // branch_recent, version_download and message declare INTEGER PRIMARY KEY with neither NOT
        // NULL nor AUTOINCREMENT. Inserting a null id lets SQLite pick one above the current
        // largest, so an id can come back after a delete. Example: with ids 1 to 5, deleting 5 and
        // then inserting a null id gives 5 again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `branch_recent` (`id` INTEGER, `id_branch` INTEGER NOT NULL, `name` TEXT, `date_register` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `version_download` (`id` INTEGER, `url` TEXT, `date_download` TEXT, `version_apk_downloaded` TEXT, `path_file` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER, `id_local` TEXT, `id_server` TEXT, `text_of_message` TEXT, `id_transmitter` TEXT, `name_transmitter` TEXT, `id_receptor` TEXT, `name_receptor` TEXT, `id_room` TEXT, `date_in_format_complete` TEXT, `id_message_answered` TEXT, `id_status_message` TEXT, `type_of_room` TEXT, `name_file` TEXT, `size` TEXT, `extension` TEXT, `url_file` TEXT, PRIMARY KEY(`id`))");
        // An external-content FTS4 table: it keeps only the full-text index of seven contacts_user
        // columns and reads their values back from contacts_user by matching its docid to
        // contacts_user's rowid. It holds no copy of its own, so the triggers below are what keep
        // the index aligned with inserts, updates and deletes on contacts_user.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `contacts_fts` USING FTS4(`id360` TEXT, `img` TEXT, `nombre` TEXT, `apellido_paterno` TEXT, `apellido_materno` TEXT, `puesto` TEXT, `area` TEXT, content=`contacts_user`)");
        // Same arrangement for six columns of messages_user. Here the docid equals
        // messages_user.id, because an INTEGER PRIMARY KEY column is the rowid.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `messages_fts` USING FTS4(`hora` TEXT, `type` TEXT, `id_message` TEXT, `message` TEXT, `fecha` TEXT, `id_group` TEXT, content=`messages_user`)");
        // BEFORE UPDATE and BEFORE DELETE remove a row's index entry while contacts_user still
        // holds the old values, which an external-content FTS4 delete needs in order to find the
        // terms to drop. AFTER INSERT and AFTER UPDATE then index the new values under NEW.rowid.
        // Reversing that timing would leave old terms in contacts_fts.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_BEFORE_UPDATE BEFORE UPDATE ON `contacts_user` BEGIN DELETE FROM `contacts_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_BEFORE_DELETE BEFORE DELETE ON `contacts_user` BEGIN DELETE FROM `contacts_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_AFTER_UPDATE AFTER UPDATE ON `contacts_user` BEGIN INSERT INTO `contacts_fts`(`docid`, `id360`, `img`, `nombre`, `apellido_paterno`, `apellido_materno`, `puesto`, `area`) VALUES (NEW.`rowid`, NEW.`id360`, NEW.`img`, NEW.`nombre`, NEW.`apellido_paterno`, NEW.`apellido_materno`, NEW.`puesto`, NEW.`area`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_AFTER_INSERT AFTER INSERT ON `contacts_user` BEGIN INSERT INTO `contacts_fts`(`docid`, `id360`, `img`, `nombre`, `apellido_paterno`, `apellido_materno`, `puesto`, `area`) VALUES (NEW.`rowid`, NEW.`id360`, NEW.`img`, NEW.`nombre`, NEW.`apellido_paterno`, NEW.`apellido_materno`, NEW.`puesto`, NEW.`area`); END");
        // The four messages_user triggers mirror those of contacts_user with the messages_fts
        // column list. A column added to messages_fts has to be added to both INSERT triggers
        // here, to onPostMigrate and to the validation set.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages_user` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_DELETE BEFORE DELETE ON `messages_user` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_UPDATE AFTER UPDATE ON `messages_user` BEGIN INSERT INTO `messages_fts`(`docid`, `hora`, `type`, `id_message`, `message`, `fecha`, `id_group`) VALUES (NEW.`rowid`, NEW.`hora`, NEW.`type`, NEW.`id_message`, NEW.`message`, NEW.`fecha`, NEW.`id_group`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_INSERT AFTER INSERT ON `messages_user` BEGIN INSERT INTO `messages_fts`(`docid`, `hora`, `type`, `id_message`, `message`, `fecha`, `id_group`) VALUES (NEW.`rowid`, NEW.`hora`, NEW.`type`, NEW.`id_message`, NEW.`message`, NEW.`fecha`, NEW.`id_group`); END");
        // room_master_table holds one row with the schema's identity hash, and INSERT OR REPLACE
        // keeps it a single row. On later opens RoomOpenHelper compares it with the hash passed to
        // its constructor, and a mismatch at the same version fails the open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9510a158e2c8375eb5ec939e4bba0398')");
      }

      // Runs when Room recreates the database instead of migrating it. Dropping contacts_user and
      // messages_user also drops their sync triggers in SQLite, and the two FTS tables go last.
      // room_master_table is kept, and its row is overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `modulo_app360`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_brigadistas`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_claro360`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_condicion_medica`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_empleado`");
        db.execSQL("DROP TABLE IF EXISTS `fragmentCounterEntity`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_gobierno`");
        db.execSQL("DROP TABLE IF EXISTS `otra_vacunas_user`");
        db.execSQL("DROP TABLE IF EXISTS `historial_talla_peso`");
        db.execSQL("DROP TABLE IF EXISTS `vacunas_user`");
        db.execSQL("DROP TABLE IF EXISTS `messages_user`");
        db.execSQL("DROP TABLE IF EXISTS `modulos_user`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_perfil`");
        db.execSQL("DROP TABLE IF EXISTS `props_roles`");
        db.execSQL("DROP TABLE IF EXISTS `roles`");
        db.execSQL("DROP TABLE IF EXISTS `ruta_usuario`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_telemedicina_medico`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_telemedicina_paciente`");
        db.execSQL("DROP TABLE IF EXISTS `modulo_vacunacion`");
        db.execSQL("DROP TABLE IF EXISTS `contacts_user`");
        db.execSQL("DROP TABLE IF EXISTS `chats_user`");
        db.execSQL("DROP TABLE IF EXISTS `usuarios_app`");
        db.execSQL("DROP TABLE IF EXISTS `video_analytics`");
        db.execSQL("DROP TABLE IF EXISTS `user_session_id`");
        db.execSQL("DROP TABLE IF EXISTS `branch_recent`");
        db.execSQL("DROP TABLE IF EXISTS `version_download`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `contacts_fts`");
        db.execSQL("DROP TABLE IF EXISTS `messages_fts`");
        // Callbacks registered on the builder hear onDestructiveMigration only after every table
        // is gone. The local copy of mCallbacks and the null check cover a database built with no
        // callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables has finished on a new file, so builder callbacks can seed data
      // into tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Stores the opened database in mDatabase and starts change tracking before the builder's
      // callbacks run, so code called from those callbacks finds both already in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before any migration runs, Room's FTS sync triggers are dropped so that migration
      // statements on contacts_user or messages_user do not fire them against FTS tables the
      // migration may be reshaping; onPostMigrate puts them back.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Recreates the eight sync triggers with exactly the text used in createAllTables. The two
      // copies must change together, or migrated files and newly created files would keep their
      // indexes differently.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_BEFORE_UPDATE BEFORE UPDATE ON `contacts_user` BEGIN DELETE FROM `contacts_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_BEFORE_DELETE BEFORE DELETE ON `contacts_user` BEGIN DELETE FROM `contacts_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_AFTER_UPDATE AFTER UPDATE ON `contacts_user` BEGIN INSERT INTO `contacts_fts`(`docid`, `id360`, `img`, `nombre`, `apellido_paterno`, `apellido_materno`, `puesto`, `area`) VALUES (NEW.`rowid`, NEW.`id360`, NEW.`img`, NEW.`nombre`, NEW.`apellido_paterno`, NEW.`apellido_materno`, NEW.`puesto`, NEW.`area`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_contacts_fts_AFTER_INSERT AFTER INSERT ON `contacts_user` BEGIN INSERT INTO `contacts_fts`(`docid`, `id360`, `img`, `nombre`, `apellido_paterno`, `apellido_materno`, `puesto`, `area`) VALUES (NEW.`rowid`, NEW.`id360`, NEW.`img`, NEW.`nombre`, NEW.`apellido_paterno`, NEW.`apellido_materno`, NEW.`puesto`, NEW.`area`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_UPDATE BEFORE UPDATE ON `messages_user` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_DELETE BEFORE DELETE ON `messages_user` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_UPDATE AFTER UPDATE ON `messages_user` BEGIN INSERT INTO `messages_fts`(`docid`, `hora`, `type`, `id_message`, `message`, `fecha`, `id_group`) VALUES (NEW.`rowid`, NEW.`hora`, NEW.`type`, NEW.`id_message`, NEW.`message`, NEW.`fecha`, NEW.`id_group`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_INSERT AFTER INSERT ON `messages_user` BEGIN INSERT INTO `messages_fts`(`docid`, `hora`, `type`, `id_message`, `message`, `fecha`, `id_group`) VALUES (NEW.`rowid`, NEW.`hora`, NEW.`type`, NEW.`id_message`, NEW.`message`, NEW.`fecha`, NEW.`id_group`); END");
      }

      // Checks each table by comparing the set of column names read from the file with the set the
      // entities expect; types, nullability, keys and column order are not compared. The first
      // table that differs ends the check with an invalid result whose message lists both sets,
      // and RoomOpenHelper then refuses to open the file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Example: if the file's modulo_app360 lacked botonesGobierno, the found set would have 26
        // names against the 27 expected, equals would be false, and the open would fail with a
        // message beginning "modulo_app360.".
        final Set<String> _expectedModuloApp360 = new HashSet<String>(Arrays.asList("id", "id_app360", "img", "date_updated", "date_created", "direccion", "icon", "soversion", "plecas", "botonesconfig", "cp", "contacto_nombre", "time_updated", "alergias", "contacto_telefono", "id_usuario", "rh", "genero", "time_created", "condicion_medica", "activo", "firebasekey", "userSecret", "plecasEmpresa", "botonesEmpresa", "plecasGobierno", "botonesGobierno"));
        final TableInfo _existingModuloApp360 = TableInfo.read(db, "modulo_app360");
        if (!_existingModuloApp360.columns.keySet().equals(_expectedModuloApp360)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_app360.\n"
                  + " Expected columns:\n" + _expectedModuloApp360 + "\n"
                  + " Found:\n" + _existingModuloApp360.columns.keySet());
        }
        final Set<String> _expectedModuloBrigadistas = new HashSet<String>(Arrays.asList("id", "date_updated", "id_usuario", "date_created", "time_created", "brigadistas_id", "tipo_usuario", "time_updated", "activo"));
        final TableInfo _existingModuloBrigadistas = TableInfo.read(db, "modulo_brigadistas");
        if (!_existingModuloBrigadistas.columns.keySet().equals(_expectedModuloBrigadistas)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_brigadistas.\n"
                  + " Expected columns:\n" + _expectedModuloBrigadistas + "\n"
                  + " Found:\n" + _existingModuloBrigadistas.columns.keySet());
        }
        final Set<String> _expectedModuloClaro360 = new HashSet<String>(Arrays.asList("id", "id_claro360", "date_updated", "date_created", "fecha_nacimiento", "nombre", "time_updated", "correo", "apellido_paterno", "apellido_materno", "cuenta_validada", "time_created", "usuario", "telefono", "activo", "token", "region", "empresa", "persona", "gobierno"));
        final TableInfo _existingModuloClaro360 = TableInfo.read(db, "modulo_claro360");
        if (!_existingModuloClaro360.columns.keySet().equals(_expectedModuloClaro360)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_claro360.\n"
                  + " Expected columns:\n" + _expectedModuloClaro360 + "\n"
                  + " Found:\n" + _existingModuloClaro360.columns.keySet());
        }
        final Set<String> _expectedModuloCondicionMedica = new HashSet<String>(Arrays.asList("id", "id_condicion_medica", "date_updated", "enfermedad_renal", "tabaquismo", "hipertension", "estatura", "contacto_nombre", "genero", "medicamento", "time_created", "obesidad", "condicion_medica", "embarazada", "inmunopresion", "peso", "enfermedad_pulmonar", "date_created", "ninguna", "time_updated", "alergias", "contacto_telefono", "id_usuario", "rh", "cancer", "diabetes", "enfermedad_corazon", "activo"));
        final TableInfo _existingModuloCondicionMedica = TableInfo.read(db, "modulo_condicion_medica");
        if (!_existingModuloCondicionMedica.columns.keySet().equals(_expectedModuloCondicionMedica)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_condicion_medica.\n"
                  + " Expected columns:\n" + _expectedModuloCondicionMedica + "\n"
                  + " Found:\n" + _existingModuloCondicionMedica.columns.keySet());
        }
        final Set<String> _expectedModuloEmpleado = new HashSet<String>(Arrays.asList("id", "id_empleado", "area", "tipo_actividad", "date_updated", "horario", "date_created", "num_empleado", "tipo_area", "dias_semana_laboral", "url", "time_updated", "puesto", "id_usuario", "correo", "time_created", "tipo_usuario", "tipo_servicio", "activo", "centro_trabajo", "logotipo", "reportes_peru", "reportes_peru_sva", "id_departamento", "departamento", "id_provincia", "provincia", "numero_referencia", "tipo_documento", "numero_documento", "anios_experiencia_rubro_telecomunicaciones", "dni", "horario_salida", "horario_entrada", "jornadaActiva", "supervisor_contractor", "id_contractor", "direccion", "empresa", "contractor"));
        final TableInfo _existingModuloEmpleado = TableInfo.read(db, "modulo_empleado");
        if (!_existingModuloEmpleado.columns.keySet().equals(_expectedModuloEmpleado)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_empleado.\n"
                  + " Expected columns:\n" + _expectedModuloEmpleado + "\n"
                  + " Found:\n" + _existingModuloEmpleado.columns.keySet());
        }
        final Set<String> _expectedFragmentcounterentity = new HashSet<String>(Arrays.asList("nombre", "segundos", "minutos", "horas", "dias"));
        final TableInfo _existingFragmentcounterentity = TableInfo.read(db, "fragmentCounterEntity");
        if (!_existingFragmentcounterentity.columns.keySet().equals(_expectedFragmentcounterentity)) {
          return new RoomOpenHelper.ValidationResult(false, "fragmentCounterEntity.\n"
                  + " Expected columns:\n" + _expectedFragmentcounterentity + "\n"
                  + " Found:\n" + _existingFragmentcounterentity.columns.keySet());
        }
        final Set<String> _expectedModuloGobierno = new HashSet<String>(Arrays.asList("id", "activo", "tipoServicio", "plataforma", "idUsuario", "horarioEntrada", "timeUpdated", "canje", "dateCreated", "diasSemanaLaboral", "angelesVerdes", "area", "tipoUsuario", "timeCreated", "tipoArea", "puesto", "enJornada", "horarioSalida", "numEmpleado", "dateUpdated"));
        final TableInfo _existingModuloGobierno = TableInfo.read(db, "modulo_gobierno");
        if (!_existingModuloGobierno.columns.keySet().equals(_expectedModuloGobierno)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_gobierno.\n"
                  + " Expected columns:\n" + _expectedModuloGobierno + "\n"
                  + " Found:\n" + _existingModuloGobierno.columns.keySet());
        }
        final Set<String> _expectedOtraVacunasUser = new HashSet<String>(Arrays.asList("id", "nombreVacuna", "date_updated", "id_usuario", "date_created", "time_created", "aplicada", "id_vacuna", "time_updated"));
        final TableInfo _existingOtraVacunasUser = TableInfo.read(db, "otra_vacunas_user");
        if (!_existingOtraVacunasUser.columns.keySet().equals(_expectedOtraVacunasUser)) {
          return new RoomOpenHelper.ValidationResult(false, "otra_vacunas_user.\n"
                  + " Expected columns:\n" + _expectedOtraVacunasUser + "\n"
                  + " Found:\n" + _existingOtraVacunasUser.columns.keySet());
        }
        final Set<String> _expectedHistorialTallaPeso = new HashSet<String>(Arrays.asList("id_usuario", "esquemaVacuncion", "date_updated", "peso", "date_created", "fechaRegistro", "time_created", "estatura", "id", "medidaCintura", "time_updated"));
        final TableInfo _existingHistorialTallaPeso = TableInfo.read(db, "historial_talla_peso");
        if (!_existingHistorialTallaPeso.columns.keySet().equals(_expectedHistorialTallaPeso)) {
          return new RoomOpenHelper.ValidationResult(false, "historial_talla_peso.\n"
                  + " Expected columns:\n" + _expectedHistorialTallaPeso + "\n"
                  + " Found:\n" + _existingHistorialTallaPeso.columns.keySet());
        }
        final Set<String> _expectedVacunasUser = new HashSet<String>(Arrays.asList("id", "nombreVacuna", "date_updated", "id_usuario", "date_created", "time_created", "aplicada", "id_vacuna", "time_updated"));
        final TableInfo _existingVacunasUser = TableInfo.read(db, "vacunas_user");
        if (!_existingVacunasUser.columns.keySet().equals(_expectedVacunasUser)) {
          return new RoomOpenHelper.ValidationResult(false, "vacunas_user.\n"
                  + " Expected columns:\n" + _expectedVacunasUser + "\n"
                  + " Found:\n" + _existingVacunasUser.columns.keySet());
        }
        // The expected names are MessagesUser's columns: the @ColumnInfo name where the field has
        // one, such as toId360 or id_response, and the field name otherwise, so renaming a field
        // that has no @ColumnInfo changes this set.
        final Set<String> _expectedMessagesUser = new HashSet<String>(Arrays.asList("id", "toId360", "date_updated", "fecha_destacado_id360", "activo_to_id360", "hora", "id360", "activo_id360", "insert", "type", "id_response", "tipo_area", "id_group", "time_created", "id_message", "destacado_to_id360", "tipo_usuario", "destacado", "participantes", "mensaje_respuesta", "id360_chat", "date_created", "agrupador_mensajes_grupos", "es_grupo", "message", "time_updated", "old_message", "fecha", "chat_empresarial", "destacado_id360", "fecha_destacado_to_id360", "leido", "tipo_servicio", "activo"));
        final TableInfo _existingMessagesUser = TableInfo.read(db, "messages_user");
        if (!_existingMessagesUser.columns.keySet().equals(_expectedMessagesUser)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_user.\n"
                  + " Expected columns:\n" + _expectedMessagesUser + "\n"
                  + " Found:\n" + _existingMessagesUser.columns.keySet());
        }
        final Set<String> _expectedModulosUser = new HashSet<String>(Arrays.asList("moduleName", "id_modulo"));
        final TableInfo _existingModulosUser = TableInfo.read(db, "modulos_user");
        if (!_existingModulosUser.columns.keySet().equals(_expectedModulosUser)) {
          return new RoomOpenHelper.ValidationResult(false, "modulos_user.\n"
                  + " Expected columns:\n" + _expectedModulosUser + "\n"
                  + " Found:\n" + _existingModulosUser.columns.keySet());
        }
        final Set<String> _expectedModuloPerfil = new HashSet<String>(Arrays.asList("id", "id360", "modulo", "img", "icon", "nombre", "apellido_paterno", "apellido_materno", "fecha_nacimiento", "genero", "direccion", "cp", "condicion_medica", "contacto_telefono", "contacto_nombre", "alergias", "rh", "medicamento", "cancer", "enfermedad_corazon", "enfermedad_renal", "inmunopresion", "tabaquismo", "diabetes", "enfermedad_pulmonar", "hipertension", "obesidad", "ninguna", "embarazada", "peso", "estatura", "padecimientos_medicos", "donador_organos", "activo", "nacionalidad", "comida_favorita", "postre_favorita", "pasatiempo"));
        final TableInfo _existingModuloPerfil = TableInfo.read(db, "modulo_perfil");
        if (!_existingModuloPerfil.columns.keySet().equals(_expectedModuloPerfil)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_perfil.\n"
                  + " Expected columns:\n" + _expectedModuloPerfil + "\n"
                  + " Found:\n" + _existingModuloPerfil.columns.keySet());
        }
        final Set<String> _expectedPropsRoles = new HashSet<String>(Arrays.asList("idLocal", "id_role", "id_contractor", "name", "level", "datos_personales", "bandeja_asignacion", "nueva_supervision", "historial_supervision", "indicadores", "type_prop", "url_webview", "tipo_solicitante"));
        final TableInfo _existingPropsRoles = TableInfo.read(db, "props_roles");
        if (!_existingPropsRoles.columns.keySet().equals(_expectedPropsRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "props_roles.\n"
                  + " Expected columns:\n" + _expectedPropsRoles + "\n"
                  + " Found:\n" + _existingPropsRoles.columns.keySet());
        }
        final Set<String> _expectedRoles = new HashSet<String>(Arrays.asList("idLocal", "id_role", "name_role"));
        final TableInfo _existingRoles = TableInfo.read(db, "roles");
        if (!_existingRoles.columns.keySet().equals(_expectedRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "roles.\n"
                  + " Expected columns:\n" + _expectedRoles + "\n"
                  + " Found:\n" + _existingRoles.columns.keySet());
        }
        final Set<String> _expectedRutaUsuario = new HashSet<String>(Arrays.asList("id", "latitud", "longitud", "hora", "fecha", "velocidad", "accuracy", "altitud"));
        final TableInfo _existingRutaUsuario = TableInfo.read(db, "ruta_usuario");
        if (!_existingRutaUsuario.columns.keySet().equals(_expectedRutaUsuario)) {
          return new RoomOpenHelper.ValidationResult(false, "ruta_usuario.\n"
                  + " Expected columns:\n" + _expectedRutaUsuario + "\n"
                  + " Found:\n" + _existingRutaUsuario.columns.keySet());
        }
        final Set<String> _expectedModuloTelemedicinaMedico = new HashSet<String>(Arrays.asList("id", "estado", "date_updated", "numero", "descripcion_doctor", "conectado", "montoConsulta", "time_created", "qr_code", "doctor_id", "telefono_movil", "municipio", "date_created", "calle", "especialidad", "cp", "url", "time_updated", "colonia", "telefono_consultorio", "idComercio", "id_usuario", "modulo_principal", "cedula_profesional", "activo", "clabe"));
        final TableInfo _existingModuloTelemedicinaMedico = TableInfo.read(db, "modulo_telemedicina_medico");
        if (!_existingModuloTelemedicinaMedico.columns.keySet().equals(_expectedModuloTelemedicinaMedico)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_telemedicina_medico.\n"
                  + " Expected columns:\n" + _expectedModuloTelemedicinaMedico + "\n"
                  + " Found:\n" + _existingModuloTelemedicinaMedico.columns.keySet());
        }
        final Set<String> _expectedModuloTelemedicinaPaciente = new HashSet<String>(Arrays.asList("id", "patient_id", "padecimientos", "date_updated", "id_usuario", "peso", "date_created", "estatura", "time_created", "url", "medicamentos", "time_updated", "activo"));
        final TableInfo _existingModuloTelemedicinaPaciente = TableInfo.read(db, "modulo_telemedicina_paciente");
        if (!_existingModuloTelemedicinaPaciente.columns.keySet().equals(_expectedModuloTelemedicinaPaciente)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_telemedicina_paciente.\n"
                  + " Expected columns:\n" + _expectedModuloTelemedicinaPaciente + "\n"
                  + " Found:\n" + _existingModuloTelemedicinaPaciente.columns.keySet());
        }
        final Set<String> _expectedModuloVacunacion = new HashSet<String>(Arrays.asList("id_usuario", "municipio_nacimiento", "date_updated", "date_created", "time_updated", "time_created", "id", "unidadMedica", "entidad_nacimiento", "localidad_nacimiento", "matricula", "curp", "numeroConsutorio"));
        final TableInfo _existingModuloVacunacion = TableInfo.read(db, "modulo_vacunacion");
        if (!_existingModuloVacunacion.columns.keySet().equals(_expectedModuloVacunacion)) {
          return new RoomOpenHelper.ValidationResult(false, "modulo_vacunacion.\n"
                  + " Expected columns:\n" + _expectedModuloVacunacion + "\n"
                  + " Found:\n" + _existingModuloVacunacion.columns.keySet());
        }
        // contacts_user must keep the seven columns that contacts_fts indexes, because the index
        // reads their values from this table and its triggers name them.
        final Set<String> _expectedContactsUser = new HashSet<String>(Arrays.asList("nombre", "municipio_nacimiento", "horario", "hipertension", "gms_disponible", "entidad_nacimiento", "en_jornada", "puesto", "correo", "genero", "donador_organos", "time_created", "idContacts", "obesidad", "telefono", "tipo_usuario", "condicion_medica", "embarazada", "inmunopresion", "area", "peso", "direccion", "canje", "horario_entrada", "contacto_telefono", "rh", "usuario", "tipo_servicio", "enfermedad_corazon", "activo", "img", "ubicacion", "alias_servicio", "date_updated", "firebase_key", "enfermedad_renal", "padecimientos_medicos", "tabaquismo", "idUsuario", "id360", "num_empleado", "fecha_nacimiento", "icon", "estatura", "horario_salida", "url_servicio", "contacto_nombre", "tipo_area", "localidad_nacimiento", "medicamento", "so", "tipo_actividad", "date_created", "enfermedad_pulmonar", "medida_cintura", "ninguna", "cp", "time_updated", "url", "alergias", "id_usuario", "apellido_paterno", "apellido_materno", "cancer", "diabetes", "favorito"));
        final TableInfo _existingContactsUser = TableInfo.read(db, "contacts_user");
        if (!_existingContactsUser.columns.keySet().equals(_expectedContactsUser)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts_user.\n"
                  + " Expected columns:\n" + _expectedContactsUser + "\n"
                  + " Found:\n" + _existingContactsUser.columns.keySet());
        }
        final Set<String> _expectedChatsUser = new HashSet<String>(Arrays.asList("id", "id360chat", "idRoom", "cantidadMensajesNoLeidos", "mensajesTotal", "favorito", "esGrupo", "fechaUltimoMensaje", "horaUltimoMensaje", "img", "nombre", "paternalSurname", "maternalSurname", "message", "idMessage", "area", "archivado"));
        final TableInfo _existingChatsUser = TableInfo.read(db, "chats_user");
        if (!_existingChatsUser.columns.keySet().equals(_expectedChatsUser)) {
          return new RoomOpenHelper.ValidationResult(false, "chats_user.\n"
                  + " Expected columns:\n" + _expectedChatsUser + "\n"
                  + " Found:\n" + _existingChatsUser.columns.keySet());
        }
        final Set<String> _expectedUsuariosApp = new HashSet<String>(Arrays.asList("id", "id360", "device_id", "activo", "sesion_activa"));
        final TableInfo _existingUsuariosApp = TableInfo.read(db, "usuarios_app");
        if (!_existingUsuariosApp.columns.keySet().equals(_expectedUsuariosApp)) {
          return new RoomOpenHelper.ValidationResult(false, "usuarios_app.\n"
                  + " Expected columns:\n" + _expectedUsuariosApp + "\n"
                  + " Found:\n" + _existingUsuariosApp.columns.keySet());
        }
        // The comparison is set equality, so an extra column fails just as a missing one does: a
        // video_analytics table with id, id360, activo and one more column is rejected.
        final Set<String> _expectedVideoAnalytics = new HashSet<String>(Arrays.asList("id", "id360", "activo"));
        final TableInfo _existingVideoAnalytics = TableInfo.read(db, "video_analytics");
        if (!_existingVideoAnalytics.columns.keySet().equals(_expectedVideoAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "video_analytics.\n"
                  + " Expected columns:\n" + _expectedVideoAnalytics + "\n"
                  + " Found:\n" + _existingVideoAnalytics.columns.keySet());
        }
        final Set<String> _expectedUserSessionId = new HashSet<String>(Arrays.asList("id360", "session", "token"));
        final TableInfo _existingUserSessionId = TableInfo.read(db, "user_session_id");
        if (!_existingUserSessionId.columns.keySet().equals(_expectedUserSessionId)) {
          return new RoomOpenHelper.ValidationResult(false, "user_session_id.\n"
                  + " Expected columns:\n" + _expectedUserSessionId + "\n"
                  + " Found:\n" + _existingUserSessionId.columns.keySet());
        }
        final Set<String> _expectedBranchRecent = new HashSet<String>(Arrays.asList("id", "id_branch", "name", "date_register"));
        final TableInfo _existingBranchRecent = TableInfo.read(db, "branch_recent");
        if (!_existingBranchRecent.columns.keySet().equals(_expectedBranchRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "branch_recent.\n"
                  + " Expected columns:\n" + _expectedBranchRecent + "\n"
                  + " Found:\n" + _existingBranchRecent.columns.keySet());
        }
        final Set<String> _expectedVersionDownload = new HashSet<String>(Arrays.asList("id", "url", "date_download", "version_apk_downloaded", "path_file", "description"));
        final TableInfo _existingVersionDownload = TableInfo.read(db, "version_download");
        if (!_existingVersionDownload.columns.keySet().equals(_expectedVersionDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "version_download.\n"
                  + " Expected columns:\n" + _expectedVersionDownload + "\n"
                  + " Found:\n" + _existingVersionDownload.columns.keySet());
        }
        final Set<String> _expectedMessage = new HashSet<String>(Arrays.asList("id", "id_local", "id_server", "text_of_message", "id_transmitter", "name_transmitter", "id_receptor", "name_receptor", "id_room", "date_in_format_complete", "id_message_answered", "id_status_message", "type_of_room", "name_file", "size", "extension", "url_file"));
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_existingMessage.columns.keySet().equals(_expectedMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message.\n"
                  + " Expected columns:\n" + _expectedMessage + "\n"
                  + " Found:\n" + _existingMessage.columns.keySet());
        }
        // FTS tables are checked separately, and only their columns field is compared, so the
        // content= option of contacts_fts is never checked.
        final FtsTableInfo _infoContactsFts = new FtsTableInfo("contacts_fts", new HashSet<String>(Arrays.asList("id360", "img", "nombre", "apellido_paterno", "apellido_materno", "puesto", "area")), "");
        final FtsTableInfo _existingContactsFts = FtsTableInfo.read(db, "contacts_fts");
        if (!_infoContactsFts.columns.equals(_existingContactsFts.columns)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts_fts.\n"
                  + " Expected:\n" + _infoContactsFts.columns + "\n"
                  + " Found:\n" + _existingContactsFts.columns);
        }
        // messages_fts is checked the same way, on its six column names alone; it is the last
        // check before the schema is accepted.
        final FtsTableInfo _infoMessagesFts = new FtsTableInfo("messages_fts", new HashSet<String>(Arrays.asList("hora", "type", "id_message", "message", "fecha", "id_group")), "");
        final FtsTableInfo _existingMessagesFts = FtsTableInfo.read(db, "messages_fts");
        if (!_infoMessagesFts.columns.equals(_existingMessagesFts.columns)) {
          return new RoomOpenHelper.ValidationResult(false, "messages_fts.\n"
                  + " Expected:\n" + _infoMessagesFts.columns + "\n"
                  + " Found:\n" + _existingMessagesFts.columns);
        }
        // Reached only when all 27 tables and both FTS tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9510a158e2c8375eb5ec939e4bba0398", "9510a158e2c8375eb5ec939e4bba0398");
    // The file name comes from config.name, set on the builder, and the open callback built above
    // gives the helper its create, upgrade and open behaviour.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen on the builder creates the helper; creating it does not open the file,
    // which happens on the first request for a database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells LiveData and Rx queries when the tables they read have changed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Maps each FTS table to the table that holds its content, so observers of contacts_fts or
    // messages_fts are tracked through contacts_user or messages_user; in this schema, writes
    // reach the FTS tables through triggers on those content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(2);
    _shadowTablesMap.put("contacts_fts", "contacts_user");
    _shadowTablesMap.put("messages_fts", "messages_user");
    // No database views exist, so the view map is empty.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed by LiveData or Rx queries; the list matches the
    // tables in createAllTables, FTS tables included, which is why getMessagesOfRoom's LiveData
    // can follow message.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "modulo_app360","modulo_brigadistas","modulo_claro360","modulo_condicion_medica","modulo_empleado","fragmentCounterEntity","modulo_gobierno","otra_vacunas_user","historial_talla_peso","vacunas_user","messages_user","modulos_user","modulo_perfil","props_roles","roles","ruta_usuario","modulo_telemedicina_medico","modulo_telemedicina_paciente","modulo_vacunacion","contacts_user","chats_user","usuarios_app","video_analytics","user_session_id","branch_recent","version_download","message","contacts_fts","messages_fts");
  }

  // Deletes every row from the 27 data tables without dropping them, then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread. Usuario360Repository.clearDb defers the call inside a
    // Completable, so it runs on whichever thread the caller subscribes on.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETEs run in one transaction. If any fails, setTransactionSuccessful is skipped,
      // endTransaction rolls every table back, and the exception reaches the caller after the
      // finally block.
      super.beginTransaction();
      // contacts_fts and messages_fts are never deleted from directly; their BEFORE DELETE
      // triggers remove the entries as contacts_user and messages_user are emptied. AUTOINCREMENT
      // tables keep their counters, so new ids continue past the deleted ones, and
      // room_master_table is left untouched.
      _db.execSQL("DELETE FROM `modulo_app360`");
      _db.execSQL("DELETE FROM `modulo_brigadistas`");
      _db.execSQL("DELETE FROM `modulo_claro360`");
      _db.execSQL("DELETE FROM `modulo_condicion_medica`");
      _db.execSQL("DELETE FROM `modulo_empleado`");
      _db.execSQL("DELETE FROM `fragmentCounterEntity`");
      _db.execSQL("DELETE FROM `modulo_gobierno`");
      _db.execSQL("DELETE FROM `otra_vacunas_user`");
      _db.execSQL("DELETE FROM `historial_talla_peso`");
      _db.execSQL("DELETE FROM `vacunas_user`");
      _db.execSQL("DELETE FROM `messages_user`");
      _db.execSQL("DELETE FROM `modulos_user`");
      _db.execSQL("DELETE FROM `modulo_perfil`");
      _db.execSQL("DELETE FROM `props_roles`");
      _db.execSQL("DELETE FROM `roles`");
      _db.execSQL("DELETE FROM `ruta_usuario`");
      _db.execSQL("DELETE FROM `modulo_telemedicina_medico`");
      _db.execSQL("DELETE FROM `modulo_telemedicina_paciente`");
      _db.execSQL("DELETE FROM `modulo_vacunacion`");
      _db.execSQL("DELETE FROM `contacts_user`");
      _db.execSQL("DELETE FROM `chats_user`");
      _db.execSQL("DELETE FROM `usuarios_app`");
      _db.execSQL("DELETE FROM `video_analytics`");
      _db.execSQL("DELETE FROM `user_session_id`");
      _db.execSQL("DELETE FROM `branch_recent`");
      _db.execSQL("DELETE FROM `version_download`");
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full checkpoint copies the write-ahead log back into the main
      // file when the file uses one, so the VACUUM that follows can rebuild the file and release
      // the freed pages. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has a
      // transaction of its own open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room reads this map to learn which type converters each DAO needs supplied through the
  // builder. VideoVigilanciaDao_Impl contributes an empty list, so it needs none.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(App360ResponseDao.class, App360ResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrigadistasDao.class, BrigadistasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatsUserDao.class, ChatsUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Claro360ResponseDao.class, Claro360ResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CondicionMedicaResponseDao.class, CondicionMedicaResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsUserDao.class, ContactsUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmpleadosResponseDao.class, EmpleadosResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FragmentCounterDao.class, FragmentCounterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GovernmentAccountDao.class, GovernmentAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistorialOtrasVacunasDao.class, HistorialOtrasVacunasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistorialPesoTallaDao.class, HistorialPesoTallaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistorialVacunasDao.class, HistorialVacunasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesUserDao.class, MessagesUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessengerDao.class, MessengerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModulosUserDao.class, ModulosUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Perfil360ResponseDao.class, Perfil360ResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropsRolesDao.class, PropsRolesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RutasGuardadasDao.class, RutasGuardadasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TelemedicinaMedicoResponseDao.class, TelemedicinaMedicoResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TelemedicinaPacienteResponseDao.class, TelemedicinaPacienteResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLocationDao.class, UserLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSessionIdDao.class, UserSessionIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsuariosAppDao.class, UsuariosAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VacunacionResponseDao.class, VacunacionResponseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoAnalyticsDao.class, VideoAnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoVigilanciaDao.class, VideoVigilanciaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BranchRecentDao.class, BranchRecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionAppDao.class, VersionAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared, so any schema change past version 1
  // depends on migrations given to the builder or on destructive recreation.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the field is set, the first read skips the lock. Inside the
  // lock the field is read again, so if two threads both saw null, only the first builds an
  // App360ResponseDao_Impl and the second returns that same object.
  @Override
  public App360ResponseDao app360ResponseDao() {
    if (_app360ResponseDao != null) {
      return _app360ResponseDao;
    } else {
      synchronized(this) {
        if(_app360ResponseDao == null) {
          _app360ResponseDao = new App360ResponseDao_Impl(this);
        }
        return _app360ResponseDao;
      }
    }
  }

  // Every accessor locks on this same object, so two threads asking for different DAOs for the
  // first time briefly wait on each other; later calls take the unlocked path.
  @Override
  public BrigadistasDao brigadistasDao() {
    if (_brigadistasDao != null) {
      return _brigadistasDao;
    } else {
      synchronized(this) {
        if(_brigadistasDao == null) {
          _brigadistasDao = new BrigadistasDao_Impl(this);
        }
        return _brigadistasDao;
      }
    }
  }

  @Override
  public ChatsUserDao chatsUserDao() {
    if (_chatsUserDao != null) {
      return _chatsUserDao;
    } else {
      synchronized(this) {
        if(_chatsUserDao == null) {
          _chatsUserDao = new ChatsUserDao_Impl(this);
        }
        return _chatsUserDao;
      }
    }
  }

  @Override
  public Claro360ResponseDao claro360ResponseDao() {
    if (_claro360ResponseDao != null) {
      return _claro360ResponseDao;
    } else {
      synchronized(this) {
        if(_claro360ResponseDao == null) {
          _claro360ResponseDao = new Claro360ResponseDao_Impl(this);
        }
        return _claro360ResponseDao;
      }
    }
  }

  @Override
  public CondicionMedicaResponseDao condicionMedicaResponseDao() {
    if (_condicionMedicaResponseDao != null) {
      return _condicionMedicaResponseDao;
    } else {
      synchronized(this) {
        if(_condicionMedicaResponseDao == null) {
          _condicionMedicaResponseDao = new CondicionMedicaResponseDao_Impl(this);
        }
        return _condicionMedicaResponseDao;
      }
    }
  }

  @Override
  public ContactsUserDao contactsUserDao() {
    if (_contactsUserDao != null) {
      return _contactsUserDao;
    } else {
      synchronized(this) {
        if(_contactsUserDao == null) {
          _contactsUserDao = new ContactsUserDao_Impl(this);
        }
        return _contactsUserDao;
      }
    }
  }

  @Override
  public EmpleadosResponseDao empleadosResponseDao() {
    if (_empleadosResponseDao != null) {
      return _empleadosResponseDao;
    } else {
      synchronized(this) {
        if(_empleadosResponseDao == null) {
          _empleadosResponseDao = new EmpleadosResponseDao_Impl(this);
        }
        return _empleadosResponseDao;
      }
    }
  }

  @Override
  public FragmentCounterDao fragmentCounterDao() {
    if (_fragmentCounterDao != null) {
      return _fragmentCounterDao;
    } else {
      synchronized(this) {
        if(_fragmentCounterDao == null) {
          _fragmentCounterDao = new FragmentCounterDao_Impl(this);
        }
        return _fragmentCounterDao;
      }
    }
  }

  @Override
  public GovernmentAccountDao governmentAccountDao() {
    if (_governmentAccountDao != null) {
      return _governmentAccountDao;
    } else {
      synchronized(this) {
        if(_governmentAccountDao == null) {
          _governmentAccountDao = new GovernmentAccountDao_Impl(this);
        }
        return _governmentAccountDao;
      }
    }
  }

  @Override
  public HistorialOtrasVacunasDao historialOtrasVacunasDao() {
    if (_historialOtrasVacunasDao != null) {
      return _historialOtrasVacunasDao;
    } else {
      synchronized(this) {
        if(_historialOtrasVacunasDao == null) {
          _historialOtrasVacunasDao = new HistorialOtrasVacunasDao_Impl(this);
        }
        return _historialOtrasVacunasDao;
      }
    }
  }

  @Override
  public HistorialPesoTallaDao historialPesoTallaDao() {
    if (_historialPesoTallaDao != null) {
      return _historialPesoTallaDao;
    } else {
      synchronized(this) {
        if(_historialPesoTallaDao == null) {
          _historialPesoTallaDao = new HistorialPesoTallaDao_Impl(this);
        }
        return _historialPesoTallaDao;
      }
    }
  }

  @Override
  public HistorialVacunasDao historialVacunasDao() {
    if (_historialVacunasDao != null) {
      return _historialVacunasDao;
    } else {
      synchronized(this) {
        if(_historialVacunasDao == null) {
          _historialVacunasDao = new HistorialVacunasDao_Impl(this);
        }
        return _historialVacunasDao;
      }
    }
  }

  @Override
  public MessagesUserDao messagesUserDao() {
    if (_messagesUserDao != null) {
      return _messagesUserDao;
    } else {
      synchronized(this) {
        if(_messagesUserDao == null) {
          _messagesUserDao = new MessagesUserDao_Impl(this);
        }
        return _messagesUserDao;
      }
    }
  }

  @Override
  public MessengerDao messengerDao() {
    if (_messengerDao != null) {
      return _messengerDao;
    } else {
      synchronized(this) {
        if(_messengerDao == null) {
          _messengerDao = new MessengerDao_Impl(this);
        }
        return _messengerDao;
      }
    }
  }

  @Override
  public ModulosUserDao modulosUserDao() {
    if (_modulosUserDao != null) {
      return _modulosUserDao;
    } else {
      synchronized(this) {
        if(_modulosUserDao == null) {
          _modulosUserDao = new ModulosUserDao_Impl(this);
        }
        return _modulosUserDao;
      }
    }
  }

  @Override
  public Perfil360ResponseDao perfil360ResponseDao() {
    if (_perfil360ResponseDao != null) {
      return _perfil360ResponseDao;
    } else {
      synchronized(this) {
        if(_perfil360ResponseDao == null) {
          _perfil360ResponseDao = new Perfil360ResponseDao_Impl(this);
        }
        return _perfil360ResponseDao;
      }
    }
  }

  @Override
  public PropsRolesDao propsRolesDao() {
    if (_propsRolesDao != null) {
      return _propsRolesDao;
    } else {
      synchronized(this) {
        if(_propsRolesDao == null) {
          _propsRolesDao = new PropsRolesDao_Impl(this);
        }
        return _propsRolesDao;
      }
    }
  }

  @Override
  public RoleDao roleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  @Override
  public RutasGuardadasDao rutasGuardadasDao() {
    if (_rutasGuardadasDao != null) {
      return _rutasGuardadasDao;
    } else {
      synchronized(this) {
        if(_rutasGuardadasDao == null) {
          _rutasGuardadasDao = new RutasGuardadasDao_Impl(this);
        }
        return _rutasGuardadasDao;
      }
    }
  }

  @Override
  public TelemedicinaMedicoResponseDao telemedicinaMedicoResponseDao() {
    if (_telemedicinaMedicoResponseDao != null) {
      return _telemedicinaMedicoResponseDao;
    } else {
      synchronized(this) {
        if(_telemedicinaMedicoResponseDao == null) {
          _telemedicinaMedicoResponseDao = new TelemedicinaMedicoResponseDao_Impl(this);
        }
        return _telemedicinaMedicoResponseDao;
      }
    }
  }

  @Override
  public TelemedicinaPacienteResponseDao telemedicinaPacienteResponseDao() {
    if (_telemedicinaPacienteResponseDao != null) {
      return _telemedicinaPacienteResponseDao;
    } else {
      synchronized(this) {
        if(_telemedicinaPacienteResponseDao == null) {
          _telemedicinaPacienteResponseDao = new TelemedicinaPacienteResponseDao_Impl(this);
        }
        return _telemedicinaPacienteResponseDao;
      }
    }
  }

  @Override
  public UserLocationDao userLocationDao() {
    if (_userLocationDao != null) {
      return _userLocationDao;
    } else {
      synchronized(this) {
        if(_userLocationDao == null) {
          _userLocationDao = new UserLocationDao_Impl(this);
        }
        return _userLocationDao;
      }
    }
  }

  @Override
  public UserSessionIdDao userSessionIdDao() {
    if (_userSessionIdDao != null) {
      return _userSessionIdDao;
    } else {
      synchronized(this) {
        if(_userSessionIdDao == null) {
          _userSessionIdDao = new UserSessionIdDao_Impl(this);
        }
        return _userSessionIdDao;
      }
    }
  }

  @Override
  public UsuariosAppDao usuariosAppDao() {
    if (_usuariosAppDao != null) {
      return _usuariosAppDao;
    } else {
      synchronized(this) {
        if(_usuariosAppDao == null) {
          _usuariosAppDao = new UsuariosAppDao_Impl(this);
        }
        return _usuariosAppDao;
      }
    }
  }

  @Override
  public VacunacionResponseDao vacunacionResponseDao() {
    if (_vacunacionResponseDao != null) {
      return _vacunacionResponseDao;
    } else {
      synchronized(this) {
        if(_vacunacionResponseDao == null) {
          _vacunacionResponseDao = new VacunacionResponseDao_Impl(this);
        }
        return _vacunacionResponseDao;
      }
    }
  }

  @Override
  public VideoAnalyticsDao videoAnalyticsDao() {
    if (_videoAnalyticsDao != null) {
      return _videoAnalyticsDao;
    } else {
      synchronized(this) {
        if(_videoAnalyticsDao == null) {
          _videoAnalyticsDao = new VideoAnalyticsDao_Impl(this);
        }
        return _videoAnalyticsDao;
      }
    }
  }

  // VideoVigilanciaDao declares no methods, so the instance cached here carries only the database
  // reference.
  @Override
  public VideoVigilanciaDao videoVigilanciaDao() {
    if (_videoVigilanciaDao != null) {
      return _videoVigilanciaDao;
    } else {
      synchronized(this) {
        if(_videoVigilanciaDao == null) {
          _videoVigilanciaDao = new VideoVigilanciaDao_Impl(this);
        }
        return _videoVigilanciaDao;
      }
    }
  }

  // The last three accessors serve the DAOs from the local.room package in the same way, under the
  // same lock.
  @Override
  public BranchRecentDao branchRecentDao() {
    if (_branchRecentDao != null) {
      return _branchRecentDao;
    } else {
      synchronized(this) {
        if(_branchRecentDao == null) {
          _branchRecentDao = new BranchRecentDao_Impl(this);
        }
        return _branchRecentDao;
      }
    }
  }

  @Override
  public VersionAppDao versionAppDao() {
    if (_versionAppDao != null) {
      return _versionAppDao;
    } else {
      synchronized(this) {
        if(_versionAppDao == null) {
          _versionAppDao = new VersionAppDao_Impl(this);
        }
        return _versionAppDao;
      }
    }
  }

  // Usuario360Repository.getMessagesOfRoom calls this on each request; after the first call it
  // gets the cached instance without taking the lock.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
