/*
 * Builds a HistorialPesoTallaDao when requested: get asks its Usuario360Database provider for the
 * database and passes it with the stored RoomModule to the static providesHistorialPesoTallaDao,
 * which calls the module and checks for null.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.HistorialPesoTallaDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesHistorialPesoTallaDaoFactory implements Factory<HistorialPesoTallaDao> {
  private final RoomModule module;

  /**
   * Held as a provider so construction does not require the database to exist yet.
   */
  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesHistorialPesoTallaDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public HistorialPesoTallaDao get() {
    return providesHistorialPesoTallaDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesHistorialPesoTallaDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesHistorialPesoTallaDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Throws if the module returns null, otherwise returns the module's dao as is.
   */
  public static HistorialPesoTallaDao providesHistorialPesoTallaDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesHistorialPesoTallaDao(usuario360Database));
  }
}
