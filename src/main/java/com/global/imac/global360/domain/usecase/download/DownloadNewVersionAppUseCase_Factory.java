/*
 * A Dagger factory that builds a DownloadNewVersionAppUseCase from a provider of the local
 * version-app repository. get asks the provider for the repository on each call and passes it to
 * newInstance, so every get returns a new use case object. create wraps a provider in a factory,
 * and newInstance builds the use case directly from a repository already in hand.
 */
package com.global.imac.global360.domain.usecase.download;

import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadNewVersionAppUseCase_Factory implements Factory<DownloadNewVersionAppUseCase> {
  private final Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider;

  public DownloadNewVersionAppUseCase_Factory(Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider) {
    this.versionAppLocalRepositoryProvider = versionAppLocalRepositoryProvider;
  }

  @Override
  public DownloadNewVersionAppUseCase get() {
    // The repository is fetched when get runs, not when the factory is built, so the provider
    // decides whether use cases share one repository.
    return newInstance(versionAppLocalRepositoryProvider.get());
  }

  public static DownloadNewVersionAppUseCase_Factory create(Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider) {
    return new DownloadNewVersionAppUseCase_Factory(versionAppLocalRepositoryProvider);
  }

  public static DownloadNewVersionAppUseCase newInstance(VersionAppLocalRepository versionAppLocalRepository) {
    return new DownloadNewVersionAppUseCase(versionAppLocalRepository);
  }
}
