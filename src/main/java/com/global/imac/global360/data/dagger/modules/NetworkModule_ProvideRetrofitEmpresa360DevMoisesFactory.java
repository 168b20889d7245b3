/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitEmpresa360DevMoises(), calling it
 * again on every get() because this class keeps no result; a null return throws
 * NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitEmpresa360DevMoisesFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitEmpresa360DevMoises();
  }

  public static NetworkModule_ProvideRetrofitEmpresa360DevMoisesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitEmpresa360DevMoises() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitEmpresa360DevMoises());
  }

  /**
   * The JVM initializes this holder once, on the first create(), so every caller shares the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitEmpresa360DevMoisesFactory INSTANCE = new NetworkModule_ProvideRetrofitEmpresa360DevMoisesFactory();
  }
}
