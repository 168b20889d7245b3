/*
 * Supplies LocalContactsData by giving the Usuario360Database from its provider to
 * RoomModule.provideLocalContactsData. Like the other datasource factories here, it keeps nothing
 * between calls, so each get() goes through the provider and the module again.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.datasource.communications.LocalContactsData;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideLocalContactsDataFactory implements Factory<LocalContactsData> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Deferred wiring: the constructor just saves the module and the provider.
   */
  public RoomModule_ProvideLocalContactsDataFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public LocalContactsData get() {
    // The provider's own scoping decides whether the same database comes back each time.
    return provideLocalContactsData(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideLocalContactsDataFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideLocalContactsDataFactory(module, usuario360DatabaseProvider);
  }

  public static LocalContactsData provideLocalContactsData(RoomModule instance, Usuario360Database usuario360Database) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalContactsData(usuario360Database));
  }
}
