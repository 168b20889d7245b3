/*
 * Supplies RutasWorker.Factory to Dagger: it stores the two repository providers and builds a new
 * Factory from them on every get, passing the providers themselves so the repositories are
 * resolved only when a worker is created.
 */
package com.global.imac.global360.work;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RutasWorker_Factory_Factory implements Factory<RutasWorker.Factory> {
  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  private final Provider<Empresa360Repository> empresa360RepositoryProvider;

  public RutasWorker_Factory_Factory(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider) {
    this.usuario360RepositoryProvider = usuario360RepositoryProvider;
    this.empresa360RepositoryProvider = empresa360RepositoryProvider;
  }

  @Override
  public RutasWorker.Factory get() {
    return newInstance(usuario360RepositoryProvider, empresa360RepositoryProvider);
  }

  /**
   * Static entry point that wraps the given providers; no repository is requested here.
   */
  public static RutasWorker_Factory_Factory create(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider) {
    return new RutasWorker_Factory_Factory(usuario360RepositoryProvider, empresa360RepositoryProvider);
  }

  /**
   * Builds the factory straight from providers, without going through an instance of this class.
   */
  public static RutasWorker.Factory newInstance(javax.inject.Provider<Usuario360Repository> usuario360RepositoryProvider, javax.inject.Provider<Empresa360Repository> empresa360RepositoryProvider) {
    return new RutasWorker.Factory(usuario360RepositoryProvider, empresa360RepositoryProvider);
  }
}
