/*
 * Fills the injected fields of the add-people workday fragment from three providers held at
 * construction. injectMembers first sets the report facade and the onboarding repository through
 * the base fragment's injector, then sets the delay use case through this class's own static
 * method. Each provider is asked for a value on every injection, so what the fragment receives
 * depends on how those bindings are scoped.
 */
package com.global.imac.global360.ui.feature.work.workingday;

import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.usecase.jornadalaboral.AddRejectDelayUseCase;
import com.global.imac.global360.ui.base.BaseFragmentKT_MembersInjector;
import com.global.imac.global360.ui.viewmodels.reports.ReportFacade;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AddPeopleWorkingDayFragment_MembersInjector implements MembersInjector<AddPeopleWorkingDayFragment> {
  private final Provider<ReportFacade> reportFacadeProvider;

  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  private final Provider<AddRejectDelayUseCase> addRejectDelayUseCaseProvider;

  public AddPeopleWorkingDayFragment_MembersInjector(Provider<ReportFacade> reportFacadeProvider, Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<AddRejectDelayUseCase> addRejectDelayUseCaseProvider) {
    this.reportFacadeProvider = reportFacadeProvider;
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
    this.addRejectDelayUseCaseProvider = addRejectDelayUseCaseProvider;
  }

  public static MembersInjector<AddPeopleWorkingDayFragment> create(Provider<ReportFacade> reportFacadeProvider, Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, Provider<AddRejectDelayUseCase> addRejectDelayUseCaseProvider) {
    return new AddPeopleWorkingDayFragment_MembersInjector(reportFacadeProvider, onBoarding360RepositoryProvider, addRejectDelayUseCaseProvider);
  }

  /**
   * Accepts the javax.inject provider type and wraps each provider with
   * Providers.asDaggerProvider, so both create overloads end up in the same constructor.
   */
  public static MembersInjector<AddPeopleWorkingDayFragment> create(javax.inject.Provider<ReportFacade> reportFacadeProvider, javax.inject.Provider<OnBoarding360Repository> onBoarding360RepositoryProvider, javax.inject.Provider<AddRejectDelayUseCase> addRejectDelayUseCaseProvider) {
    return new AddPeopleWorkingDayFragment_MembersInjector(Providers.asDaggerProvider(reportFacadeProvider), Providers.asDaggerProvider(onBoarding360RepositoryProvider), Providers.asDaggerProvider(addRejectDelayUseCaseProvider));
  }

  @Override
  public void injectMembers(AddPeopleWorkingDayFragment instance) {
    // Fields declared on the base fragment are set before the fragment's own field, which follows
    // the class hierarchy.
    BaseFragmentKT_MembersInjector.injectReportFacade(instance, reportFacadeProvider.get());
    BaseFragmentKT_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360RepositoryProvider.get());
    injectAddRejectDelayUseCase(instance, addRejectDelayUseCaseProvider.get());
  }

  public static void injectAddRejectDelayUseCase(AddPeopleWorkingDayFragment instance, AddRejectDelayUseCase addRejectDelayUseCase) {
    // Writes the field directly, so addRejectDelayUseCase on the fragment cannot be private.
    instance.addRejectDelayUseCase = addRejectDelayUseCase;
  }
}
