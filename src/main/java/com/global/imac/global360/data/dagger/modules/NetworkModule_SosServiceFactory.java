/*
 * Builds a Sos360Service for Dagger by handing a Retrofit to NetworkModule.sosService(); a null
 * result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.Sos360Service;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_SosServiceFactory implements Factory<Sos360Service> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_SosServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Sos360Service get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return sosService(retrofitProvider.get());
  }

  public static NetworkModule_SosServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_SosServiceFactory(retrofitProvider);
  }

  public static Sos360Service sosService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.sosService(retrofit));
  }
}
