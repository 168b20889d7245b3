/*
 * Builds a VideoAnalyticsServices for Dagger by handing a Retrofit to
 * NetworkModule.provideVideoAnalyticsServices(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.VideoAnalyticsServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideVideoAnalyticsServicesFactory implements Factory<VideoAnalyticsServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVideoAnalyticsServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoAnalyticsServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideVideoAnalyticsServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVideoAnalyticsServicesFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call, unlike the holder-based Retrofit factories, because each one carries
    // its own provider.
    return new NetworkModule_ProvideVideoAnalyticsServicesFactory(retrofitProvider);
  }

  public static VideoAnalyticsServices provideVideoAnalyticsServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideVideoAnalyticsServices(retrofit));
  }
}
