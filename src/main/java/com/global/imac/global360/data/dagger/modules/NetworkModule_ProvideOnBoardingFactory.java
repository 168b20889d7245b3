/*
 * Supplies OnBoarding360 by handing the Retrofit from the injected provider to
 * NetworkModule.provideOnBoarding.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.OnBoarding360;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideOnBoardingFactory implements Factory<OnBoarding360> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOnBoardingFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoarding360 get() {
    // Each get queries the provider again, so this factory caches neither the Retrofit nor the
    // service.
    return provideOnBoarding(retrofitProvider.get());
  }

  public static NetworkModule_ProvideOnBoardingFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOnBoardingFactory(retrofitProvider);
  }

  public static OnBoarding360 provideOnBoarding(Retrofit retrofit) {
    // A null from provideOnBoarding fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOnBoarding(retrofit));
  }
}
