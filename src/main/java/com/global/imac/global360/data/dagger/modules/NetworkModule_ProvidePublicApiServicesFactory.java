/*
 * Supplies PublicApiServices by passing the Retrofit from the injected provider to
 * NetworkModule.providePublicApiServices.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.PublicApiServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidePublicApiServicesFactory implements Factory<PublicApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePublicApiServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicApiServices get() {
    // A provider lookup happens on every get call, so reuse of the Retrofit depends on that
    // provider's scoping.
    return providePublicApiServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePublicApiServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePublicApiServicesFactory(retrofitProvider);
  }

  public static PublicApiServices providePublicApiServices(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePublicApiServices(retrofit));
  }
}
