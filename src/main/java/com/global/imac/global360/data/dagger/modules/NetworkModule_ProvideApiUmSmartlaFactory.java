/*
 * Provides ApiUmSmatlaService by passing a Retrofit from retrofitProvider to
 * NetworkModule.provideApiUmSmartla and returning the checked result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.ApiUmSmatlaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiUmSmartlaFactory implements Factory<ApiUmSmatlaService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiUmSmartlaFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiUmSmatlaService get() {
    return provideApiUmSmartla(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiUmSmartlaFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiUmSmartlaFactory(retrofitProvider);
  }

  public static ApiUmSmatlaService provideApiUmSmartla(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException,
    // so consumers never receive null through this factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideApiUmSmartla(retrofit));
  }
}
