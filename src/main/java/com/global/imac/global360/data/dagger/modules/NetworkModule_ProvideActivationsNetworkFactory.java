/*
 * Produces ActivationsNetworkServices: get fetches a Retrofit from the stored provider and passes
 * it to NetworkModule.provideActivationsNetwork, and the result is null-checked before it is
 * returned.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.repository.services.reports.ActivationsNetworkServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideActivationsNetworkFactory implements Factory<ActivationsNetworkServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideActivationsNetworkFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivationsNetworkServices get() {
    // The provider is asked again on every get call, so whether the same Retrofit is reused
    // depends on how that provider is scoped.
    return provideActivationsNetwork(retrofitProvider.get());
  }

  public static NetworkModule_ProvideActivationsNetworkFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideActivationsNetworkFactory(retrofitProvider);
  }

  public static ActivationsNetworkServices provideActivationsNetwork(Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideActivationsNetwork(retrofit));
  }
}
