/*
 * Supplies the service interface named in this class's Factory type. get takes a Retrofit from the
 * stored provider and hands it to the matching NetworkModule method.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.Empresa360DevMoisesServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideEmpresa360DevMoisesFactory implements Factory<Empresa360DevMoisesServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmpresa360DevMoisesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Empresa360DevMoisesServices get() {
    // The provider is asked on every get call, so this factory keeps no Retrofit or service
    // between calls.
    return provideEmpresa360DevMoises(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmpresa360DevMoisesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmpresa360DevMoisesFactory(retrofitProvider);
  }

  public static Empresa360DevMoisesServices provideEmpresa360DevMoises(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideEmpresa360DevMoises(retrofit));
  }
}
