/*
 * Fills the @Inject repository field of CallReceiver. Either create method wraps a provider, and a
 * javax.inject one is adapted through Providers.asDaggerProvider. injectMembers takes a repository
 * from the provider on each call and writes it into the field through the static
 * injectClaro360Repository.
 */
package com.global.imac.global360.receiver;

import com.global.imac.global360.data.remote.Claro360Repository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CallReceiver_MembersInjector implements MembersInjector<CallReceiver> {
  private final Provider<Claro360Repository> claro360RepositoryProvider;

  public CallReceiver_MembersInjector(Provider<Claro360Repository> claro360RepositoryProvider) {
    this.claro360RepositoryProvider = claro360RepositoryProvider;
  }

  public static MembersInjector<CallReceiver> create(Provider<Claro360Repository> claro360RepositoryProvider) {
    return new CallReceiver_MembersInjector(claro360RepositoryProvider);
  }

  public static MembersInjector<CallReceiver> create(javax.inject.Provider<Claro360Repository> claro360RepositoryProvider) {
    return new CallReceiver_MembersInjector(Providers.asDaggerProvider(claro360RepositoryProvider));
  }

  @Override
  public void injectMembers(CallReceiver instance) {
    injectClaro360Repository(instance, claro360RepositoryProvider.get());
  }

  public static void injectClaro360Repository(CallReceiver instance, Claro360Repository claro360Repository) {
    // This is a plain field assignment, which works because the field is package-private and this
    // class is in the same package.
    instance.claro360Repository = claro360Repository;
  }
}
