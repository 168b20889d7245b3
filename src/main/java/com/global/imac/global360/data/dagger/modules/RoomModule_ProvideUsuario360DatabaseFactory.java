/*
 * Builds the Usuario360Database that the other factories in this package take through their
 * Provider<Usuario360Database>. get() takes the Android Application from its provider and passes
 * it to RoomModule.provideUsuario360Database, rejecting null.
 */
package com.global.imac.global360.data.dagger.modules;

import android.app.Application;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideUsuario360DatabaseFactory implements Factory<Usuario360Database> {
  private final RoomModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Records the module and the Application provider; no database is built yet.
   */
  public RoomModule_ProvideUsuario360DatabaseFactory(RoomModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Usuario360Database get() {
    // This class keeps no instance, so each get() calls provideUsuario360Database again; any
    // single-instance behaviour has to come from how this factory is wrapped.
    return provideUsuario360Database(module, applicationProvider.get());
  }

  public static RoomModule_ProvideUsuario360DatabaseFactory create(RoomModule module, Provider<Application> applicationProvider) {
    return new RoomModule_ProvideUsuario360DatabaseFactory(module, applicationProvider);
  }

  public static Usuario360Database provideUsuario360Database(RoomModule instance, Application application) {
    // A null database from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUsuario360Database(application));
  }
}
