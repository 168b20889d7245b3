/*
 * Provides ExpertsServices by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideExperts.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.ExpertsServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideExpertsFactory implements Factory<ExpertsServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExpertsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExpertsServices get() {
    // get resolves the Retrofit lazily, so no Retrofit is requested when the factory is created.
    return provideExperts(retrofitProvider.get());
  }

  public static NetworkModule_ProvideExpertsFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideExpertsFactory(retrofitProvider);
  }

  public static ExpertsServices provideExperts(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if provideExperts returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideExperts(retrofit));
  }
}
