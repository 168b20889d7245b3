/*
 * Produces ProtocoloClinicoServices: get obtains a Retrofit from retrofitProvider and passes it to
 * NetworkModule.provideProtocoloClinicoServices through the static helper, which null-checks the
 * result.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.data.remote.ProtocoloClinicoServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideProtocoloClinicoServicesFactory implements Factory<ProtocoloClinicoServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProtocoloClinicoServicesFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProtocoloClinicoServices get() {
    // The provider is called at get time, so the factory can be created before any Retrofit
    // exists.
    return provideProtocoloClinicoServices(retrofitProvider.get());
  }

  public static NetworkModule_ProvideProtocoloClinicoServicesFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProtocoloClinicoServicesFactory(retrofitProvider);
  }

  public static ProtocoloClinicoServices provideProtocoloClinicoServices(Retrofit retrofit) {
    // The helper can be called with any Retrofit directly; a null module result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideProtocoloClinicoServices(retrofit));
  }
}
