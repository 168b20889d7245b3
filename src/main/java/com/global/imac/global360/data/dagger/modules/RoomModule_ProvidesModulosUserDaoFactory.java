/*
 * Yields a ModulosUserDao on request, taking a Usuario360Database from the injected provider in
 * get and passing it with the stored RoomModule to providesModulosUserDao.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.ModulosUserDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesModulosUserDaoFactory implements Factory<ModulosUserDao> {
  private final RoomModule module;

  /**
   * Stored as a provider so the database is resolved per call rather than captured at
   * construction.
   */
  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesModulosUserDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public ModulosUserDao get() {
    return providesModulosUserDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesModulosUserDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesModulosUserDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Null from the module becomes an exception; any other value is returned as given.
   */
  public static ModulosUserDao providesModulosUserDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesModulosUserDao(usuario360Database));
  }
}
