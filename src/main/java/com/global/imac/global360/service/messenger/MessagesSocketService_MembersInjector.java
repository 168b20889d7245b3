/*
 * Fills the single @Inject repository field of MessagesSocketService. Both create methods yield
 * the same injector, and the javax.inject overload adapts its provider with
 * Providers.asDaggerProvider. injectMembers gets a repository from the provider on each call and
 * passes it to the static injectOnBoarding360Repository, which writes it into the field.
 */
package com.global.imac.global360.service.messenger;

import com.global.imac.global360.data.remote.OnBoarding360Repository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MessagesSocketService_MembersInjector implements MembersInjector<MessagesSocketService> {
  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  public MessagesSocketService_MembersInjector(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
  }

  public static MembersInjector<MessagesSocketService> create(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new MessagesSocketService_MembersInjector(onBoarding360RepositoryProvider);
  }

  public static MembersInjector<MessagesSocketService> create(javax.inject.Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new MessagesSocketService_MembersInjector(Providers.asDaggerProvider(onBoarding360RepositoryProvider));
  }

  @Override
  public void injectMembers(MessagesSocketService instance) {
    injectOnBoarding360Repository(instance, onBoarding360RepositoryProvider.get());
  }

  public static void injectOnBoarding360Repository(MessagesSocketService instance, OnBoarding360Repository onBoarding360Repository) {
    // The field is package-private in MessagesSocketService, so this class in the same package can
    // assign it directly.
    instance.onBoarding360Repository = onBoarding360Repository;
  }
}
