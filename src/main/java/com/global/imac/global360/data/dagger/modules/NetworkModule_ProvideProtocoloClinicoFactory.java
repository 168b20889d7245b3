/*
 * Supplies the Retrofit built by NetworkModule.provideProtocoloClinico; the factory has no
 * dependencies, so create hands back one shared instance.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideProtocoloClinicoFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideProtocoloClinico();
  }

  public static NetworkModule_ProvideProtocoloClinicoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideProtocoloClinico() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideProtocoloClinico());
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and the JVM builds it
   * only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideProtocoloClinicoFactory INSTANCE = new NetworkModule_ProvideProtocoloClinicoFactory();
  }
}
