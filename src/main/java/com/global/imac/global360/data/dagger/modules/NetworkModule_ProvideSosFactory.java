/*
 * Builds an SOSServices for Dagger by handing a Retrofit to NetworkModule.provideSos(); a null
 * result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.SOSServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSosFactory implements Factory<SOSServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSosFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SOSServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideSos(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSosFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSosFactory(retrofitProvider);
  }

  public static SOSServices provideSos(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSos(retrofit));
  }
}
