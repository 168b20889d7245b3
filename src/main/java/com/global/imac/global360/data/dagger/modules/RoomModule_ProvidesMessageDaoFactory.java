/*
 * Supplies the MessageDao from the local.room.dao package, named in full throughout, by fetching a
 * Usuario360Database from its provider in get and passing it to RoomModule.providesMessageDao via
 * the static helper.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The fully qualified type fixes which MessageDao this factory binds, since no import names it.
 */
public final class RoomModule_ProvidesMessageDaoFactory implements Factory<com.global.imac.global360.data.local.room.dao.MessageDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesMessageDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public com.global.imac.global360.data.local.room.dao.MessageDao get() {
    return providesMessageDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesMessageDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesMessageDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Rejects a null module result with an exception; otherwise returns that dao unchanged.
   */
  public static com.global.imac.global360.data.local.room.dao.MessageDao providesMessageDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessageDao(usuario360Database));
  }
}
