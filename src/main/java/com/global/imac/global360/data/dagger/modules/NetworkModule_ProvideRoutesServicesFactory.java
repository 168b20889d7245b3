/*
 * Builds a RoutesServices for Dagger by handing a Retrofit to
 * NetworkModule.provideRoutesServices(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.RoutesServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRoutesServicesFactory implements Factory<RoutesServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRoutesServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoutesServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideRoutesServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRoutesServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRoutesServicesFactory(retrofitProvider);
  }

  public static RoutesServices provideRoutesServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRoutesServices(retrofit));
  }
}
