/*
 * Produces JornadaNetworkServices through NetworkModule.provideJornadaLaboral, using the Retrofit
 * that retrofitProvider returns on each get.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideJornadaLaboralFactory implements Factory<JornadaNetworkServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideJornadaLaboralFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JornadaNetworkServices get() {
    return provideJornadaLaboral(retrofitProvider.get());
  }

  public static NetworkModule_ProvideJornadaLaboralFactory create(Provider<Retrofit> retrofitProvider) {
    // create does not touch the provider; the Retrofit is only requested when get runs.
    return new NetworkModule_ProvideJornadaLaboralFactory(retrofitProvider);
  }

  public static JornadaNetworkServices provideJornadaLaboral(Retrofit retrofit) {
    // The static method can be called directly with a Retrofit, and it still throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideJornadaLaboral(retrofit));
  }
}
