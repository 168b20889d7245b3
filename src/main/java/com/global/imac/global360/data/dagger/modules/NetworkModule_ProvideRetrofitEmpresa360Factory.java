/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitEmpresa360(), calling it again on
 * each get() since nothing is stored here; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitEmpresa360Factory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitEmpresa360();
  }

  public static NetworkModule_ProvideRetrofitEmpresa360Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitEmpresa360() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitEmpresa360());
  }

  /**
   * Initialized by the JVM on the first create(), so all callers get this one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitEmpresa360Factory INSTANCE = new NetworkModule_ProvideRetrofitEmpresa360Factory();
  }
}
