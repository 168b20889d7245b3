/*
 * Groups on-device reads and writes for the signed-in user behind one object. Most methods pass
 * straight through to a DAO and return its LiveData, Single or plain value unchanged. The database
 * object itself is used for the chat messages of a room and for clearing every table. saveRuta is
 * the one method that adds logic, skipping a duplicate point before inserting. All fields are
 * final, and the void and List methods run their database work on the calling thread.
 */
package com.global.imac.global360.data.database.repository;

import androidx.lifecycle.LiveData;

import com.global.imac.global360.data.database.dao.App360ResponseDao;
import com.global.imac.global360.data.database.dao.BrigadistasDao;
import com.global.imac.global360.data.database.dao.ChatsUserDao;
import com.global.imac.global360.data.database.dao.Claro360ResponseDao;
import com.global.imac.global360.data.database.dao.CondicionMedicaResponseDao;
import com.global.imac.global360.data.database.dao.ContactsUserDao;
import com.global.imac.global360.data.database.dao.EmpleadosResponseDao;
import com.global.imac.global360.data.database.dao.HistorialOtrasVacunasDao;
import com.global.imac.global360.data.database.dao.HistorialPesoTallaDao;
import com.global.imac.global360.data.database.dao.HistorialVacunasDao;
import com.global.imac.global360.data.database.dao.MessagesUserDao;
import com.global.imac.global360.data.database.dao.MessengerDao;
import com.global.imac.global360.data.database.dao.ModulosUserDao;
import com.global.imac.global360.data.database.dao.Perfil360ResponseDao;
import com.global.imac.global360.data.database.dao.RutasGuardadasDao;
import com.global.imac.global360.data.database.dao.TelemedicinaMedicoResponseDao;
import com.global.imac.global360.data.database.dao.TelemedicinaPacienteResponseDao;
import com.global.imac.global360.data.database.dao.UserLocationDao;
import com.global.imac.global360.data.database.dao.UserSessionIdDao;
import com.global.imac.global360.data.database.dao.UsuariosAppDao;
import com.global.imac.global360.data.database.dao.VacunacionResponseDao;
import com.global.imac.global360.data.database.dao.VideoAnalyticsDao;
import com.global.imac.global360.data.database.dao.VideoVigilanciaDao;
import com.global.imac.global360.data.database.datasource.communications.LocalChatsData;
import com.global.imac.global360.data.database.datasource.communications.LocalContactsData;
import com.global.imac.global360.data.database.datasource.modules.LocalGovernmentAccount;
import com.global.imac.global360.data.database.datasource.video.LocalVideoAnalyticsData;
import com.global.imac.global360.data.database.datasource.work.LocalWorkData;
import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.entities.MessageEntity;
import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaMedicoResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaPacienteResponse;
import com.global.imac.global360.data.remote.MainMenuOrderAPI;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The user's data kept on the device, over the DAOs and local data sources of Usuario360Database.
 */
public class Usuario360Repository {

    /**
     * Used directly, not through an injected DAO, by getMessagesOfRoom and clearDb; nothing here
     * checks that the DAO fields below belong to this same database.
     */
    private final Usuario360Database usuario360Database;
    private final UsuariosAppDao usuariosAppDao;
    private final ModulosUserDao modulosUserDao;
    private final EmpleadosResponseDao empleadosResponseDao;
    private final App360ResponseDao app360ResponseDao;
    private final Claro360ResponseDao claro360ResponseDao;
    private final CondicionMedicaResponseDao condicionMedicaResponseDao;
    private final TelemedicinaMedicoResponseDao telemedicinaMedicoResponseDao;
    private final TelemedicinaPacienteResponseDao telemedicinaPacienteResponseDao;
    private final RutasGuardadasDao rutasGuardadasDao;
    private final MainMenuOrderAPI mainMenuOrderAPI;
    private final Perfil360ResponseDao perfil360ResponseDao;
    private final VideoVigilanciaDao videoVigilanciaDao;
    private final BrigadistasDao brigadistasDao;
    private final HistorialOtrasVacunasDao historialOtrasVacunasDao;
    private final HistorialPesoTallaDao historialPesoTallaDao;
    private final HistorialVacunasDao historialVacunasDao;
    private final VacunacionResponseDao vacunacionResponseDao;
    private final ContactsUserDao contactsUserDao;
    private final MessagesUserDao messagesUserDao;
    private final ChatsUserDao chatsUserDao;
    private final MessengerDao messengerDao;
    private final UserSessionIdDao userSessionIdDao;
    private final VideoAnalyticsDao videoAnalyticsDao;
    private final LocalWorkData localWorkData;
    private final LocalVideoAnalyticsData localVideoAnalyticsData;
    private final LocalContactsData localContactsData;
    private final LocalChatsData localChatsData;
    private final UserLocationDao userLocationDao;
    private final LocalGovernmentAccount localGovernmentAccount;

    /**
     * Stores each dependency as given, with no null checks, so a missing one surfaces only as a
     * NullPointerException when a method that uses it runs. Every parameter has a different type,
     * so the compiler rejects two swapped arguments.
     */
    public Usuario360Repository(Usuario360Database usuario360Database,
                                UsuariosAppDao usuariosAppDao,
                                ModulosUserDao modulosUserDao,
                                EmpleadosResponseDao empleadosResponseDao,
                                App360ResponseDao app360ResponseDao,
                                Claro360ResponseDao claro360ResponseDao,
                                CondicionMedicaResponseDao condicionMedicaResponseDao,
                                TelemedicinaMedicoResponseDao telemedicinaMedicoResponseDao,
                                TelemedicinaPacienteResponseDao telemedicinaPacienteResponseDao,
                                RutasGuardadasDao rutasGuardadasDao,
                                MainMenuOrderAPI mainMenuOrderAPI,
                                Perfil360ResponseDao perfil360ResponseDao,
                                VideoVigilanciaDao videoVigilanciaDao,
                                BrigadistasDao brigadistasDao,
                                HistorialOtrasVacunasDao historialOtrasVacunasDao,
                                HistorialPesoTallaDao historialPesoTallaDao,
                                HistorialVacunasDao historialVacunasDao,
                                VacunacionResponseDao vacunacionResponseDao,
                                ContactsUserDao contactsUserDao,
                                MessagesUserDao messagesUserDao,
                                ChatsUserDao chatsUserDao,
                                MessengerDao messengerDao,
                                UserSessionIdDao userSessionIdDao,
                                VideoAnalyticsDao videoAnalyticsDao,
                                LocalWorkData localWorkData,
                                LocalVideoAnalyticsData localVideoAnalyticsData,
                                LocalContactsData localContactsData,
                                LocalChatsData localChatsData,
                                UserLocationDao userLocationDao,
                                LocalGovernmentAccount localGovernmentAccount) {
        this.usuario360Database = usuario360Database;
        this.usuariosAppDao = usuariosAppDao;
        this.modulosUserDao = modulosUserDao;
        this.empleadosResponseDao = empleadosResponseDao;
        this.app360ResponseDao = app360ResponseDao;
        this.claro360ResponseDao = claro360ResponseDao;
        this.condicionMedicaResponseDao = condicionMedicaResponseDao;
        this.telemedicinaMedicoResponseDao = telemedicinaMedicoResponseDao;
        this.telemedicinaPacienteResponseDao = telemedicinaPacienteResponseDao;
        this.rutasGuardadasDao = rutasGuardadasDao;
        this.mainMenuOrderAPI = mainMenuOrderAPI;
        this.perfil360ResponseDao = perfil360ResponseDao;
        this.videoVigilanciaDao = videoVigilanciaDao;
        this.brigadistasDao = brigadistasDao;
        this.historialOtrasVacunasDao = historialOtrasVacunasDao;
        this.historialPesoTallaDao = historialPesoTallaDao;
        this.historialVacunasDao = historialVacunasDao;
        this.vacunacionResponseDao = vacunacionResponseDao;
        this.contactsUserDao = contactsUserDao;
        this.messagesUserDao = messagesUserDao;
        this.chatsUserDao = chatsUserDao;
        this.messengerDao = messengerDao;
        this.userSessionIdDao = userSessionIdDao;
        this.videoAnalyticsDao = videoAnalyticsDao;
        this.localWorkData = localWorkData;
        this.localVideoAnalyticsData = localVideoAnalyticsData;
        this.localContactsData = localContactsData;
        this.localChatsData = localChatsData;
        this.userLocationDao = userLocationDao;
        this.localGovernmentAccount = localGovernmentAccount;
    }

    /**
     * These four getters return the data sources themselves rather than wrapping their calls, so
     * callers work with LocalWorkData, LocalVideoAnalyticsData, LocalContactsData or
     * LocalGovernmentAccount directly.
     */
    public LocalWorkData getLocalWorkData() {
        return localWorkData;
    }

    public LocalVideoAnalyticsData getLocalVideoAnalyticsData() {
        return localVideoAnalyticsData;
    }

    public LocalContactsData getLocalContactsData() {
        return localContactsData;
    }

    public LocalGovernmentAccount getLocalGovernmentAccount() {
        return localGovernmentAccount;
    }

    /**
     * Perfil360ResponseDao offers the profile two ways. This LiveData emits the current rows when
     * observed and again after each change the invalidation tracker reports, whereas
     * getUserProfile below yields one snapshot per subscription and then completes.
     */
    public LiveData<List<Perfil360>> getPerfil360() {
        return perfil360ResponseDao.getPerfil360();
    }

    /**
     * The chat messages of a room (table message), oldest first, read again as the table changes.
     */
    public LiveData<List<MessageEntity>> getMessagesOfRoom(String idRoom) {
        // Calls messageDao() on every request; after the first call the database returns its
        // cached DAO after a single volatile read. A room with no messages yields an empty list,
        // not null.
        return usuario360Database.messageDao().getMessagesOfRoom(idRoom);
    }

    public Single<List<Perfil360>> getUserProfile() {
        return perfil360ResponseDao.getUserProfile();
    }

    /**
     * As with the other Single reads here, a query error arrives through onError, and an empty
     * table gives an empty list.
     */
    public Single<List<Claro360Response>> getClaro360Profile() {
        return claro360ResponseDao.getClaro360Profile();
    }

    public Single<List<UsuariosApp>> getUsuariosApp() {
        return usuariosAppDao.getUsuariosApp();
    }

    public Single<List<TelemedicinaMedicoResponse>> getDoctorProfile() {
        return telemedicinaMedicoResponseDao.getDoctorProfile();
    }

    public Single<List<TelemedicinaPacienteResponse>> getPatientProfiles() {
        return telemedicinaPacienteResponseDao.getPatientProfiles();
    }

    /**
     * Marks the user's device row: activo is the notifications flag, sesionActiva the session flag
     * ("1" or "0").
     */
    public void updateDevice(String id360, String deviceId, String activo, String sesionActiva) {
        // A synchronous call that returns nothing, so the write runs on the caller's thread and
        // any failure is thrown there. Room rejects it on the main thread unless the database
        // allows main-thread queries. Example: activo "1" with sesionActiva "0" leaves
        // notifications on and the session marked off.
        usuariosAppDao.updateDevice(id360, deviceId, activo, sesionActiva);
    }

    /**
     * The route points saved and not sent yet. Blocking: call it off the main thread.
     */
    public List<RutaGuardada> getRutasGuardadas() {
        // Returns the DAO's list as is; an empty table gives an empty list.
        return rutasGuardadasDao.getRutasGuardadas();
    }

    /**
     * Saves a route point, unless one of the same date and time is saved already. Blocking.
     */
    public void saveRuta(RutaGuardada ruta) {
        // Inserts only when the DAO finds no stored point with the same fecha and hora. Example:
        // with a point at fecha F and hora H already saved, a second point at F and H with other
        // coordinates is dropped, while a point at F with a different hora is inserted. A null
        // ruta throws at getFecha before anything is read.
        if (rutasGuardadasDao.getRepeatedRuta(ruta.getFecha(), ruta.getHora()) == null) {
            rutasGuardadasDao.insert(ruta);
        }
    }

    /**
     * Deletes the route points that were sent. Blocking.
     */
    public void deleteRutas(List<RutaGuardada> rutas) {
        // The DAO's delete takes an array, so the list is copied into one; passing a zero-length
        // array lets toArray allocate one of the right size. An empty list deletes nothing, and a
        // null list throws before the database is touched.
        rutasGuardadasDao.delete(rutas.toArray(new RutaGuardada[0]));
    }

    /**
     * Empties every table (log out). Runs when subscribed, off the main thread.
     */
    public Completable clearDb() {
        // The method reference binds this database when clearDb is called, but clearAllTables runs
        // only on subscription, and again on each later subscription. An exception from
        // clearAllTables, including the one it throws when run on the main thread, reaches onError
        // instead of being thrown at the caller.
        return Completable.fromAction(usuario360Database::clearAllTables);
    }
}
