/*
 * Produces ChedrauiImpresionServices: get obtains a Retrofit from retrofitProvider and delegates
 * to the static provideChedrauiImpresion, which calls the matching NetworkModule method and
 * null-checks the result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.chedraui.ChedrauiImpresionServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideChedrauiImpresionFactory implements Factory<ChedrauiImpresionServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChedrauiImpresionFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChedrauiImpresionServices get() {
    // The Retrofit is fetched at call time, not in the constructor, so the provider is only asked
    // when a ChedrauiImpresionServices is actually needed.
    return provideChedrauiImpresion(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChedrauiImpresionFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChedrauiImpresionFactory(retrofitProvider);
  }

  public static ChedrauiImpresionServices provideChedrauiImpresion(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideChedrauiImpresion(retrofit));
  }
}
