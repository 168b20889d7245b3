/*
 * A Dagger factory for RequiredDownloadNewVersionAppUseCase that holds two providers, one for the
 * onboarding repository and one for the local version-app repository. get pulls one value from
 * each and hands both to newInstance, which calls the constructor, so every get returns a new use
 * case object. create is a static shorthand for the constructor of this factory.
 */
package com.global.imac.global360.domain.usecase.download;

import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequiredDownloadNewVersionAppUseCase_Factory implements Factory<RequiredDownloadNewVersionAppUseCase> {
  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  private final Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider;

  public RequiredDownloadNewVersionAppUseCase_Factory(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider) {
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
    this.versionAppLocalRepositoryProvider = versionAppLocalRepositoryProvider;
  }

  @Override
  public RequiredDownloadNewVersionAppUseCase get() {
    // The order here is onboarding repository first, then local repository. It must match the use
    // case's constructor, because both arguments are different types and a swap would not compile.
    return newInstance(onBoarding360RepositoryProvider.get(), versionAppLocalRepositoryProvider.get());
  }

  public static RequiredDownloadNewVersionAppUseCase_Factory create(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider) {
    return new RequiredDownloadNewVersionAppUseCase_Factory(onBoarding360RepositoryProvider, versionAppLocalRepositoryProvider);
  }

  /**
   * This skips the providers entirely, for callers that already hold both repositories. The
   * argument order is the same as in get.
   */
  public static RequiredDownloadNewVersionAppUseCase newInstance(OnBoarding360Repository onBoarding360Repository, VersionAppLocalRepository versionAppLocalRepository) {
    return new RequiredDownloadNewVersionAppUseCase(onBoarding360Repository, versionAppLocalRepository);
  }
}
