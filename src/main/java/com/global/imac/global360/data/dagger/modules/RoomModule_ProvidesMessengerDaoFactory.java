/*
 * Supplies a MessengerDao: create or the constructor stores a RoomModule and a Usuario360Database
 * provider, and get combines them through the static providesMessengerDao, which delegates to the
 * module.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.MessengerDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesMessengerDaoFactory implements Factory<MessengerDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesMessengerDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * The database is requested only now, not when the factory is built, so construction needs no
   * database.
   */
  @Override
  public MessengerDao get() {
    return providesMessengerDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesMessengerDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesMessengerDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Throws rather than returning a null dao from the module.
   */
  public static MessengerDao providesMessengerDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessengerDao(usuario360Database));
  }
}
