/*
 * Supplies the Retrofit from NetworkModule.provideMobileCard; because it needs no inputs, create
 * always returns the same factory object.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideMobileCardFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideMobileCard();
  }

  public static NetworkModule_ProvideMobileCardFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideMobileCard() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMobileCard());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on create's first call.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideMobileCardFactory INSTANCE = new NetworkModule_ProvideMobileCardFactory();
  }
}
