/*
 * Produces a MessagesUserDao by asking the stored provider for a Usuario360Database and passing
 * it, together with the stored RoomModule, to providesMessagesUserDao, which calls the module and
 * null-checks the result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.MessagesUserDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesMessagesUserDaoFactory implements Factory<MessagesUserDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesMessagesUserDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * Both the provider lookup and the module call repeat on every invocation.
   */
  @Override
  public MessagesUserDao get() {
    return providesMessagesUserDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesMessagesUserDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesMessagesUserDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Callable directly with an existing database; a null from the module throws here.
   */
  public static MessagesUserDao providesMessagesUserDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessagesUserDao(usuario360Database));
  }
}
