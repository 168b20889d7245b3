/*
 * Supplies Claro360Services from NetworkModule.provideClaro360, using a Retrofit taken from the
 * provider.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.Claro360Services;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideClaro360Factory implements Factory<Claro360Services> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClaro360Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Claro360Services get() {
    // The provider is consulted on every get, so this factory holds no Retrofit of its own.
    return provideClaro360(retrofitProvider.get());
  }

  public static NetworkModule_ProvideClaro360Factory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClaro360Factory(retrofitProvider);
  }

  public static Claro360Services provideClaro360(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideClaro360(retrofit));
  }
}
