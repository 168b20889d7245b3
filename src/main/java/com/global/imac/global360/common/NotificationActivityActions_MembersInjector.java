/*
 * Fills the three repository fields of a NotificationActivityActions from providers held by this
 * injector. A component builds it through either create overload; the javax.inject overload first
 * wraps each provider with Providers.asDaggerProvider. The component then calls injectMembers,
 * which asks each provider for a value in turn and writes it through the matching static inject
 * method. The static methods write a single field directly and can be used without an injector
 * instance.
 */
package com.global.imac.global360.common;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationActivityActions_MembersInjector implements MembersInjector<NotificationActivityActions> {
  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Usuario360Repository> userRepositoryProvider;

  public NotificationActivityActions_MembersInjector(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<Usuario360Repository> userRepositoryProvider) {
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NotificationActivityActions> create(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<Usuario360Repository> userRepositoryProvider) {
    return new NotificationActivityActions_MembersInjector(onBoarding360RepositoryProvider, paymentRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Accepts plain javax.inject providers and adapts each one to the Dagger Provider type, so both
   * overloads end in the same constructor.
   */
  public static MembersInjector<NotificationActivityActions> create(javax.inject.Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, javax.inject.Provider<PaymentRepository> paymentRepositoryProvider, javax.inject.Provider<Usuario360Repository> userRepositoryProvider) {
    return new NotificationActivityActions_MembersInjector(Providers.asDaggerProvider(onBoarding360RepositoryProvider), Providers.asDaggerProvider(paymentRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(NotificationActivityActions instance) {
    // get() runs on every injection, so whether two injected objects share a repository depends on
    // how each provider's binding is scoped.
    injectOnBoarding360Repository(instance, onBoarding360RepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectOnBoarding360Repository(NotificationActivityActions instance, OnBoarding360Repository onBoarding360Repository) {
    // Plain field assignment: the target field must be visible from this package, and a null
    // argument is stored as it is.
    instance.onBoarding360Repository = onBoarding360Repository;
  }

  public static void injectPaymentRepository(NotificationActivityActions instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectUserRepository(NotificationActivityActions instance, Usuario360Repository userRepository) {
    instance.userRepository = userRepository;
  }
}
