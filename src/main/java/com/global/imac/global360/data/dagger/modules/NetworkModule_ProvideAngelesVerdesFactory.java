/*
 * Supplies the Retrofit that NetworkModule.provideAngelesVerdes builds; the factory needs no
 * dependencies, so create hands out a single shared instance.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAngelesVerdesFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideAngelesVerdes();
  }

  public static NetworkModule_ProvideAngelesVerdesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideAngelesVerdes() {
    // A null Retrofit from the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAngelesVerdes());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideAngelesVerdesFactory INSTANCE = new NetworkModule_ProvideAngelesVerdesFactory();
  }
}
