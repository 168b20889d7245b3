/*
 * Builds LocalVideoAnalyticsData from a Usuario360Database: create stores a RoomModule and a
 * database provider, and get combines them through provideVideoAnalyticsLocalData, which delegates
 * to the module's method of the same name.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.datasource.video.LocalVideoAnalyticsData;
import com.global.imac.global360.data.database.room.Usuario360Database;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideVideoAnalyticsLocalDataFactory implements Factory<LocalVideoAnalyticsData> {
  private final RoomModule module;

  /**
   * Kept as a provider, not a database, so the database is obtained only when get runs.
   */
  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvideVideoAnalyticsLocalDataFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  @Override
  public LocalVideoAnalyticsData get() {
    return provideVideoAnalyticsLocalData(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvideVideoAnalyticsLocalDataFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvideVideoAnalyticsLocalDataFactory(module, usuario360DatabaseProvider);
  }

  /**
   * Usable directly with a database already in hand; Dagger's Preconditions turns a null module
   * result into an exception.
   */
  public static LocalVideoAnalyticsData provideVideoAnalyticsLocalData(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAnalyticsLocalData(usuario360Database));
  }
}
