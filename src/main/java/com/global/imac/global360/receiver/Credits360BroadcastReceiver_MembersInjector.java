/*
 * Fills the @Inject payment repository field of Credits360BroadcastReceiver. Both create methods
 * build the same injector; the javax.inject variant first adapts its provider with
 * Providers.asDaggerProvider. injectMembers asks the provider for a repository and passes it to
 * the static injectPaymentRepository, which assigns the package-private field.
 */
package com.global.imac.global360.receiver;

import com.global.imac.global360.data.remote.PaymentRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Credits360BroadcastReceiver_MembersInjector implements MembersInjector<Credits360BroadcastReceiver> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public Credits360BroadcastReceiver_MembersInjector(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<Credits360BroadcastReceiver> create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new Credits360BroadcastReceiver_MembersInjector(paymentRepositoryProvider);
  }

  public static MembersInjector<Credits360BroadcastReceiver> create(javax.inject.Provider<PaymentRepository> paymentRepositoryProvider) {
    return new Credits360BroadcastReceiver_MembersInjector(Providers.asDaggerProvider(paymentRepositoryProvider));
  }

  @Override
  public void injectMembers(Credits360BroadcastReceiver instance) {
    // A repository is taken from the provider on every injection, so whether receivers share one
    // instance depends on how the provider is bound.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  public static void injectPaymentRepository(Credits360BroadcastReceiver instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
