/*
 * Creates an EmpleadosResponseDao from a Usuario360Database. get() fetches the database from the
 * provider and delegates to RoomModule.provideEmpleadosResponseDao, whose result must be non-null.
 * No state beyond the two final references is kept.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.EmpleadosResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideEmpleadosResponseDaoFactory implements Factory<EmpleadosResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Stores the module and provider as given; neither is null-checked here.
   */
  public RoomModule_ProvideEmpleadosResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public EmpleadosResponseDao get() {
    // The database lookup and the module call are repeated on each get().
    return provideEmpleadosResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideEmpleadosResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideEmpleadosResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static EmpleadosResponseDao provideEmpleadosResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmpleadosResponseDao(usuario360Database));
  }
}
