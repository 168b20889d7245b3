/*
 * Supplies Dagger the Retrofit from the matching NetworkModule method, calling it anew on each
 * get() because nothing is kept; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderChedraui360Factory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerChedraui360();
  }

  public static NetworkModule_ProviderChedraui360Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerChedraui360() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerChedraui360());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderChedraui360Factory INSTANCE = new NetworkModule_ProviderChedraui360Factory();
  }
}
