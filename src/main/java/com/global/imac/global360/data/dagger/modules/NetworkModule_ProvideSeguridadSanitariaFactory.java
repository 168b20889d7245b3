/*
 * Builds a SeguridadSanitariaServices for Dagger by handing a Retrofit to
 * NetworkModule.provideSeguridadSanitaria(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.SeguridadSanitariaServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideSeguridadSanitariaFactory implements Factory<SeguridadSanitariaServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSeguridadSanitariaFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeguridadSanitariaServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideSeguridadSanitaria(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSeguridadSanitariaFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call because each one carries its own provider.
    return new NetworkModule_ProvideSeguridadSanitariaFactory(retrofitProvider);
  }

  public static SeguridadSanitariaServices provideSeguridadSanitaria(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSeguridadSanitaria(retrofit));
  }
}
