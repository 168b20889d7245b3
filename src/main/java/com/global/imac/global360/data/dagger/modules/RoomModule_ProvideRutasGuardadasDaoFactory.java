/*
 * Creates a RutasGuardadasDao. get() takes a Usuario360Database from its provider and passes it to
 * RoomModule.provideRutasGuardadasDao, which must not return null. There is no caching, so each
 * get() performs both steps again.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.RutasGuardadasDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideRutasGuardadasDaoFactory implements Factory<RutasGuardadasDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Construction only records the references for later use.
   */
  public RoomModule_ProvideRutasGuardadasDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public RutasGuardadasDao get() {
    // The database is obtained first; an exception from its provider stops the call before the
    // module runs.
    return provideRutasGuardadasDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideRutasGuardadasDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideRutasGuardadasDaoFactory(module, usuario360DatabaseProvider);
  }

  public static RutasGuardadasDao provideRutasGuardadasDao(RoomModule instance, Usuario360Database usuario360Database) {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRutasGuardadasDao(usuario360Database));
  }
}
