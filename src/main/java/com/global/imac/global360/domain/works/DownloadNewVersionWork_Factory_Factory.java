/*
 * Supplies DownloadNewVersionWork.Factory instances to Dagger. It holds the two use-case
 * providers, and get() builds a new Factory from them on every call. It passes the providers
 * themselves, so the use cases are still resolved only when a worker is created.
 */
package com.global.imac.global360.domain.works;

import com.global.imac.global360.domain.usecase.download.DownloadNewVersionAppUseCase;
import com.global.imac.global360.domain.usecase.download.RequiredDownloadNewVersionAppUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadNewVersionWork_Factory_Factory implements Factory<DownloadNewVersionWork.Factory> {
  private final Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider;

  private final Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider;

  public DownloadNewVersionWork_Factory_Factory(Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider, Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider) {
    this.downloadNewVersionAppUseCaseProvider = downloadNewVersionAppUseCaseProvider;
    this.requiredDownloadNewVersionAppUseCaseProvider = requiredDownloadNewVersionAppUseCaseProvider;
  }

  @Override
  public DownloadNewVersionWork.Factory get() {
    return newInstance(downloadNewVersionAppUseCaseProvider, requiredDownloadNewVersionAppUseCaseProvider);
  }

  /**
   * create only wraps the constructor, giving callers a static entry point that takes the same
   * provider arguments.
   */
  public static DownloadNewVersionWork_Factory_Factory create(Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider, Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider) {
    return new DownloadNewVersionWork_Factory_Factory(downloadNewVersionAppUseCaseProvider, requiredDownloadNewVersionAppUseCaseProvider);
  }

  /**
   * This method takes javax.inject.Provider while get() passes dagger.internal.Provider. That
   * compiles only because the Dagger type extends the javax one, so the same provider objects
   * reach the Factory.
   */
  public static DownloadNewVersionWork.Factory newInstance(javax.inject.Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider, javax.inject.Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider) {
    return new DownloadNewVersionWork.Factory(downloadNewVersionAppUseCaseProvider, requiredDownloadNewVersionAppUseCaseProvider);
  }
}
