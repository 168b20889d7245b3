/*
 * Builds a VideoVigilanciaServices for Dagger by handing a Retrofit to
 * NetworkModule.provideVigilanciaServices(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.VideoVigilanciaServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideVigilanciaServicesFactory implements Factory<VideoVigilanciaServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVigilanciaServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoVigilanciaServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideVigilanciaServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVigilanciaServicesFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call because each one carries its own provider.
    return new NetworkModule_ProvideVigilanciaServicesFactory(retrofitProvider);
  }

  public static VideoVigilanciaServices provideVigilanciaServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideVigilanciaServices(retrofit));
  }
}
