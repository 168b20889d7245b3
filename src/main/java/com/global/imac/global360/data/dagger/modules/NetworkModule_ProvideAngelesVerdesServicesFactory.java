/*
 * Turns a Retrofit from the injected provider into AngelesVerdesServices via
 * NetworkModule.provideAngelesVerdesServices. get is the graph's entry point, and the static
 * method can be used without a factory object.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.AngelesVerdesServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAngelesVerdesServicesFactory implements Factory<AngelesVerdesServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAngelesVerdesServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AngelesVerdesServices get() {
    // Nothing is cached in this factory: each get pulls a Retrofit and calls the module method
    // again.
    return provideAngelesVerdesServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAngelesVerdesServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAngelesVerdesServicesFactory(retrofitProvider);
  }

  public static AngelesVerdesServices provideAngelesVerdesServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAngelesVerdesServices(retrofit));
  }
}
