/*
 * Supplies a ChatsUserDao to the dependency graph by obtaining a Usuario360Database in get and
 * passing it, with the stored RoomModule, to providesChatsUserDao.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.ChatsUserDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesChatsUserDaoFactory implements Factory<ChatsUserDao> {
  private final RoomModule module;

  /**
   * A provider rather than the database itself, so the database is looked up only when a dao is
   * requested.
   */
  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesChatsUserDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public ChatsUserDao get() {
    return providesChatsUserDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesChatsUserDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesChatsUserDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Calls the module directly and throws when it returns null; callers never see a null dao from
   * this path.
   */
  public static ChatsUserDao providesChatsUserDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesChatsUserDao(usuario360Database));
  }
}
