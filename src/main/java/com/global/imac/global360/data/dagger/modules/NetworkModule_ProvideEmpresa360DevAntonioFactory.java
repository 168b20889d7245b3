/*
 * Supplies the service interface named in this class's Factory type. It is built by the matching
 * NetworkModule method from the Retrofit that the stored provider returns when get is called.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.Empresa360DevAntonioServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideEmpresa360DevAntonioFactory implements Factory<Empresa360DevAntonioServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmpresa360DevAntonioFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Empresa360DevAntonioServices get() {
    return provideEmpresa360DevAntonio(retrofitProvider.get());
  }

  /**
   * create builds a new factory around the given provider and does not call the provider.
   */
  public static NetworkModule_ProvideEmpresa360DevAntonioFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmpresa360DevAntonioFactory(retrofitProvider);
  }

  public static Empresa360DevAntonioServices provideEmpresa360DevAntonio(Retrofit retrofit) {
    // The module result is null-checked, so a null throws a NullPointerException instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideEmpresa360DevAntonio(retrofit));
  }
}
