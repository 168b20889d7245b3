/*
 * Supplies the Retrofit built by the matching no-argument NetworkModule method. Since it needs no
 * inputs, create returns one shared factory.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitEmpresa360DevAntonioFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitEmpresa360DevAntonio();
  }

  public static NetworkModule_ProvideRetrofitEmpresa360DevAntonioFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitEmpresa360DevAntonio() {
    // A null Retrofit from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitEmpresa360DevAntonio());
  }

  /**
   * The JVM initializes INSTANCE once, the first time create touches this holder.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitEmpresa360DevAntonioFactory INSTANCE = new NetworkModule_ProvideRetrofitEmpresa360DevAntonioFactory();
  }
}
