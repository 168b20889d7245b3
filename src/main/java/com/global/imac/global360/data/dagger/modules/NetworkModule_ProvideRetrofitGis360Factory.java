/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitGis360(), calling it anew on each
 * get() because nothing is kept; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitGis360Factory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitGis360();
  }

  public static NetworkModule_ProvideRetrofitGis360Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitGis360() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitGis360());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitGis360Factory INSTANCE = new NetworkModule_ProvideRetrofitGis360Factory();
  }
}
