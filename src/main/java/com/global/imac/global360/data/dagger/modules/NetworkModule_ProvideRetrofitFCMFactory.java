/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitFCM(), calling it anew on each
 * get(); a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFCMFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitFCM();
  }

  public static NetworkModule_ProvideRetrofitFCMFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitFCM() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitFCM());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitFCMFactory INSTANCE = new NetworkModule_ProvideRetrofitFCMFactory();
  }
}
