/*
 * Supplies Dagger the Retrofit from the matching NetworkModule method, calling it again on each
 * get() since nothing is stored here; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderChedrauiImpresionFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerChedrauiImpresion();
  }

  public static NetworkModule_ProviderChedrauiImpresionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerChedrauiImpresion() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerChedrauiImpresion());
  }

  /**
   * Initialized by the JVM on the first create(), so all callers share one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderChedrauiImpresionFactory INSTANCE = new NetworkModule_ProviderChedrauiImpresionFactory();
  }
}
