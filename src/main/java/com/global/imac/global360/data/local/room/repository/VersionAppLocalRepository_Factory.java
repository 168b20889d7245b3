/*
 * Dagger factory for `VersionAppLocalRepository`. `get` pulls a `VersionAppDao` from the provider
 * and builds a new repository on every call; it caches nothing itself. `create` wraps a provider,
 * and `newInstance` builds directly from a DAO.
 */
package com.global.imac.global360.data.local.room.repository;

import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionAppLocalRepository_Factory implements Factory<VersionAppLocalRepository> {
  private final Provider<VersionAppDao> versionAppDaoProvider;

  public VersionAppLocalRepository_Factory(Provider<VersionAppDao> versionAppDaoProvider) {
    this.versionAppDaoProvider = versionAppDaoProvider;
  }

  @Override
  public VersionAppLocalRepository get() {
    // Calls the provider each time, so whether the DAO is shared depends on how that provider is
    // scoped.
    return newInstance(versionAppDaoProvider.get());
  }

  public static VersionAppLocalRepository_Factory create(Provider<VersionAppDao> versionAppDaoProvider) {
    return new VersionAppLocalRepository_Factory(versionAppDaoProvider);
  }

  public static VersionAppLocalRepository newInstance(VersionAppDao versionAppDao) {
    return new VersionAppLocalRepository(versionAppDao);
  }
}
