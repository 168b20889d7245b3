/*
 * Dagger members injector that sets StoresBottomSheet's factory field from a provider. The two
 * create overloads accept either Dagger's own Provider or a javax.inject Provider, which
 * Providers.asDaggerProvider adapts. injectMembers asks the provider for a factory and passes it
 * to injectFactory.
 */
package com.global.imac.global360.ui.feature.communications.directories;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StoresBottomSheet_MembersInjector implements MembersInjector<StoresBottomSheet> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StoresBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StoresBottomSheet> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StoresBottomSheet_MembersInjector(factoryProvider);
  }

  public static MembersInjector<StoresBottomSheet> create(javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    return new StoresBottomSheet_MembersInjector(Providers.asDaggerProvider(factoryProvider));
  }

  @Override
  public void injectMembers(StoresBottomSheet instance) {
    // Calls the provider again on each injection; whether that yields a new factory depends on the
    // provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(StoresBottomSheet instance, ViewModelProvider.Factory factory) {
    // Writes the field directly, which its package-private access allows from this package.
    instance.factory = factory;
  }
}
