/*
 * Supplies an androidx ViewModelProvider.Factory; unlike the other factories here it depends on a
 * Usuario360Repository rather than the database, fetching one from its provider in get and passing
 * it to RoomModule.provideViewModelFactory.
 */
package com.global.imac.global360.data.dagger.modules;

import androidx.lifecycle.ViewModelProvider;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoomModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final RoomModule module;

  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  public RoomModule_ProvideViewModelFactoryFactory(RoomModule module, Provider<Usuario360Repository> usuario360RepositoryProvider) {
    this.module = module;
    this.usuario360RepositoryProvider = usuario360RepositoryProvider;
  }

  /**
   * A repository is requested from the provider on every call, and the module method is invoked
   * again each time.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, usuario360RepositoryProvider.get());
  }

  public static RoomModule_ProvideViewModelFactoryFactory create(RoomModule module, Provider<Usuario360Repository> usuario360RepositoryProvider) {
    return new RoomModule_ProvideViewModelFactoryFactory(module, usuario360RepositoryProvider);
  }

  /**
   * Fails with an exception if the module returns null, instead of handing a null factory to the
   * caller.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(RoomModule instance, Usuario360Repository usuario360Repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(usuario360Repository));
  }
}
