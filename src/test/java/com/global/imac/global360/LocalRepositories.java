/*
 * Builds a Usuario360Repository for tests by calling every RoomModule provider the repository
 * needs on one database and passing the results to provideUsuarioRepository, as the app's graph
 * does. The repository thus reads and writes only the database given, which the caller opens and
 * closes. The one non-database argument, the main-menu order API, comes from NetworkModule's
 * static providers.
 */
package com.global.imac.global360;

import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.database.room.Usuario360Database;

/** The user repository over one database, built from RoomModule's providers as the app's graph builds it. */
public final class LocalRepositories {

    /**
     * No instances; only the static builder is used.
     */
    private LocalRepositories() {
    }

    /**
     * The module and the database are the caller's; every DAO and local-data source passed here is
     * made from that same database.
     */
    public static Usuario360Repository usuario360Repository(RoomModule room, Usuario360Database database) {
        // Arguments are positional: any added, removed or reordered parameter of
        // provideUsuarioRepository must be mirrored here, or the call fails to compile or passes a
        // DAO in the wrong slot.
        return room.provideUsuarioRepository(database,
                room.provideUsuariosAppDao(database), room.providesModulosUserDao(database), room.provideEmpleadosResponseDao(database),
                room.provideApp360ResponseDao(database), room.provideClaro360ResponseDao(database), room.provideCondicionMedicaResponseDao(database),
                room.provideTelemedicinaMedicoResponseDao(database), room.provideTelemedicinaPacienteResponseDao(database),
                room.provideRutasGuardadasDao(database), NetworkModule.provideMainMenuOrderAPI(NetworkModule.provideRetrofitPlataformaControlador()),
                room.providePerfil360Dao(database), room.providesVideovigilanciaDao(database), room.providesBrigadistasDao(database),
                room.providesHistorialOtrasVacunasDao(database), room.providesHistorialPesoTallaDao(database),
                room.providesHistorialVacunasDao(database), room.providesVacunacionResponseDao(database),
                room.providesContactsUserDao(database), room.providesMessagesUserDao(database), room.providesChatsUserDao(database),
                room.providesMessengerDao(database), room.providesUserSessionIdDao(database), room.providesVideoAnalyticsDao(database),
                room.provideWorkLocalData(database), room.provideVideoAnalyticsLocalData(database), room.provideLocalContactsData(database),
                room.provideLocalChatsData(database), room.providesUserLocationDao(database), room.provideLocalGovernmentAccount(database));
    }
}
