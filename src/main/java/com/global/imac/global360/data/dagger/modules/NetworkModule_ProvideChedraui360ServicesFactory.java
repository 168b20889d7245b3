/*
 * Supplies ChedrauiService by calling NetworkModule.provideChedraui360Services with the Retrofit
 * from the injected provider. Its type differs from ChedrauiServices, which provideChedraui
 * supplies, so the two are separate bindings.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.repository.services.reports.chedraui.ChedrauiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideChedraui360ServicesFactory implements Factory<ChedrauiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChedraui360ServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChedrauiService get() {
    return provideChedraui360Services(retrofitProvider.get());
  }

  /**
   * create only wraps the provider; no Retrofit is requested until get runs.
   */
  public static NetworkModule_ProvideChedraui360ServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChedraui360ServicesFactory(retrofitProvider);
  }

  public static ChedrauiService provideChedraui360Services(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideChedraui360Services(retrofit));
  }
}
