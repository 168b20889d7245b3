/*
 * Dagger factory for JornadaLaboralRepository. get asks the provider for a JornadaNetworkServices
 * on every call and passes it to newInstance, which calls the @Inject constructor. Each get
 * therefore builds a new repository unless a scope wraps this factory. create and newInstance are
 * the static entry points a Dagger component uses.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JornadaLaboralRepository_Factory implements Factory<JornadaLaboralRepository> {
  private final Provider<JornadaNetworkServices> jornadaNetworkServicesProvider;

  public JornadaLaboralRepository_Factory(Provider<JornadaNetworkServices> jornadaNetworkServicesProvider) {
    this.jornadaNetworkServicesProvider = jornadaNetworkServicesProvider;
  }

  @Override
  public JornadaLaboralRepository get() {
    return newInstance(jornadaNetworkServicesProvider.get());
  }

  public static JornadaLaboralRepository_Factory create(Provider<JornadaNetworkServices> jornadaNetworkServicesProvider) {
    return new JornadaLaboralRepository_Factory(jornadaNetworkServicesProvider);
  }

  public static JornadaLaboralRepository newInstance(JornadaNetworkServices jornadaNetworkServices) {
    return new JornadaLaboralRepository(jornadaNetworkServices);
  }
}
