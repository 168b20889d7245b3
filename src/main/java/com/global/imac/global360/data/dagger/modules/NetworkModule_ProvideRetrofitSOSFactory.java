/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitSOS(), calling it anew on each
 * get(); a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitSOSFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitSOS();
  }

  public static NetworkModule_ProvideRetrofitSOSFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitSOS() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitSOS());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitSOSFactory INSTANCE = new NetworkModule_ProvideRetrofitSOSFactory();
  }
}
