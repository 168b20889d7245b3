/*
 * Declares the app's single Room database: the @Database annotation turns each listed entity class
 * into a table, fixes the schema at version 1 and skips exporting it, and each abstract method
 * exposes one DAO. Usuario360Database_Impl is the concrete subclass; it creates and checks the
 * tables, keeps the two full-text indexes in step with their content tables and caches one
 * instance per DAO. Usuario360Repository calls this class directly for messageDao() and
 * clearAllTables().
 */
package com.global.imac.global360.data.database.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.global.imac.global360.data.database.dao.App360ResponseDao;
import com.global.imac.global360.data.database.dao.BrigadistasDao;
import com.global.imac.global360.data.database.dao.ChatsUserDao;
import com.global.imac.global360.data.database.dao.Claro360ResponseDao;
import com.global.imac.global360.data.database.dao.CondicionMedicaResponseDao;
import com.global.imac.global360.data.database.dao.ContactsUserDao;
import com.global.imac.global360.data.database.dao.EmpleadosResponseDao;
import com.global.imac.global360.data.database.dao.FragmentCounterDao;
import com.global.imac.global360.data.database.dao.GovernmentAccountDao;
import com.global.imac.global360.data.database.dao.HistorialOtrasVacunasDao;
import com.global.imac.global360.data.database.dao.HistorialPesoTallaDao;
import com.global.imac.global360.data.database.dao.HistorialVacunasDao;
import com.global.imac.global360.data.database.dao.MessagesUserDao;
import com.global.imac.global360.data.database.dao.MessengerDao;
import com.global.imac.global360.data.database.dao.ModulosUserDao;
import com.global.imac.global360.data.database.dao.Perfil360ResponseDao;
import com.global.imac.global360.data.database.dao.PropsRolesDao;
import com.global.imac.global360.data.database.dao.RoleDao;
import com.global.imac.global360.data.database.dao.RutasGuardadasDao;
import com.global.imac.global360.data.database.dao.TelemedicinaMedicoResponseDao;
import com.global.imac.global360.data.database.dao.TelemedicinaPacienteResponseDao;
import com.global.imac.global360.data.database.dao.UserLocationDao;
import com.global.imac.global360.data.database.dao.UserSessionIdDao;
import com.global.imac.global360.data.database.dao.UsuariosAppDao;
import com.global.imac.global360.data.database.dao.VacunacionResponseDao;
import com.global.imac.global360.data.database.dao.VideoAnalyticsDao;
import com.global.imac.global360.data.database.dao.VideoVigilanciaDao;
import com.global.imac.global360.data.database.dbmodels.communication.ChatsUser;
import com.global.imac.global360.data.database.dbmodels.communication.ContactsUser;
import com.global.imac.global360.data.database.dbmodels.communication.MessagesUser;
import com.global.imac.global360.data.database.dbmodels.modules.ModulosUser;
import com.global.imac.global360.data.database.dbmodels.modules.UserSessionId;
import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;
import com.global.imac.global360.data.database.dbmodels.modules.VideoAnalytics;
import com.global.imac.global360.data.local.room.dao.BranchRecentDao;
import com.global.imac.global360.data.local.room.dao.MessageDao;
import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import com.global.imac.global360.data.local.room.entities.BranchRecentEntity;
import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;
import com.global.imac.global360.data.model.dataclasses.counterfragment.FragmentCounterEntity;
import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;
import com.global.imac.global360.data.model.dataclasses.responses.HistorialTallaPesoResponse;
import com.global.imac.global360.data.model.dataclasses.responses.OtrasVacunasUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;
import com.global.imac.global360.data.model.dataclasses.responses.VacunacionResponse;
import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.App360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.BrigadistasResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.CondicionMedicaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.GovernmentAccount;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaMedicoResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaPacienteResponse;

/**
 * The app's local database: profile and module caches, health history, routes, roles, screen
 * counters, the messenger tables with their full-text indexes, and the app's own records.
 */
@Database(entities = {
        App360Response.class,
        BrigadistasResponse.class,
        Claro360Response.class,
        CondicionMedicaResponse.class,
        EmpleadosResponse.class,
        FragmentCounterEntity.class,
        GovernmentAccount.class,
        OtrasVacunasUserResponse.class,
        HistorialTallaPesoResponse.class,
        VacunasUserResponse.class,
        MessagesUser.class,
        ModulosUser.class,
        Perfil360.class,
        RoleResponse.class,
        RoleResponse.Props.class,
        RutaGuardada.class,
        TelemedicinaMedicoResponse.class,
        TelemedicinaPacienteResponse.class,
        VacunacionResponse.class,
        ContactsUser.class,
        ChatsUser.class,
        UsuariosApp.class,
        VideoAnalytics.class,
        UserSessionId.class,
        BranchRecentEntity.class,
        VersionDownloadEntity.class,
        MessageEntity.class}, version = 1, exportSchema = false)
public abstract class Usuario360Database extends RoomDatabase {

    // Name of the database file. Nothing in this class reads it, so it takes effect only where the
    // builder that creates the database passes it.
    public static final String DATABASE_NAME = "usuario360_db";

    // Each abstract accessor returns the DAO for a group of the tables listed in @Database.
    // Usuario360Database_Impl builds the implementation on the first call and returns that same
    // instance afterwards, so callers may keep it.
    public abstract App360ResponseDao app360ResponseDao();

    public abstract BrigadistasDao brigadistasDao();

    public abstract ChatsUserDao chatsUserDao();

    public abstract Claro360ResponseDao claro360ResponseDao();

    public abstract CondicionMedicaResponseDao condicionMedicaResponseDao();

    public abstract ContactsUserDao contactsUserDao();

    public abstract EmpleadosResponseDao empleadosResponseDao();

    public abstract FragmentCounterDao fragmentCounterDao();

    public abstract GovernmentAccountDao governmentAccountDao();

    public abstract HistorialOtrasVacunasDao historialOtrasVacunasDao();

    public abstract HistorialPesoTallaDao historialPesoTallaDao();

    public abstract HistorialVacunasDao historialVacunasDao();

    public abstract MessagesUserDao messagesUserDao();

    public abstract MessengerDao messengerDao();

    public abstract ModulosUserDao modulosUserDao();

    public abstract Perfil360ResponseDao perfil360ResponseDao();

    public abstract PropsRolesDao propsRolesDao();

    // RoleResponse and its nested Props class are both listed as entities, so roles and their
    // props live in two separate tables, reached through roleDao and propsRolesDao.
    public abstract RoleDao roleDao();

    // The repository's route methods call a RutasGuardadasDao synchronously, so its reads and
    // writes block the calling thread.
    public abstract RutasGuardadasDao rutasGuardadasDao();

    public abstract TelemedicinaMedicoResponseDao telemedicinaMedicoResponseDao();

    public abstract TelemedicinaPacienteResponseDao telemedicinaPacienteResponseDao();

    public abstract UserLocationDao userLocationDao();

    public abstract UserSessionIdDao userSessionIdDao();

    public abstract UsuariosAppDao usuariosAppDao();

    public abstract VacunacionResponseDao vacunacionResponseDao();

    public abstract VideoAnalyticsDao videoAnalyticsDao();

    // VideoVigilanciaDao declares no methods, so this accessor yields an object with no database
    // operations.
    public abstract VideoVigilanciaDao videoVigilanciaDao();

    // The last three DAOs come from the local.room.dao package, alongside entities from
    // local.room.entities that are listed last in @Database.
    public abstract BranchRecentDao branchRecentDao();

    public abstract VersionAppDao versionAppDao();

    // Usuario360Repository reaches this DAO through the database object in getMessagesOfRoom, not
    // through an injected field.
    public abstract MessageDao messageDao();
}
