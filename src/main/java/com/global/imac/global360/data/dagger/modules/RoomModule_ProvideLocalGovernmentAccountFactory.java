/*
 * Produces a LocalGovernmentAccount from a Usuario360Database. get() pulls the database from its
 * provider, passes it to RoomModule.provideLocalGovernmentAccount and requires a non-null result.
 * The factory's only state is the module and the provider it was created with.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.datasource.modules.LocalGovernmentAccount;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideLocalGovernmentAccountFactory implements Factory<LocalGovernmentAccount> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Only saves the references; no database work happens until get().
   */
  public RoomModule_ProvideLocalGovernmentAccountFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public LocalGovernmentAccount get() {
    // Each call repeats the provider lookup, since nothing is stored after the first call.
    return provideLocalGovernmentAccount(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideLocalGovernmentAccountFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideLocalGovernmentAccountFactory(module, usuario360DatabaseProvider);
  }

  public static LocalGovernmentAccount provideLocalGovernmentAccount(RoomModule instance, Usuario360Database usuario360Database) {
    // Any null returned by the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalGovernmentAccount(usuario360Database));
  }
}
