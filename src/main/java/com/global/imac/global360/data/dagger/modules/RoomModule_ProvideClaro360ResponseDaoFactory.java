/*
 * Produces a Claro360ResponseDao by handing the Usuario360Database from the injected provider to
 * RoomModule.provideClaro360ResponseDao. Each get() fetches the database and calls the module
 * again; this class keeps no instance of its own.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.Claro360ResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideClaro360ResponseDaoFactory implements Factory<Claro360ResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Construction is cheap and side-effect free; the module and provider are held until get() is
   * called.
   */
  public RoomModule_ProvideClaro360ResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public Claro360ResponseDao get() {
    // The database is requested first and the module is called with it.
    return provideClaro360ResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideClaro360ResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideClaro360ResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static Claro360ResponseDao provideClaro360ResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideClaro360ResponseDao(usuario360Database));
  }
}
