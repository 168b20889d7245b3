/*
 * Supplies Dagger the Retrofit from NetworkModule.providerActivationsNetwork(), calling it again
 * on each get() since nothing is stored here; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderActivationsNetworkFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerActivationsNetwork();
  }

  public static NetworkModule_ProviderActivationsNetworkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerActivationsNetwork() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerActivationsNetwork());
  }

  /**
   * Initialized by the JVM on the first create(), so all callers share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderActivationsNetworkFactory INSTANCE = new NetworkModule_ProviderActivationsNetworkFactory();
  }
}
