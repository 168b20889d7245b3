/*
 * Builds a SaturatedNetworkServices for Dagger by handing a Retrofit to
 * NetworkModule.provideSaturatedNetwork(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSaturatedNetworkFactory implements Factory<SaturatedNetworkServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSaturatedNetworkFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaturatedNetworkServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideSaturatedNetwork(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSaturatedNetworkFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call because each one carries its own provider.
    return new NetworkModule_ProvideSaturatedNetworkFactory(retrofitProvider);
  }

  public static SaturatedNetworkServices provideSaturatedNetwork(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSaturatedNetwork(retrofit));
  }
}
