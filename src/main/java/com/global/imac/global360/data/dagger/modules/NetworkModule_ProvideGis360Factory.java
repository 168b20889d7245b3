/*
 * Supplies GISServices by giving NetworkModule.provideGis360 the Retrofit that the stored provider
 * returns.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.GISServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideGis360Factory implements Factory<GISServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGis360Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GISServices get() {
    // The provider is queried on each get, so this factory itself caches nothing.
    return provideGis360(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGis360Factory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGis360Factory(retrofitProvider);
  }

  public static GISServices provideGis360(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from provideGis360 fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGis360(retrofit));
  }
}
