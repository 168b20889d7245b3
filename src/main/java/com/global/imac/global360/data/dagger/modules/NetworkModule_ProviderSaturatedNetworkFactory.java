/*
 * Supplies Dagger the Retrofit from NetworkModule.providerSaturatedNetwork(), calling it again on
 * each get() since nothing is stored here; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderSaturatedNetworkFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerSaturatedNetwork();
  }

  public static NetworkModule_ProviderSaturatedNetworkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerSaturatedNetwork() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerSaturatedNetwork());
  }

  /**
   * Initialized by the JVM on the first create(), so all callers share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderSaturatedNetworkFactory INSTANCE = new NetworkModule_ProviderSaturatedNetworkFactory();
  }
}
