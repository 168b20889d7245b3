/*
 * Supplies VacunacionResponseDao instances to the dependency graph by asking RoomModule for one
 * built from a Usuario360Database. Each get() first obtains the database from its provider, then
 * hands the module and the database to the static providesVacunacionResponseDao. That method
 * rejects a null result with a NullPointerException instead of injecting it. The static create and
 * provide methods let a component build the factory, or get a DAO, without holding a factory
 * instance.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.dao.VacunacionResponseDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesVacunacionResponseDaoFactory implements Factory<VacunacionResponseDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesVacunacionResponseDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public VacunacionResponseDao get() {
    return providesVacunacionResponseDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesVacunacionResponseDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesVacunacionResponseDaoFactory(module, usuario360DatabaseProvider);
  }

  public static VacunacionResponseDao providesVacunacionResponseDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesVacunacionResponseDao(usuario360Database));
  }
}
