/*
 * Supplies Empresa360Services from NetworkModule.provideEmpresa360, using the Retrofit retrieved
 * from the injected provider.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.Empresa360Services;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideEmpresa360Factory implements Factory<Empresa360Services> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmpresa360Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Empresa360Services get() {
    // The Retrofit is looked up per call, so any sharing comes from the provider's scoping, not
    // from this class.
    return provideEmpresa360(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmpresa360Factory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmpresa360Factory(retrofitProvider);
  }

  public static Empresa360Services provideEmpresa360(Retrofit retrofit) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideEmpresa360(retrofit));
  }
}
