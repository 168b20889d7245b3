/*
 * Produces GovernmentServices: get obtains a Retrofit from retrofitProvider and passes it to
 * NetworkModule.provideGovernmentServices through the static helper.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.GovernmentServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideGovernmentServicesFactory implements Factory<GovernmentServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGovernmentServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GovernmentServices get() {
    // The Retrofit is fetched at call time, so its reuse depends on how the provider is scoped.
    return provideGovernmentServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGovernmentServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGovernmentServicesFactory(retrofitProvider);
  }

  public static GovernmentServices provideGovernmentServices(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGovernmentServices(retrofit));
  }
}
