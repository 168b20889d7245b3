/*
 * Builds the service for Dagger by handing a Retrofit to the matching NetworkModule method; a null
 * result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.SmartlaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSmartlaFactory implements Factory<SmartlaService> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSmartlaFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartlaService get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideSmartla(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSmartlaFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSmartlaFactory(retrofitProvider);
  }

  public static SmartlaService provideSmartla(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSmartla(retrofit));
  }
}
