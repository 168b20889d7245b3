/*
 * Creates LocalWorkData for injection: get takes a Usuario360Database from the stored provider and
 * passes it with the stored RoomModule to provideWorkLocalData, which calls the module and rejects
 * a null result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.datasource.work.LocalWorkData;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideWorkLocalDataFactory implements Factory<LocalWorkData> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Only stores its two inputs; nothing is requested from the provider until get is called.
   */
  public RoomModule_ProvideWorkLocalDataFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public LocalWorkData get() {
    return provideWorkLocalData(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideWorkLocalDataFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideWorkLocalDataFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Static so the module step can be run with a database already in hand, bypassing the provider.
   */
  public static LocalWorkData provideWorkLocalData(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkLocalData(usuario360Database));
  }
}
