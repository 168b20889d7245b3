/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitHoraGlobal(), calling it again on
 * each get() since nothing is stored here; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitHoraGlobalFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitHoraGlobal();
  }

  public static NetworkModule_ProvideRetrofitHoraGlobalFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitHoraGlobal() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitHoraGlobal());
  }

  /**
   * Initialized by the JVM on the first create(), so all callers share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitHoraGlobalFactory INSTANCE = new NetworkModule_ProvideRetrofitHoraGlobalFactory();
  }
}
