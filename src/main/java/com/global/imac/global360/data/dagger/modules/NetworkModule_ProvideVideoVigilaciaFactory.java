/*
 * Supplies Dagger the Retrofit from NetworkModule.provideVideoVigilacia(), calling it anew on each
 * get() because nothing is kept; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideVideoVigilaciaFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideVideoVigilacia();
  }

  public static NetworkModule_ProvideVideoVigilaciaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideVideoVigilacia() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideVideoVigilacia());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideVideoVigilaciaFactory INSTANCE = new NetworkModule_ProvideVideoVigilaciaFactory();
  }
}
