/*
 * Produces CommuteServices by feeding the Retrofit from the injected provider into
 * NetworkModule.provideCommuteServices.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.CommuteServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommuteServicesFactory implements Factory<CommuteServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommuteServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommuteServices get() {
    // A new provider lookup happens on each get call; whether the Retrofit is reused depends on
    // that provider's own scoping.
    return provideCommuteServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommuteServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommuteServicesFactory(retrofitProvider);
  }

  public static CommuteServices provideCommuteServices(Retrofit retrofit) {
    // A null return from the module method fails immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCommuteServices(retrofit));
  }
}
