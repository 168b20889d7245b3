/*
 * Builds RoutesWorker.Factory objects for the Dagger graph from two stored providers, one for the
 * local user repository and one for the workday repository. get() makes a new Factory on every
 * call through newInstance. It passes the providers themselves, so repositories are only resolved
 * when the Factory creates a worker.
 */
package com.global.imac.global360.service.location;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoutesWorker_Factory_Factory implements Factory<RoutesWorker.Factory> {
  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  private final Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider;

  public RoutesWorker_Factory_Factory(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider) {
    this.usuario360RepositoryProvider = usuario360RepositoryProvider;
    this.jornadaLaboralRepositoryProvider = jornadaLaboralRepositoryProvider;
  }

  @Override
  public RoutesWorker.Factory get() {
    return newInstance(usuario360RepositoryProvider, jornadaLaboralRepositoryProvider);
  }

  public static RoutesWorker_Factory_Factory create(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider) {
    return new RoutesWorker_Factory_Factory(usuario360RepositoryProvider, jornadaLaboralRepositoryProvider);
  }

  public static RoutesWorker.Factory newInstance(javax.inject.Provider<Usuario360Repository> usuario360RepositoryProvider, javax.inject.Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider) {
    return new RoutesWorker.Factory(usuario360RepositoryProvider, jornadaLaboralRepositoryProvider);
  }
}
