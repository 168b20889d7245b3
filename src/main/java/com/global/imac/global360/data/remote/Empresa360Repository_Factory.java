/*
 * Dagger factory that builds Empresa360Repository from two providers, one for each constructor
 * argument. On every call, get() asks each provider for an instance and passes both to
 * newInstance, so each call constructs a new repository.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Empresa360Repository_Factory implements Factory<Empresa360Repository> {
  private final Provider<Empresa360Services> empresa360ServicesProvider;

  private final Provider<SaturatedNetworkServices> saturatedNetworkServicesProvider;

  public Empresa360Repository_Factory(Provider<Empresa360Services> empresa360ServicesProvider, Provider<SaturatedNetworkServices> saturatedNetworkServicesProvider) {
    this.empresa360ServicesProvider = empresa360ServicesProvider;
    this.saturatedNetworkServicesProvider = saturatedNetworkServicesProvider;
  }

  @Override
  public Empresa360Repository get() {
    // The providers are asked in constructor order, and any exception they throw reaches the
    // caller of get().
    return newInstance(empresa360ServicesProvider.get(), saturatedNetworkServicesProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without calling either of them.
   */
  public static Empresa360Repository_Factory create(Provider<Empresa360Services> empresa360ServicesProvider, Provider<SaturatedNetworkServices> saturatedNetworkServicesProvider) {
    return new Empresa360Repository_Factory(empresa360ServicesProvider, saturatedNetworkServicesProvider);
  }

  /**
   * Calls the constructor directly with ready instances, bypassing the providers.
   */
  public static Empresa360Repository newInstance(Empresa360Services empresa360Services, SaturatedNetworkServices saturatedNetworkServices) {
    return new Empresa360Repository(empresa360Services, saturatedNetworkServices);
  }
}
