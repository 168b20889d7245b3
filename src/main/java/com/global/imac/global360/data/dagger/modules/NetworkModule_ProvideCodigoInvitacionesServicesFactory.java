/*
 * Provides CodigoInvitacionesServices: get pulls a Retrofit from retrofitProvider and passes it
 * through the static helper to NetworkModule.provideCodigoInvitacionesServices, and the helper
 * null-checks the result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.CodigoInvitacionesServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideCodigoInvitacionesServicesFactory implements Factory<CodigoInvitacionesServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCodigoInvitacionesServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CodigoInvitacionesServices get() {
    return provideCodigoInvitacionesServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCodigoInvitacionesServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCodigoInvitacionesServicesFactory(retrofitProvider);
  }

  /**
   * The static helper takes the Retrofit directly, so it can be called without a factory instance
   * or provider; a null result still throws a NullPointerException.
   */
  public static CodigoInvitacionesServices provideCodigoInvitacionesServices(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCodigoInvitacionesServices(retrofit));
  }
}
