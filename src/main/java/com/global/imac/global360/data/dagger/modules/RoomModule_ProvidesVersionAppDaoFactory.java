/*
 * Hands out VersionAppDao objects that RoomModule builds from the Usuario360Database. On each
 * get() the database provider is asked again, and the result is passed with the module to
 * providesVersionAppDao. Whether the same database is reused therefore depends on how its provider
 * is scoped. A null DAO from the module fails at once with a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesVersionAppDaoFactory implements Factory<VersionAppDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesVersionAppDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public VersionAppDao get() {
    return providesVersionAppDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesVersionAppDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesVersionAppDaoFactory(module, usuario360DatabaseProvider);
  }

  public static VersionAppDao providesVersionAppDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionAppDao(usuario360Database));
  }
}
