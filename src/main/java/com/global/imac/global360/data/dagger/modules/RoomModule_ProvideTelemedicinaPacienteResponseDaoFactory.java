/*
 * Produces a TelemedicinaPacienteResponseDao by handing the Usuario360Database from its provider
 * to RoomModule.provideTelemedicinaPacienteResponseDao. The result is null-checked and not stored,
 * so each get() repeats the lookup and the module call. It mirrors the
 * TelemedicinaMedicoResponseDao factory, which reads the same database binding.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.TelemedicinaPacienteResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideTelemedicinaPacienteResponseDaoFactory implements Factory<TelemedicinaPacienteResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * The constructor only saves the module and provider.
   */
  public RoomModule_ProvideTelemedicinaPacienteResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public TelemedicinaPacienteResponseDao get() {
    // The database lookup precedes the module call; a failing provider leaves the module
    // untouched.
    return provideTelemedicinaPacienteResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideTelemedicinaPacienteResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideTelemedicinaPacienteResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static TelemedicinaPacienteResponseDao provideTelemedicinaPacienteResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTelemedicinaPacienteResponseDao(usuario360Database));
  }
}
