/*
 * Supplies AnalyticsServices to the dependency graph by taking a Retrofit from the injected
 * provider and handing it to NetworkModule.analyticsService.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.repository.services.AnalyticsServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_AnalyticsServiceFactory implements Factory<AnalyticsServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_AnalyticsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsServices get() {
    return analyticsService(retrofitProvider.get());
  }

  public static NetworkModule_AnalyticsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_AnalyticsServiceFactory(retrofitProvider);
  }

  public static AnalyticsServices analyticsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.analyticsService(retrofit));
  }
}
