/*
 * Resolves VideoVigilanciaDao for injection by calling RoomModule with a database taken from its
 * provider. Because get() reads the provider and calls the module on every request, the factory
 * itself stores no DAO. The static providesVideovigilanciaDao can be called without a factory
 * instance. It throws a NullPointerException if the module yields null.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.VideoVigilanciaDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesVideovigilanciaDaoFactory implements Factory<VideoVigilanciaDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesVideovigilanciaDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public VideoVigilanciaDao get() {
    return providesVideovigilanciaDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesVideovigilanciaDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesVideovigilanciaDaoFactory(module, usuario360DatabaseProvider);
  }

  public static VideoVigilanciaDao providesVideovigilanciaDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideovigilanciaDao(usuario360Database));
  }
}
