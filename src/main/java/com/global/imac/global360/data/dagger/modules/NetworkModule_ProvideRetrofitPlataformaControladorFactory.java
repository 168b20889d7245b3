/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRetrofitPlataformaControlador(), calling
 * it again on every get() because this class keeps no result; a null return throws
 * NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitPlataformaControladorFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitPlataformaControlador();
  }

  public static NetworkModule_ProvideRetrofitPlataformaControladorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitPlataformaControlador() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitPlataformaControlador());
  }

  /**
   * The JVM initializes this holder once, on the first create(), so every caller shares the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitPlataformaControladorFactory INSTANCE = new NetworkModule_ProvideRetrofitPlataformaControladorFactory();
  }
}
