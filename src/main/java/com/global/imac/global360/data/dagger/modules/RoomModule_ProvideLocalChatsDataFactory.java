/*
 * Builds a LocalChatsData object, a datasource rather than a DAO, from the same Usuario360Database
 * binding the DAO factories use. get() fetches the database and calls
 * RoomModule.provideLocalChatsData, rejecting null. No instance is cached, so each get() calls the
 * module again.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.datasource.communications.LocalChatsData;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideLocalChatsDataFactory implements Factory<LocalChatsData> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  /**
   * Holds the references only; the database is not opened or requested here.
   */
  public RoomModule_ProvideLocalChatsDataFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public LocalChatsData get() {
    // The database provider is queried before the module method runs.
    return provideLocalChatsData(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideLocalChatsDataFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideLocalChatsDataFactory(module, usuario360DatabaseProvider);
  }

  public static LocalChatsData provideLocalChatsData(RoomModule instance, Usuario360Database usuario360Database) {
    // A null answer from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalChatsData(usuario360Database));
  }
}
