/*
 * Hands out a HistorialVacunasDao: a RoomModule and a Usuario360Database provider are stored at
 * construction, and get feeds the provided database to providesHistorialVacunasDao, which
 * delegates to the module.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.HistorialVacunasDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesHistorialVacunasDaoFactory implements Factory<HistorialVacunasDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesHistorialVacunasDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * The module method is invoked afresh on each call; any sharing of the dao depends on the
   * module.
   */
  @Override
  public HistorialVacunasDao get() {
    return providesHistorialVacunasDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesHistorialVacunasDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesHistorialVacunasDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Dagger's check makes a null from the module fail with an exception rather than propagate.
   */
  public static HistorialVacunasDao providesHistorialVacunasDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesHistorialVacunasDao(usuario360Database));
  }
}
