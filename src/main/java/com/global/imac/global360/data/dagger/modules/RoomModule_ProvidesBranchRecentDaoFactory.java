/*
 * Yields a BranchRecentDao, whose type lives in the local.room.dao package rather than
 * database.dao, by reading a Usuario360Database from its provider and handing it to
 * RoomModule.providesBranchRecentDao through the static helper.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.dao.BranchRecentDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvidesBranchRecentDaoFactory implements Factory<BranchRecentDao> {
  private final RoomModule module;

  private final Provider<Usuario360Database> usuario360DatabaseProvider;

  public RoomModule_ProvidesBranchRecentDaoFactory(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    this.module = module;
    this.usuario360DatabaseProvider = usuario360DatabaseProvider;
  }

  /**
   * Each call goes back to the provider and the module, so repeated calls repeat both steps.
   */
  @Override
  public BranchRecentDao get() {
    return providesBranchRecentDao(module, usuario360DatabaseProvider.get());
  }

  public static RoomModule_ProvidesBranchRecentDaoFactory create(RoomModule module, Provider<Usuario360Database> usuario360DatabaseProvider) {
    return new RoomModule_ProvidesBranchRecentDaoFactory(module, usuario360DatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws on a null module result and otherwise returns it unchanged.
   */
  public static BranchRecentDao providesBranchRecentDao(RoomModule instance, Usuario360Database usuario360Database) {
    return Preconditions.checkNotNullFromProvides(instance.providesBranchRecentDao(usuario360Database));
  }
}
