/*
 * Supplies the Retrofit from NetworkModule.provideCommute; with no dependencies, create always
 * returns the same factory object.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommuteFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideCommute();
  }

  public static NetworkModule_ProvideCommuteFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideCommute() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCommute());
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCommuteFactory INSTANCE = new NetworkModule_ProvideCommuteFactory();
  }
}
