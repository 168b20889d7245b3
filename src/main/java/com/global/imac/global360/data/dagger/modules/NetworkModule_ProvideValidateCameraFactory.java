/*
 * Supplies Dagger the Retrofit from NetworkModule.provideValidateCamera(), calling it anew on each
 * get() because nothing is kept; a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideValidateCameraFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideValidateCamera();
  }

  public static NetworkModule_ProvideValidateCameraFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideValidateCamera() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideValidateCamera());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideValidateCameraFactory INSTANCE = new NetworkModule_ProvideValidateCameraFactory();
  }
}
