/*
 * Supplies a HistorialOtrasVacunasDao by taking a Usuario360Database from the stored provider and
 * passing it to RoomModule.providesHistorialOtrasVacunasDao; create and the constructor only store
 * the module and provider, and all work happens in get.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.HistorialOtrasVacunasDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesHistorialOtrasVacunasDaoFactory implements Factory<HistorialOtrasVacunasDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesHistorialOtrasVacunasDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * The provider is consulted first, so an exception from it stops the call before the module
   * runs.
   */
  @Override
  public HistorialOtrasVacunasDao get() {
    return providesHistorialOtrasVacunasDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesHistorialOtrasVacunasDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesHistorialOtrasVacunasDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Null from the module is turned into an exception here.
   */
  public static HistorialOtrasVacunasDao providesHistorialOtrasVacunasDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesHistorialOtrasVacunasDao(usuario360Database));
  }
}
