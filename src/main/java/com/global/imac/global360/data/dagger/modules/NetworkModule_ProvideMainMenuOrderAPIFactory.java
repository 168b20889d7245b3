/*
 * Supplies MainMenuOrderAPI by passing the Retrofit from the injected provider to
 * NetworkModule.provideMainMenuOrderAPI.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.MainMenuOrderAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideMainMenuOrderAPIFactory implements Factory<MainMenuOrderAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMainMenuOrderAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainMenuOrderAPI get() {
    // The provider is asked on each get call, so whether the same Retrofit backs each result
    // depends on its scoping.
    return provideMainMenuOrderAPI(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMainMenuOrderAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMainMenuOrderAPIFactory(retrofitProvider);
  }

  public static MainMenuOrderAPI provideMainMenuOrderAPI(Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMainMenuOrderAPI(retrofit));
  }
}
