/*
 * Supplies UpdatesWorker.Factory to Dagger from a single onboarding repository provider, building
 * a new Factory on every get.
 */
package com.global.imac.global360.work;

import com.global.imac.global360.data.remote.OnBoarding360Repository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatesWorker_Factory_Factory implements Factory<UpdatesWorker.Factory> {
  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  public UpdatesWorker_Factory_Factory(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
  }

  @Override
  public UpdatesWorker.Factory get() {
    // The provider is handed on unresolved, so the repository is not requested when the factory is
    // built.
    return newInstance(onBoarding360RepositoryProvider);
  }

  /**
   * Static constructor that wires this factory with its provider.
   */
  public static UpdatesWorker_Factory_Factory create(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new UpdatesWorker_Factory_Factory(onBoarding360RepositoryProvider);
  }

  public static UpdatesWorker.Factory newInstance(javax.inject.Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new UpdatesWorker.Factory(onBoarding360RepositoryProvider);
  }
}
