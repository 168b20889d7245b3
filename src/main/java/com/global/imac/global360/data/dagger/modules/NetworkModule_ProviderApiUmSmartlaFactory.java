/*
 * Supplies Dagger the Retrofit from the matching NetworkModule method, calling it anew on each
 * get() because nothing is kept; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderApiUmSmartlaFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerApiUmSmartla();
  }

  public static NetworkModule_ProviderApiUmSmartlaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerApiUmSmartla() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerApiUmSmartla());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderApiUmSmartlaFactory INSTANCE = new NetworkModule_ProviderApiUmSmartlaFactory();
  }
}
