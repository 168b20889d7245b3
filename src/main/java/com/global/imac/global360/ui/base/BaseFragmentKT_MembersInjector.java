/*
 * Fills the two injected fields of a BaseFragmentKT, reportFacade and onBoarding360Repository, for
 * Dagger. Each instance holds one provider per field. injectMembers takes a value from each
 * provider and assigns it through the matching static inject method, the report facade first. The
 * create overloads accept either Dagger providers or javax.inject providers, and the latter are
 * wrapped with Providers.asDaggerProvider.
 */
package com.global.imac.global360.ui.base;

import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.ui.viewmodels.reports.ReportFacade;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragmentKT_MembersInjector implements MembersInjector<BaseFragmentKT> {
  private final Provider<ReportFacade> reportFacadeProvider;

  private final Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

  public BaseFragmentKT_MembersInjector(Provider<ReportFacade> reportFacadeProvider,
      Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    this.reportFacadeProvider = reportFacadeProvider;
    this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
  }

  public static MembersInjector<BaseFragmentKT> create(
      Provider<ReportFacade> reportFacadeProvider,
      Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new BaseFragmentKT_MembersInjector(reportFacadeProvider, onBoarding360RepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted to a Dagger provider before it
   * reaches the constructor.
   */
  public static MembersInjector<BaseFragmentKT> create(
      javax.inject.Provider<ReportFacade> reportFacadeProvider,
      javax.inject.Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
    return new BaseFragmentKT_MembersInjector(Providers.asDaggerProvider(reportFacadeProvider), Providers.asDaggerProvider(onBoarding360RepositoryProvider));
  }

  @Override
  public void injectMembers(BaseFragmentKT instance) {
    // Each call invokes get on both providers. Whether the fragment receives a shared or a fresh
    // instance therefore depends on how the binding is scoped.
    injectReportFacade(instance, reportFacadeProvider.get());
    injectOnBoarding360Repository(instance, onBoarding360RepositoryProvider.get());
  }

  /**
   * Static so the field can be set directly with a value already obtained. It writes the field
   * itself, so the field must stay accessible from this package.
   */
  public static void injectReportFacade(BaseFragmentKT instance, ReportFacade reportFacade) {
    instance.reportFacade = reportFacade;
  }

  public static void injectOnBoarding360Repository(BaseFragmentKT instance,
      OnBoarding360Repository onBoarding360Repository) {
    instance.onBoarding360Repository = onBoarding360Repository;
  }
}
