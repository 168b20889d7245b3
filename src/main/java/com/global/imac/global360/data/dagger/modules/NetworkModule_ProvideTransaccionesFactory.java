/*
 * Builds a TransaccionesServices for Dagger by handing a Retrofit to
 * NetworkModule.provideTransacciones(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.TransaccionesServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideTransaccionesFactory implements Factory<TransaccionesServices> {
  /**
   * Source of the Retrofit; which instance it yields is decided by whoever calls create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTransaccionesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransaccionesServices get() {
    // Fetches the Retrofit and rebuilds the service on every call, since this class stores no
    // result.
    return provideTransacciones(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTransaccionesFactory create(Provider<Retrofit> retrofitProvider) {
    // A new factory per call because each one carries its own provider.
    return new NetworkModule_ProvideTransaccionesFactory(retrofitProvider);
  }

  public static TransaccionesServices provideTransacciones(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideTransacciones(retrofit));
  }
}
