/*
 * Produces a UsuariosAppDao on demand: get pulls a Usuario360Database from the stored provider and
 * passes it, with the stored RoomModule, to the static provideUsuariosAppDao, which calls the
 * module and checks the result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.UsuariosAppDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideUsuariosAppDaoFactory implements Factory<UsuariosAppDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvideUsuariosAppDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * The database is fetched at call time, not at construction, and the module method runs again on
   * every call.
   */
  @Override
  public UsuariosAppDao get() {
    return provideUsuariosAppDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideUsuariosAppDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideUsuariosAppDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * A null from the module throws here rather than reaching callers.
   */
  public static UsuariosAppDao provideUsuariosAppDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsuariosAppDao(usuario360Database));
  }
}
