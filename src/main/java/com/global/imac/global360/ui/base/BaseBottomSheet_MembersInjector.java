/*
 * Fills the two injected fields of a BaseBottomSheet, the view model factory and the
 * Empresa360Repository, from providers given when the injector is built. injectMembers asks each
 * provider for a value on every call, factory first, and stores it through the static setters,
 * which other injectors can also call to set one field alone.
 */
package com.global.imac.global360.ui.base;

import androidx.lifecycle.ViewModelProvider;
import com.global.imac.global360.data.remote.Empresa360Repository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Empresa360Repository> empresa360RepositoryProvider;

  public BaseBottomSheet_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.empresa360RepositoryProvider = empresa360RepositoryProvider;
  }

  public static MembersInjector<BaseBottomSheet> create(Provider<ViewModelProvider.Factory> factoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider) {
    return new BaseBottomSheet_MembersInjector(factoryProvider, empresa360RepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end in the same constructor.
   */
  public static MembersInjector<BaseBottomSheet> create(javax.inject.Provider<ViewModelProvider.Factory> factoryProvider, javax.inject.Provider<Empresa360Repository> empresa360RepositoryProvider) {
    return new BaseBottomSheet_MembersInjector(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(empresa360RepositoryProvider));
  }

  @Override
  public void injectMembers(BaseBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
    injectEmpresa360Repository(instance, empresa360RepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * BaseBottomSheet.
   */
  public static void injectFactory(BaseBottomSheet instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEmpresa360Repository(BaseBottomSheet instance, Empresa360Repository empresa360Repository) {
    instance.empresa360Repository = empresa360Repository;
  }
}
