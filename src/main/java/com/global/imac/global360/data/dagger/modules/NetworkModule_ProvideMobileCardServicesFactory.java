/*
 * Produces MobileCardServices: get takes a Retrofit from retrofitProvider and returns the
 * null-checked result of NetworkModule.provideMobileCardServices.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.MobileCardServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideMobileCardServicesFactory implements Factory<MobileCardServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMobileCardServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileCardServices get() {
    // The Retrofit is looked up per call rather than stored, so this factory keeps no state beyond
    // the provider.
    return provideMobileCardServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMobileCardServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMobileCardServicesFactory(retrofitProvider);
  }

  public static MobileCardServices provideMobileCardServices(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMobileCardServices(retrofit));
  }
}
