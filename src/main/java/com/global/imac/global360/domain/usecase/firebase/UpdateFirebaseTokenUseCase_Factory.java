/*
 * A Dagger factory that builds an UpdateFirebaseTokenUseCase from a provider of the onboarding
 * repository. get asks the provider for the repository each time and calls newInstance, so every
 * get returns a new use case object. create wraps a provider in a new factory.
 */
package com.global.imac.global360.domain.usecase.firebase;

import com.global.imac.global360.data.remote.OnBoarding360Repository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateFirebaseTokenUseCase_Factory implements Factory<UpdateFirebaseTokenUseCase> {
  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  public UpdateFirebaseTokenUseCase_Factory(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
  }

  @Override
  public UpdateFirebaseTokenUseCase get() {
    // The repository is fetched at call time, so the provider decides whether instances share it.
    return newInstance(onBoarding360RepositoryProvider.get());
  }

  public static UpdateFirebaseTokenUseCase_Factory create(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new UpdateFirebaseTokenUseCase_Factory(onBoarding360RepositoryProvider);
  }

  public static UpdateFirebaseTokenUseCase newInstance(OnBoarding360Repository onBoarding360Repository) {
    return new UpdateFirebaseTokenUseCase(onBoarding360Repository);
  }
}
