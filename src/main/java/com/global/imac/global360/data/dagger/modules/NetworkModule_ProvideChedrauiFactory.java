/*
 * Supplies ChedrauiServices from NetworkModule.provideChedraui, fed by the Retrofit that the
 * stored provider returns on each get call.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.chedraui.ChedrauiServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideChedrauiFactory implements Factory<ChedrauiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChedrauiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChedrauiServices get() {
    return provideChedraui(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChedrauiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChedrauiFactory(retrofitProvider);
  }

  public static ChedrauiServices provideChedraui(Retrofit retrofit) {
    // Throws a NullPointerException when the module method returns null, so the error shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideChedraui(retrofit));
  }
}
