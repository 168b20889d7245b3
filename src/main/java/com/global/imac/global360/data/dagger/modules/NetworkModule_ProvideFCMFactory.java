/*
 * Supplies FCMServices: get takes a Retrofit from the injected provider and returns the
 * null-checked result of NetworkModule.provideFCM.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.FCMServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideFCMFactory implements Factory<FCMServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFCMFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FCMServices get() {
    return provideFCM(retrofitProvider.get());
  }

  /**
   * Each create call returns a new factory that wraps the supplied provider.
   */
  public static NetworkModule_ProvideFCMFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFCMFactory(retrofitProvider);
  }

  public static FCMServices provideFCM(Retrofit retrofit) {
    // A null service from the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideFCM(retrofit));
  }
}
