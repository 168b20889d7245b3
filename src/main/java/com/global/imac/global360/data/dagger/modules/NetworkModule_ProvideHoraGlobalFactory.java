/*
 * Supplies HoraGlobalApi by handing the Retrofit from the injected provider to
 * NetworkModule.provideHoraGlobal.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.HoraGlobalApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideHoraGlobalFactory implements Factory<HoraGlobalApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHoraGlobalFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HoraGlobalApi get() {
    // Every get call asks the provider again and calls the module method again; nothing is held
    // here.
    return provideHoraGlobal(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHoraGlobalFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHoraGlobalFactory(retrofitProvider);
  }

  public static HoraGlobalApi provideHoraGlobal(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when provideHoraGlobal returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideHoraGlobal(retrofit));
  }
}
