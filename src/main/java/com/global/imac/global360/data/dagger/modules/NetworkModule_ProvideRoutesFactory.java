/*
 * Supplies Dagger the Retrofit from NetworkModule.provideRoutes(), calling it anew on each get();
 * a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRoutesFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRoutes();
  }

  public static NetworkModule_ProvideRoutesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRoutes() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRoutes());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRoutesFactory INSTANCE = new NetworkModule_ProvideRoutesFactory();
  }
}
