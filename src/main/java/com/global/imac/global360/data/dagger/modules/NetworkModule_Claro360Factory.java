/*
 * Supplies the Retrofit built by NetworkModule.claro360, which takes no inputs, through one shared
 * factory object.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_Claro360Factory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return claro360();
  }

  public static NetworkModule_Claro360Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit claro360() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.claro360());
  }

  /**
   * The JVM creates INSTANCE once, when create first touches this holder class, so every create
   * call returns that same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_Claro360Factory INSTANCE = new NetworkModule_Claro360Factory();
  }
}
