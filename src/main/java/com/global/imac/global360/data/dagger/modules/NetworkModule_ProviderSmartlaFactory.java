/*
 * Supplies Dagger the Retrofit from the matching NetworkModule method, calling it anew on each
 * get(); a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderSmartlaFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerSmartla();
  }

  public static NetworkModule_ProviderSmartlaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerSmartla() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerSmartla());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderSmartlaFactory INSTANCE = new NetworkModule_ProviderSmartlaFactory();
  }
}
