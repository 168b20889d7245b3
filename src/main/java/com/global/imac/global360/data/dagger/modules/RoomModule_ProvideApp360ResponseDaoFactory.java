/*
 * Supplies an App360ResponseDao. get() pulls a Usuario360Database from its provider, passes it to
 * RoomModule.provideApp360ResponseDao and null-checks the result. Nothing is cached here, so each
 * get() repeats the database lookup and the module call.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.App360ResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideApp360ResponseDaoFactory implements Factory<App360ResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Only stores the references; the database provider is not asked for anything until get() runs.
   */
  public RoomModule_ProvideApp360ResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public App360ResponseDao get() {
    // Any exception from the database provider propagates before the module method is reached.
    return provideApp360ResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideApp360ResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideApp360ResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static App360ResponseDao provideApp360ResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideApp360ResponseDao(usuario360Database));
  }
}
