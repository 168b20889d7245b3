/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitSepomexApi(), calling it again on
 * each get() since nothing is stored here; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitSepomexApiFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitSepomexApi();
  }

  public static NetworkModule_ProvideRetrofitSepomexApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitSepomexApi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitSepomexApi());
  }

  /**
   * Initialized by the JVM on the first create(), so all callers share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitSepomexApiFactory INSTANCE = new NetworkModule_ProvideRetrofitSepomexApiFactory();
  }
}
