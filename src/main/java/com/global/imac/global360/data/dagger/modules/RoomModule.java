/*
 * Builds the Room database named by Usuario360Database.DATABASE_NAME and derives everything local
 * from it: each DAO method reads one DAO off the database passed in, the local data classes each
 * wrap a single DAO, and provideUsuarioRepository gathers those pieces plus MainMenuOrderAPI into
 * one Usuario360Repository. provideViewModelFactory then makes that repository the constructor
 * argument for view models created by reflection. No method here caches; each call builds or
 * fetches afresh, so the objects share one database only when the same Usuario360Database instance
 * is passed to every method. Dependencies run database, then DAOs and local data, then repository,
 * then view model factory.
 */
package com.global.imac.global360.data.dagger.modules;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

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
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.dao.BranchRecentDao;
import com.global.imac.global360.data.local.room.dao.MessageDao;
import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import com.global.imac.global360.data.remote.MainMenuOrderAPI;

/**
 * The local database and what is built on it: one Usuario360Database per application, its DAOs
 * and the local data sources.
 */
public class RoomModule {

    private final Application application;

    public RoomModule(Application application) {
        this.application = application;
    }

    /**
     * Each call builds a new database object; Room opens the file lazily on first use, and with
     * this default builder a query run on the main thread throws IllegalStateException. Two
     * objects built here open the same named file but track changes separately, so observers on
     * one do not see writes made through the other.
     */
    public Usuario360Database provideUsuario360Database(Application application) {
        return Room.databaseBuilder(application, Usuario360Database.class, Usuario360Database.DATABASE_NAME).build();
    }

    /**
     * This and each DAO method below return the DAO belonging to the database passed in; the DAO
     * reads and writes through that instance, so handing in a different database object moves its
     * work there.
     */
    public UsuariosAppDao provideUsuariosAppDao(Usuario360Database usuario360Database) {
        return usuario360Database.usuariosAppDao();
    }

    public ModulosUserDao providesModulosUserDao(Usuario360Database usuario360Database) {
        return usuario360Database.modulosUserDao();
    }

    public EmpleadosResponseDao provideEmpleadosResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.empleadosResponseDao();
    }

    public App360ResponseDao provideApp360ResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.app360ResponseDao();
    }

    public Claro360ResponseDao provideClaro360ResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.claro360ResponseDao();
    }

    public CondicionMedicaResponseDao provideCondicionMedicaResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.condicionMedicaResponseDao();
    }

    public TelemedicinaMedicoResponseDao provideTelemedicinaMedicoResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.telemedicinaMedicoResponseDao();
    }

    public TelemedicinaPacienteResponseDao provideTelemedicinaPacienteResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.telemedicinaPacienteResponseDao();
    }

    public RutasGuardadasDao provideRutasGuardadasDao(Usuario360Database usuario360Database) {
        return usuario360Database.rutasGuardadasDao();
    }

    public Perfil360ResponseDao providePerfil360Dao(Usuario360Database usuario360Database) {
        return usuario360Database.perfil360ResponseDao();
    }

    public VideoVigilanciaDao providesVideovigilanciaDao(Usuario360Database usuario360Database) {
        return usuario360Database.videoVigilanciaDao();
    }

    public BrigadistasDao providesBrigadistasDao(Usuario360Database usuario360Database) {
        return usuario360Database.brigadistasDao();
    }

    public HistorialOtrasVacunasDao providesHistorialOtrasVacunasDao(Usuario360Database usuario360Database) {
        return usuario360Database.historialOtrasVacunasDao();
    }

    public HistorialPesoTallaDao providesHistorialPesoTallaDao(Usuario360Database usuario360Database) {
        return usuario360Database.historialPesoTallaDao();
    }

    public HistorialVacunasDao providesHistorialVacunasDao(Usuario360Database usuario360Database) {
        return usuario360Database.historialVacunasDao();
    }

    public VacunacionResponseDao providesVacunacionResponseDao(Usuario360Database usuario360Database) {
        return usuario360Database.vacunacionResponseDao();
    }

    public ContactsUserDao providesContactsUserDao(Usuario360Database usuario360Database) {
        return usuario360Database.contactsUserDao();
    }

    public MessagesUserDao providesMessagesUserDao(Usuario360Database usuario360Database) {
        return usuario360Database.messagesUserDao();
    }

    public ChatsUserDao providesChatsUserDao(Usuario360Database usuario360Database) {
        return usuario360Database.chatsUserDao();
    }

    public MessengerDao providesMessengerDao(Usuario360Database usuario360Database) {
        return usuario360Database.messengerDao();
    }

    public UserSessionIdDao providesUserSessionIdDao(Usuario360Database usuario360Database) {
        return usuario360Database.userSessionIdDao();
    }

    public VideoAnalyticsDao providesVideoAnalyticsDao(Usuario360Database usuario360Database) {
        return usuario360Database.videoAnalyticsDao();
    }

    public UserLocationDao providesUserLocationDao(Usuario360Database usuario360Database) {
        return usuario360Database.userLocationDao();
    }

    /**
     * Although its type lives in the local.room.dao package, this DAO still comes from
     * Usuario360Database like the others.
     */
    public BranchRecentDao providesBranchRecentDao(Usuario360Database usuario360Database) {
        return usuario360Database.branchRecentDao();
    }

    public VersionAppDao providesVersionAppDao(Usuario360Database usuario360Database) {
        return usuario360Database.versionAppDao();
    }

    public MessageDao providesMessageDao(Usuario360Database usuario360Database) {
        return usuario360Database.messageDao();
    }

    /**
     * Takes its DAO straight from the database rather than as a parameter, so
     * provideEmpleadosResponseDao is not involved; both still yield the DAO that database returns.
     */
    public LocalWorkData provideWorkLocalData(Usuario360Database usuario360Database) {
        return new LocalWorkData(usuario360Database.empleadosResponseDao());
    }

    /**
     * Same pattern: the video analytics DAO is read from the database passed in.
     */
    public LocalVideoAnalyticsData provideVideoAnalyticsLocalData(Usuario360Database usuario360Database) {
        return new LocalVideoAnalyticsData(usuario360Database.videoAnalyticsDao());
    }

    /**
     * Same pattern with the contacts DAO.
     */
    public LocalContactsData provideLocalContactsData(Usuario360Database usuario360Database) {
        return new LocalContactsData(usuario360Database.contactsUserDao());
    }

    /**
     * Same pattern with the chats DAO.
     */
    public LocalChatsData provideLocalChatsData(Usuario360Database usuario360Database) {
        return new LocalChatsData(usuario360Database.chatsUserDao());
    }

    public LocalGovernmentAccount provideLocalGovernmentAccount(Usuario360Database usuario360Database) {
        // governmentAccountDao is reached only here, through the database; this module has no
        // separate method for it.
        return new LocalGovernmentAccount(usuario360Database.governmentAccountDao());
    }

    /**
     * Takes 30 dependencies and passes them positionally, in the order listed, to the
     * Usuario360Repository constructor. MainMenuOrderAPI is the one input no method here provides,
     * and several DAO inputs are also reachable through usuario360Database, so they agree with it
     * only when all come from that same instance.
     */
    public Usuario360Repository provideUsuarioRepository(Usuario360Database usuario360Database,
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
        return new Usuario360Repository(usuario360Database, usuariosAppDao, modulosUserDao, empleadosResponseDao, app360ResponseDao, claro360ResponseDao, condicionMedicaResponseDao, telemedicinaMedicoResponseDao, telemedicinaPacienteResponseDao, rutasGuardadasDao, mainMenuOrderAPI, perfil360ResponseDao, videoVigilanciaDao, brigadistasDao, historialOtrasVacunasDao, historialPesoTallaDao, historialVacunasDao, vacunacionResponseDao, contactsUserDao, messagesUserDao, chatsUserDao, messengerDao, userSessionIdDao, videoAnalyticsDao, localWorkData, localVideoAnalyticsData, localContactsData, localChatsData, userLocationDao, localGovernmentAccount);
    }

    /**
     * View models built with the user repository (a public constructor taking Usuario360Repository)
     * or, failing that, with their no-argument constructor.
     */
    public ViewModelProvider.Factory provideViewModelFactory(Usuario360Repository usuario360Repository) {
        // Anonymous factory holding the repository; ViewModelProvider calls create only when its
        // store has no view model for the requested key, and each call here makes a new instance.
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                try {
                    // Only NoSuchMethodException leads to the fallback; any other failure of the
                    // first attempt, such as the constructor itself throwing
                    // (InvocationTargetException), goes straight to the outer catch.
                    try {
                        // getConstructor finds only a public constructor whose single parameter
                        // type is exactly Usuario360Repository; one taking a subtype, or more
                        // arguments, is not found.
                        return modelClass.getConstructor(Usuario360Repository.class).newInstance(usuario360Repository);
                    } catch (NoSuchMethodException e) {
                        // Needs a public no-argument constructor. Example: a view model with only
                        // such a constructor fails the first lookup and is built here; one whose
                        // constructor takes Application fails both lookups.
                        return modelClass.getConstructor().newInstance();
                    }
                } catch (ReflectiveOperationException e) {
                    // ReflectiveOperationException covers a missing no-argument constructor, an
                    // abstract class, an inaccessible constructor and an exception thrown inside a
                    // constructor; each becomes an IllegalArgumentException naming the class, with
                    // the cause kept.
                    throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
                }
            }
        };
    }
}
