/*
 * Supplies a TelemedicinaMedicoResponseDao. get() fetches the Usuario360Database from its
 * provider, passes it to RoomModule.provideTelemedicinaMedicoResponseDao and null-checks what
 * comes back. The sibling factory for TelemedicinaPacienteResponseDao follows the same steps
 * against the same database binding.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.TelemedicinaMedicoResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideTelemedicinaMedicoResponseDaoFactory implements Factory<TelemedicinaMedicoResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Nothing is resolved here; the provider is first used inside get().
   */
  public RoomModule_ProvideTelemedicinaMedicoResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public TelemedicinaMedicoResponseDao get() {
    // Every get() asks the provider again and calls the module again.
    return provideTelemedicinaMedicoResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideTelemedicinaMedicoResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideTelemedicinaMedicoResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static TelemedicinaMedicoResponseDao provideTelemedicinaMedicoResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemedicinaMedicoResponseDao(usuario360Database));
  }
}
