/*
 * Supplies a Perfil360ResponseDao from the Usuario360Database provider through
 * RoomModule.providePerfil360Dao. The method names drop the word Response that the returned type
 * carries, so a search for providePerfil360ResponseDao will not find this binding.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.Perfil360ResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidePerfil360DaoFactory implements Factory<Perfil360ResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Stores the module and provider; resolution is deferred to get().
   */
  public RoomModule_ProvidePerfil360DaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public Perfil360ResponseDao get() {
    // Calls providePerfil360Dao, not a ResponseDao-named method, with the freshly fetched
    // database.
    return providePerfil360Dao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidePerfil360DaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidePerfil360DaoFactory(module, usuario360DatabaseProvider);
  }

  public static Perfil360ResponseDao providePerfil360Dao(RoomModule instance, Usuario360Database usuario360Database) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePerfil360Dao(usuario360Database));
  }
}
