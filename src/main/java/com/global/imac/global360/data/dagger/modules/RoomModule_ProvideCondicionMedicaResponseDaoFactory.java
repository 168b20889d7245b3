/*
 * Yields a CondicionMedicaResponseDao. get() asks the provider for the Usuario360Database, passes
 * it to RoomModule.provideCondicionMedicaResponseDao and rejects a null result. The static provide
 * method lets the same step run without a factory instance, given a module and a database.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.CondicionMedicaResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideCondicionMedicaResponseDaoFactory implements Factory<CondicionMedicaResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Nothing is resolved at construction; both references are only read later in get().
   */
  public RoomModule_ProvideCondicionMedicaResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public CondicionMedicaResponseDao get() {
    // A fresh provider lookup happens on every call, because this factory stores no previous
    // result.
    return provideCondicionMedicaResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideCondicionMedicaResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideCondicionMedicaResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static CondicionMedicaResponseDao provideCondicionMedicaResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    // Throws NullPointerException when the module method answers null.
    return Preconditions.checkNotNullFromProvides(instance.provideCondicionMedicaResponseDao(usuario360Database));
  }
}
