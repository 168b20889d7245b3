/*
 * Fills the four @Inject fields of LocationService, whose onCreate asks the application component
 * for injection before any start command runs. The injector keeps one provider per field. The two
 * create methods differ only in accepting Dagger or javax.inject providers, and the latter are
 * adapted with Providers.asDaggerProvider. injectMembers asks each provider in turn and hands the
 * value to a static setter that writes the package-private field.
 */
package com.global.imac.global360.service.location;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.RoutesRepository;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  private final Provider<RoutesRepository> routesServicesProvider;

  private final Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider;

  public LocationService_MembersInjector(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<RoutesRepository> routesServicesProvider, Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
    this.usuario360RepositoryProvider = usuario360RepositoryProvider;
    this.routesServicesProvider = routesServicesProvider;
    this.updateFirebaseTokenUseCaseProvider = updateFirebaseTokenUseCaseProvider;
  }

  public static MembersInjector<LocationService> create(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<RoutesRepository> routesServicesProvider, Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
    return new LocationService_MembersInjector(onBoarding360RepositoryProvider, usuario360RepositoryProvider, routesServicesProvider, updateFirebaseTokenUseCaseProvider);
  }

  /**
   * Used when the graph holds plain javax.inject providers; each one is wrapped so the
   * constructor's Dagger Provider parameters can hold it.
   */
  public static MembersInjector<LocationService> create(javax.inject.Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, javax.inject.Provider<Usuario360Repository> usuario360RepositoryProvider, javax.inject.Provider<RoutesRepository> routesServicesProvider, javax.inject.Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
    return new LocationService_MembersInjector(Providers.asDaggerProvider(onBoarding360RepositoryProvider), Providers.asDaggerProvider(usuario360RepositoryProvider), Providers.asDaggerProvider(routesServicesProvider), Providers.asDaggerProvider(updateFirebaseTokenUseCaseProvider));
  }

  @Override
  public void injectMembers(LocationService instance) {
    // The fields are filled in this order, so if a provider throws, the fields after it stay null;
    // saveRuta in LocationService needs usuario360Repository set before the first fix arrives.
    injectOnBoarding360Repository(instance, onBoarding360RepositoryProvider.get());
    injectUsuario360Repository(instance, usuario360RepositoryProvider.get());
    injectRoutesServices(instance, routesServicesProvider.get());
    injectUpdateFirebaseTokenUseCase(instance, updateFirebaseTokenUseCaseProvider.get());
  }

  /**
   * Each static setter only assigns its field, so it can be called without an injector instance.
   */
  public static void injectOnBoarding360Repository(LocationService instance, OnBoarding360Repository onBoarding360Repository) {
    instance.onBoarding360Repository = onBoarding360Repository;
  }

  public static void injectUsuario360Repository(LocationService instance, Usuario360Repository usuario360Repository) {
    instance.usuario360Repository = usuario360Repository;
  }

  public static void injectRoutesServices(LocationService instance, RoutesRepository routesServices) {
    instance.routesServices = routesServices;
  }

  public static void injectUpdateFirebaseTokenUseCase(LocationService instance, UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase) {
    instance.updateFirebaseTokenUseCase = updateFirebaseTokenUseCase;
  }
}
