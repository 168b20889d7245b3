/*
 * Builds a RiskAnalysisServices for Dagger by handing a Retrofit to
 * NetworkModule.provideRiskAnalysisServices(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.repository.services.reports.RiskAnalysisServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRiskAnalysisServicesFactory implements Factory<RiskAnalysisServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRiskAnalysisServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiskAnalysisServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideRiskAnalysisServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRiskAnalysisServicesFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call, unlike the holder-based Retrofit factories, because each one carries
    // its own provider.
    return new NetworkModule_ProvideRiskAnalysisServicesFactory(retrofitProvider);
  }

  public static RiskAnalysisServices provideRiskAnalysisServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRiskAnalysisServices(retrofit));
  }
}
