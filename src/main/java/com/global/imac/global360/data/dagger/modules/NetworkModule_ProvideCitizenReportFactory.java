/*
 * Supplies CitizenReportServices by handing the Retrofit from the injected provider to
 * NetworkModule.provideCitizenReport.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.CitizenReportServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideCitizenReportFactory implements Factory<CitizenReportServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCitizenReportFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CitizenReportServices get() {
    return provideCitizenReport(retrofitProvider.get());
  }

  /**
   * create and the constructor do the same thing: each call makes a new factory that holds the
   * given provider.
   */
  public static NetworkModule_ProvideCitizenReportFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCitizenReportFactory(retrofitProvider);
  }

  public static CitizenReportServices provideCitizenReport(Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCitizenReport(retrofit));
  }
}
