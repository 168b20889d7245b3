/*
 * Supplies Dagger the Retrofit from NetworkModule.providerAnalytics(), calling it anew on each
 * get(); a null return throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class NetworkModule_ProviderAnalyticsFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providerAnalytics();
  }

  public static NetworkModule_ProviderAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providerAnalytics() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.providerAnalytics());
  }

  /**
   * Initialized by the JVM on the first create(), so every caller shares this stateless factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderAnalyticsFactory INSTANCE = new NetworkModule_ProviderAnalyticsFactory();
  }
}
