/*
 * Builds a SupportServices for Dagger by handing a Retrofit to
 * NetworkModule.provideSupportServices(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.SupportServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSupportServicesFactory implements Factory<SupportServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSupportServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideSupportServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSupportServicesFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call because each one carries its own provider.
    return new NetworkModule_ProvideSupportServicesFactory(retrofitProvider);
  }

  public static SupportServices provideSupportServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSupportServices(retrofit));
  }
}
