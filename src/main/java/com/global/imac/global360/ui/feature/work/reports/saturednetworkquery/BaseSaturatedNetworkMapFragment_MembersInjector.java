/*
 * Fills the injectable members of a BaseSaturatedNetworkMapFragment from forty-two providers that
 * the injector holds from construction on, through Dagger's MembersInjector interface. The two
 * create methods build the injector: one takes providers in Dagger's own Provider type, the other
 * takes javax.inject.Provider objects and wraps them first. injectMembers asks each provider for a
 * value. It hands forty-one of them to BaseFragment_MembersInjector's static setters for the
 * inherited members, and the last to injectSaturatedNetworkViewModelFactory, which writes the
 * fragment's own field. The injector keeps no state per fragment, so one instance can fill any
 * number of fragments.
 */
package com.global.imac.global360.ui.feature.work.reports.saturednetworkquery;

import androidx.lifecycle.ViewModelProvider;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.AngelesVerdesRepository;
import com.global.imac.global360.data.remote.ApiUmSmartlaRepository;
import com.global.imac.global360.data.remote.CatalogRepository;
import com.global.imac.global360.data.remote.CitizenReportRepository;
import com.global.imac.global360.data.remote.Claro360Repository;
import com.global.imac.global360.data.remote.CodigoInvitacionesRepository;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevAntonio;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevMoises;
import com.global.imac.global360.data.remote.ExpertsRepository;
import com.global.imac.global360.data.remote.FCMRepository;
import com.global.imac.global360.data.remote.GISRepository;
import com.global.imac.global360.data.remote.GovernmentRepository;
import com.global.imac.global360.data.remote.HoraGlobalServices;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;
import com.global.imac.global360.data.remote.ProtocoloClinicoRepository;
import com.global.imac.global360.data.remote.PublicApisRepository;
import com.global.imac.global360.data.remote.SOSRepository;
import com.global.imac.global360.data.remote.SeguridadSanitariaRepository;
import com.global.imac.global360.data.remote.SmartlaRepository;
import com.global.imac.global360.data.remote.SupportRepository;
import com.global.imac.global360.data.remote.TransaccionesRepository;
import com.global.imac.global360.data.remote.VideoAnalyticsRepository;
import com.global.imac.global360.data.remote.VideoVigilanciaRepository;
import com.global.imac.global360.data.remote.chedraui.ChedrauiImpresionRepository;
import com.global.imac.global360.data.remote.chedraui.ChedrauiRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;
import com.global.imac.global360.domain.usecase.analytics.AnalyticsUseCaseFacade;
import com.global.imac.global360.domain.usecase.chat.GetAllChatsInStatusWaitOfDataBaseLocalUseCase;
import com.global.imac.global360.domain.usecase.chat.SaveNewMessageUseCase;
import com.global.imac.global360.domain.usecase.commutator.CreateNewCallOrVideoCallUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.JornadaLaboralUseCaseFacade;
import com.global.imac.global360.domain.usecase.reports.chedraui.GetNotificationChedrauiHistoryUseCase;
import com.global.imac.global360.ui.base.BaseFragment_MembersInjector;
import com.global.imac.global360.ui.viewmodels.analytics.AnalyticsViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.app.UpdateDownloadViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.reports.saturatednetwork.SaturatedNetworkViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only final provider references and never keeps the values they yield. Whether two
 * fragments receive the same object therefore depends on the providers passed in, not on this
 * class. Each injection reads the providers again at the moment it runs.
 */
public final class BaseSaturatedNetworkMapFragment_MembersInjector implements MembersInjector<BaseSaturatedNetworkMapFragment> {
  /**
   * The provider fields match the constructor parameters one for one and in the same order. Each
   * field is named after the fragment member it fills, so a name can differ from the name of its
   * type. A member that injectMembers does not list is never set by this class, so a new injected
   * member needs a field, a parameter in the constructor and in both create methods, and a line in
   * injectMembers.
   */
  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  private final Provider<ChedrauiRepository> chedrauiRepositoryProvider;

  private final Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider;

  private final Provider<Empresa360Repository> empresa360RepositoryProvider;

  private final Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider;

  private final Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider;

  /**
   * Named after the setter injectHoraGlobalApiService and the member it fills, not after the
   * HoraGlobalServices type it supplies.
   */
  private final Provider<HoraGlobalServices> horaGlobalApiServiceProvider;

  /**
   * Supplies an OnBoarding360Repository to the member set by injectOnBoarding360; the field name
   * drops the word Repository, as that setter does.
   */
  private final Provider<OnBoarding360Repository> onBoarding360Provider;

  private final Provider<PublicApisRepository> publicApisRepositoryProvider;

  /**
   * Supplies the general ViewModelProvider.Factory for the inherited vmFactory member. It is a
   * separate provider from saturatedNetworkViewModelFactoryProvider, whose factory is the one
   * getViewModelInstance uses, so the two may yield different objects.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Supplies a VideoVigilanciaRepository under the videoSurveillance member name, set through
   * injectVideoSurveillance.
   */
  private final Provider<VideoVigilanciaRepository> videoSurveillanceProvider;

  private final Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider;

  private final Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider;

  private final Provider<ExpertsRepository> expertsRepositoryProvider;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<SOSRepository> sosRepositoryProvider;

  /**
   * Supplies a SeguridadSanitariaRepository to the member that injectSanitariaRepository sets; the
   * short field name follows that member, not the type.
   */
  private final Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider;

  private final Provider<TransaccionesRepository> transaccionesRepositoryProvider;

  private final Provider<CitizenReportRepository> citizenReportRepositoryProvider;

  private final Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider;

  private final Provider<GISRepository> gisRepositoryProvider;

  private final Provider<MobileCardRepository> mobileCardRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<Claro360Repository> claro360RepositoryProvider;

  private final Provider<CommuteRepository> commuteRepositoryProvider;

  private final Provider<GovernmentRepository> governmentRepositoryProvider;

  private final Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider;

  private final Provider<SmartlaRepository> smartlaRepositoryProvider;

  private final Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  /**
   * This provider and the next supply chat use cases rather than repositories;
   * BaseFragment_MembersInjector stores both in inherited members the same way it stores the
   * repositories.
   */
  private final Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider;

  private final Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider;

  /**
   * Analytics has two providers, a view-model factory here and a use-case facade next, and each
   * fills its own inherited member.
   */
  private final Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider;

  private final Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider;

  private final Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider;

  /**
   * Supplies the saturated-network repository to a member inherited from BaseFragment, not to a
   * field declared in BaseSaturatedNetworkMapFragment.
   */
  private final Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider;

  /**
   * The working-day feature likewise gets two providers, a repository here and a use-case facade
   * next, for two inherited members.
   */
  private final Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider;

  private final Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider;

  private final Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider;

  private final Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider;

  /**
   * The only provider that serves a member declared in BaseSaturatedNetworkMapFragment itself. Its
   * value becomes the factory that getViewModelInstance passes to ViewModelProvider, so every view
   * model that method returns comes from it.
   */
  private final Provider<SaturatedNetworkViewModelFactory> saturatedNetworkViewModelFactoryProvider;

  /**
   * Stores each provider without calling it and without checking it for null. A null provider
   * therefore goes unnoticed here and fails with a NullPointerException only when injectMembers
   * calls get on it. Every parameter has a different type argument, and Provider types with
   * different type arguments are not assignable to each other, so passing two providers in swapped
   * order does not compile.
   */
  public BaseSaturatedNetworkMapFragment_MembersInjector(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<ChedrauiRepository> chedrauiRepositoryProvider, Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider, Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider, Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider, Provider<HoraGlobalServices> horaGlobalApiServiceProvider, Provider<OnBoarding360Repository> onBoarding360Provider, Provider<PublicApisRepository> publicApisRepositoryProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<VideoVigilanciaRepository> videoSurveillanceProvider, Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider, Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, Provider<ExpertsRepository> expertsRepositoryProvider, Provider<FCMRepository> fcmRepositoryProvider, Provider<SOSRepository> sosRepositoryProvider, Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, Provider<TransaccionesRepository> transaccionesRepositoryProvider, Provider<CitizenReportRepository> citizenReportRepositoryProvider, Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, Provider<GISRepository> gisRepositoryProvider, Provider<MobileCardRepository> mobileCardRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<SupportRepository> supportRepositoryProvider, Provider<Claro360Repository> claro360RepositoryProvider, Provider<CommuteRepository> commuteRepositoryProvider, Provider<GovernmentRepository> governmentRepositoryProvider, Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider, Provider<SmartlaRepository> smartlaRepositoryProvider, Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider, Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider, Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider, Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider, Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider, Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider, Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider, Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider, Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider, Provider<SaturatedNetworkViewModelFactory> saturatedNetworkViewModelFactoryProvider) {
    // Every field is final, so each must be assigned exactly once in this constructor or the class
    // does not compile. The assignments follow the parameter order only to keep the code readable;
    // that order has no effect.
    this.usuario360RepositoryProvider = usuario360RepositoryProvider;
    this.chedrauiRepositoryProvider = chedrauiRepositoryProvider;
    this.chedrauiImpresionesRepositoryProvider = chedrauiImpresionesRepositoryProvider;
    this.empresa360RepositoryProvider = empresa360RepositoryProvider;
    this.empresa360RepositoryDevMoisesProvider = empresa360RepositoryDevMoisesProvider;
    this.empresa360RepositoryDevAntonioProvider = empresa360RepositoryDevAntonioProvider;
    this.horaGlobalApiServiceProvider = horaGlobalApiServiceProvider;
    this.onBoarding360Provider = onBoarding360Provider;
    this.publicApisRepositoryProvider = publicApisRepositoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.videoSurveillanceProvider = videoSurveillanceProvider;
    this.videoAnalyticsRepositoryProvider = videoAnalyticsRepositoryProvider;
    this.codigoInvitacionesRepositoryProvider = codigoInvitacionesRepositoryProvider;
    this.expertsRepositoryProvider = expertsRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.sosRepositoryProvider = sosRepositoryProvider;
    this.sanitariaRepositoryProvider = sanitariaRepositoryProvider;
    this.transaccionesRepositoryProvider = transaccionesRepositoryProvider;
    this.citizenReportRepositoryProvider = citizenReportRepositoryProvider;
    this.protocoloClinicoRepositoryProvider = protocoloClinicoRepositoryProvider;
    this.gisRepositoryProvider = gisRepositoryProvider;
    this.mobileCardRepositoryProvider = mobileCardRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.claro360RepositoryProvider = claro360RepositoryProvider;
    this.commuteRepositoryProvider = commuteRepositoryProvider;
    this.governmentRepositoryProvider = governmentRepositoryProvider;
    this.angelesVerdesRepositoryProvider = angelesVerdesRepositoryProvider;
    this.smartlaRepositoryProvider = smartlaRepositoryProvider;
    this.apiUmSmartlaRepositoryProvider = apiUmSmartlaRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.saveNewMessageUseCaseProvider = saveNewMessageUseCaseProvider;
    this.getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider = getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider;
    this.analyticsViewModelFactoryProvider = analyticsViewModelFactoryProvider;
    this.analyticsUseCaseFacadeProvider = analyticsUseCaseFacadeProvider;
    this.createNewCallOrVideoCallUseCaseProvider = createNewCallOrVideoCallUseCaseProvider;
    this.saturatedNetworkRepositoryProvider = saturatedNetworkRepositoryProvider;
    this.jornadaLaboralRepositoryProvider = jornadaLaboralRepositoryProvider;
    this.jornadaLaboralUseCaseFacadeProvider = jornadaLaboralUseCaseFacadeProvider;
    this.getNotificationChedrauiHistoryUseCaseProvider = getNotificationChedrauiHistoryUseCaseProvider;
    this.updateDownloadViewModelFactoryProvider = updateDownloadViewModelFactoryProvider;
    // The last field set here is the one that injectMembers reads in its final call, for the
    // fragment's own member.
    this.saturatedNetworkViewModelFactoryProvider = saturatedNetworkViewModelFactoryProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order and adds nothing else. It
   * gives a static entry point whose return type is the MembersInjector interface, so callers
   * depend on that interface rather than on this class's constructor.
   */
  public static MembersInjector<BaseSaturatedNetworkMapFragment> create(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<ChedrauiRepository> chedrauiRepositoryProvider, Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider, Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider, Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider, Provider<HoraGlobalServices> horaGlobalApiServiceProvider, Provider<OnBoarding360Repository> onBoarding360Provider, Provider<PublicApisRepository> publicApisRepositoryProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<VideoVigilanciaRepository> videoSurveillanceProvider, Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider, Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, Provider<ExpertsRepository> expertsRepositoryProvider, Provider<FCMRepository> fcmRepositoryProvider, Provider<SOSRepository> sosRepositoryProvider, Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, Provider<TransaccionesRepository> transaccionesRepositoryProvider, Provider<CitizenReportRepository> citizenReportRepositoryProvider, Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, Provider<GISRepository> gisRepositoryProvider, Provider<MobileCardRepository> mobileCardRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<SupportRepository> supportRepositoryProvider, Provider<Claro360Repository> claro360RepositoryProvider, Provider<CommuteRepository> commuteRepositoryProvider, Provider<GovernmentRepository> governmentRepositoryProvider, Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider, Provider<SmartlaRepository> smartlaRepositoryProvider, Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider, Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider, Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider, Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider, Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider, Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider, Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider, Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider, Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider, Provider<SaturatedNetworkViewModelFactory> saturatedNetworkViewModelFactoryProvider) {
    return new BaseSaturatedNetworkMapFragment_MembersInjector(usuario360RepositoryProvider, chedrauiRepositoryProvider, chedrauiImpresionesRepositoryProvider, empresa360RepositoryProvider, empresa360RepositoryDevMoisesProvider, empresa360RepositoryDevAntonioProvider, horaGlobalApiServiceProvider, onBoarding360Provider, publicApisRepositoryProvider, vmFactoryProvider, videoSurveillanceProvider, videoAnalyticsRepositoryProvider, codigoInvitacionesRepositoryProvider, expertsRepositoryProvider, fcmRepositoryProvider, sosRepositoryProvider, sanitariaRepositoryProvider, transaccionesRepositoryProvider, citizenReportRepositoryProvider, protocoloClinicoRepositoryProvider, gisRepositoryProvider, mobileCardRepositoryProvider, paymentRepositoryProvider, supportRepositoryProvider, claro360RepositoryProvider, commuteRepositoryProvider, governmentRepositoryProvider, angelesVerdesRepositoryProvider, smartlaRepositoryProvider, apiUmSmartlaRepositoryProvider, catalogRepositoryProvider, saveNewMessageUseCaseProvider, getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, analyticsViewModelFactoryProvider, analyticsUseCaseFacadeProvider, createNewCallOrVideoCallUseCaseProvider, saturatedNetworkRepositoryProvider, jornadaLaboralRepositoryProvider, jornadaLaboralUseCaseFacadeProvider, getNotificationChedrauiHistoryUseCaseProvider, updateDownloadViewModelFactoryProvider, saturatedNetworkViewModelFactoryProvider);
  }

  /**
   * Accepts the same forty-two providers in the same order, but as javax.inject.Provider. It
   * adapts each one with Providers.asDaggerProvider before building the injector, so code holding
   * providers of either kind can obtain an injector.
   */
  public static MembersInjector<BaseSaturatedNetworkMapFragment> create(javax.inject.Provider<Usuario360Repository> usuario360RepositoryProvider, javax.inject.Provider<ChedrauiRepository> chedrauiRepositoryProvider, javax.inject.Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider, javax.inject.Provider<Empresa360Repository> empresa360RepositoryProvider, javax.inject.Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider, javax.inject.Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider, javax.inject.Provider<HoraGlobalServices> horaGlobalApiServiceProvider, javax.inject.Provider<OnBoarding360Repository> onBoarding360Provider, javax.inject.Provider<PublicApisRepository> publicApisRepositoryProvider, javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider, javax.inject.Provider<VideoVigilanciaRepository> videoSurveillanceProvider, javax.inject.Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider, javax.inject.Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, javax.inject.Provider<ExpertsRepository> expertsRepositoryProvider, javax.inject.Provider<FCMRepository> fcmRepositoryProvider, javax.inject.Provider<SOSRepository> sosRepositoryProvider, javax.inject.Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, javax.inject.Provider<TransaccionesRepository> transaccionesRepositoryProvider, javax.inject.Provider<CitizenReportRepository> citizenReportRepositoryProvider, javax.inject.Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, javax.inject.Provider<GISRepository> gisRepositoryProvider, javax.inject.Provider<MobileCardRepository> mobileCardRepositoryProvider, javax.inject.Provider<PaymentRepository> paymentRepositoryProvider, javax.inject.Provider<SupportRepository> supportRepositoryProvider, javax.inject.Provider<Claro360Repository> claro360RepositoryProvider, javax.inject.Provider<CommuteRepository> commuteRepositoryProvider, javax.inject.Provider<GovernmentRepository> governmentRepositoryProvider, javax.inject.Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider, javax.inject.Provider<SmartlaRepository> smartlaRepositoryProvider, javax.inject.Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider, javax.inject.Provider<CatalogRepository> catalogRepositoryProvider, javax.inject.Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider, javax.inject.Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, javax.inject.Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider, javax.inject.Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider, javax.inject.Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider, javax.inject.Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider, javax.inject.Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider, javax.inject.Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider, javax.inject.Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider, javax.inject.Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider, javax.inject.Provider<SaturatedNetworkViewModelFactory> saturatedNetworkViewModelFactoryProvider) {
    // The wrapping happens once, when the injector is built, not on each injection. Whichever
    // create method is used, the fields end up holding Dagger-typed providers, and injectMembers
    // treats both cases the same.
    return new BaseSaturatedNetworkMapFragment_MembersInjector(Providers.asDaggerProvider(usuario360RepositoryProvider), Providers.asDaggerProvider(chedrauiRepositoryProvider), Providers.asDaggerProvider(chedrauiImpresionesRepositoryProvider), Providers.asDaggerProvider(empresa360RepositoryProvider), Providers.asDaggerProvider(empresa360RepositoryDevMoisesProvider), Providers.asDaggerProvider(empresa360RepositoryDevAntonioProvider), Providers.asDaggerProvider(horaGlobalApiServiceProvider), Providers.asDaggerProvider(onBoarding360Provider), Providers.asDaggerProvider(publicApisRepositoryProvider), Providers.asDaggerProvider(vmFactoryProvider), Providers.asDaggerProvider(videoSurveillanceProvider), Providers.asDaggerProvider(videoAnalyticsRepositoryProvider), Providers.asDaggerProvider(codigoInvitacionesRepositoryProvider), Providers.asDaggerProvider(expertsRepositoryProvider), Providers.asDaggerProvider(fcmRepositoryProvider), Providers.asDaggerProvider(sosRepositoryProvider), Providers.asDaggerProvider(sanitariaRepositoryProvider), Providers.asDaggerProvider(transaccionesRepositoryProvider), Providers.asDaggerProvider(citizenReportRepositoryProvider), Providers.asDaggerProvider(protocoloClinicoRepositoryProvider), Providers.asDaggerProvider(gisRepositoryProvider), Providers.asDaggerProvider(mobileCardRepositoryProvider), Providers.asDaggerProvider(paymentRepositoryProvider), Providers.asDaggerProvider(supportRepositoryProvider), Providers.asDaggerProvider(claro360RepositoryProvider), Providers.asDaggerProvider(commuteRepositoryProvider), Providers.asDaggerProvider(governmentRepositoryProvider), Providers.asDaggerProvider(angelesVerdesRepositoryProvider), Providers.asDaggerProvider(smartlaRepositoryProvider), Providers.asDaggerProvider(apiUmSmartlaRepositoryProvider), Providers.asDaggerProvider(catalogRepositoryProvider), Providers.asDaggerProvider(saveNewMessageUseCaseProvider), Providers.asDaggerProvider(getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider), Providers.asDaggerProvider(analyticsViewModelFactoryProvider), Providers.asDaggerProvider(analyticsUseCaseFacadeProvider), Providers.asDaggerProvider(createNewCallOrVideoCallUseCaseProvider), Providers.asDaggerProvider(saturatedNetworkRepositoryProvider), Providers.asDaggerProvider(jornadaLaboralRepositoryProvider), Providers.asDaggerProvider(jornadaLaboralUseCaseFacadeProvider), Providers.asDaggerProvider(getNotificationChedrauiHistoryUseCaseProvider), Providers.asDaggerProvider(updateDownloadViewModelFactoryProvider), Providers.asDaggerProvider(saturatedNetworkViewModelFactoryProvider));
  }

  /**
   * Calls get on each of the forty-two providers exactly once per fragment and stores each result
   * at once. If a provider throws, the calls stop there: the members before it are already set,
   * and the rest stay untouched. That includes the fragment's own view-model factory, because it
   * comes last.
   */
  @Override
  public void injectMembers(BaseSaturatedNetworkMapFragment instance) {
    // The first forty-one values go to the members the fragment inherits from BaseFragment. They
    // pass through that class's static setters, so this class never touches those fields directly.
    // Base members are all filled before the one member declared in the subclass.
    BaseFragment_MembersInjector.injectUsuario360Repository(instance, usuario360RepositoryProvider.get());
    BaseFragment_MembersInjector.injectChedrauiRepository(instance, chedrauiRepositoryProvider.get());
    BaseFragment_MembersInjector.injectChedrauiImpresionesRepository(instance, chedrauiImpresionesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectEmpresa360Repository(instance, empresa360RepositoryProvider.get());
    BaseFragment_MembersInjector.injectEmpresa360RepositoryDevMoises(instance, empresa360RepositoryDevMoisesProvider.get());
    BaseFragment_MembersInjector.injectEmpresa360RepositoryDevAntonio(instance, empresa360RepositoryDevAntonioProvider.get());
    BaseFragment_MembersInjector.injectHoraGlobalApiService(instance, horaGlobalApiServiceProvider.get());
    BaseFragment_MembersInjector.injectOnBoarding360(instance, onBoarding360Provider.get());
    BaseFragment_MembersInjector.injectPublicApisRepository(instance, publicApisRepositoryProvider.get());
    // vmFactory receives the general factory; getViewModelInstance does not read it and reads only
    // saturatedNetworkViewModelFactory.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectVideoSurveillance(instance, videoSurveillanceProvider.get());
    BaseFragment_MembersInjector.injectVideoAnalyticsRepository(instance, videoAnalyticsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectExpertsRepository(instance, expertsRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFcmRepository(instance, fcmRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSosRepository(instance, sosRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSanitariaRepository(instance, sanitariaRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTransaccionesRepository(instance, transaccionesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectCitizenReportRepository(instance, citizenReportRepositoryProvider.get());
    BaseFragment_MembersInjector.injectProtocoloClinicoRepository(instance, protocoloClinicoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectGisRepository(instance, gisRepositoryProvider.get());
    BaseFragment_MembersInjector.injectMobileCardRepository(instance, mobileCardRepositoryProvider.get());
    BaseFragment_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSupportRepository(instance, supportRepositoryProvider.get());
    BaseFragment_MembersInjector.injectClaro360Repository(instance, claro360RepositoryProvider.get());
    BaseFragment_MembersInjector.injectCommuteRepository(instance, commuteRepositoryProvider.get());
    BaseFragment_MembersInjector.injectGovernmentRepository(instance, governmentRepositoryProvider.get());
    BaseFragment_MembersInjector.injectAngelesVerdesRepository(instance, angelesVerdesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSmartlaRepository(instance, smartlaRepositoryProvider.get());
    BaseFragment_MembersInjector.injectApiUmSmartlaRepository(instance, apiUmSmartlaRepositoryProvider.get());
    BaseFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSaveNewMessageUseCase(instance, saveNewMessageUseCaseProvider.get());
    BaseFragment_MembersInjector.injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(instance, getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider.get());
    // Sets an inherited analytics view-model factory, which is separate from both vmFactory and
    // the saturated-network factory set on the last line.
    BaseFragment_MembersInjector.injectAnalyticsViewModelFactory(instance, analyticsViewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUseCaseFacade(instance, analyticsUseCaseFacadeProvider.get());
    BaseFragment_MembersInjector.injectCreateNewCallOrVideoCallUseCase(instance, createNewCallOrVideoCallUseCaseProvider.get());
    // The saturated-network repository goes into an inherited member; only the factory on the last
    // line belongs to this class's own field.
    BaseFragment_MembersInjector.injectSaturatedNetworkRepository(instance, saturatedNetworkRepositoryProvider.get());
    BaseFragment_MembersInjector.injectJornadaLaboralRepository(instance, jornadaLaboralRepositoryProvider.get());
    BaseFragment_MembersInjector.injectJornadaLaboralUseCaseFacade(instance, jornadaLaboralUseCaseFacadeProvider.get());
    BaseFragment_MembersInjector.injectGetNotificationChedrauiHistoryUseCase(instance, getNotificationChedrauiHistoryUseCaseProvider.get());
    // The last inherited member, another view-model factory, is set before the fragment's own
    // member.
    BaseFragment_MembersInjector.injectUpdateDownloadViewModelFactory(instance, updateDownloadViewModelFactoryProvider.get());
    // Set last, through this class's own setter rather than through BaseFragment_MembersInjector.
    // Until this line runs, the fragment's field is null. getViewModelInstance depends on
    // injection having happened first, and the fragment's onCreate requests that injection right
    // after super.onCreate.
    injectSaturatedNetworkViewModelFactory(instance, saturatedNetworkViewModelFactoryProvider.get());
  }

  /**
   * Being public and static, it sets this one member without needing an injector instance;
   * injectMembers above calls it the same way. It assigns the fragment's package-private field
   * directly, which compiles only while that field stays non-private and this class stays in the
   * fragment's package. There is no null check, so a null factory is stored as given.
   */
  public static void injectSaturatedNetworkViewModelFactory(BaseSaturatedNetworkMapFragment instance, SaturatedNetworkViewModelFactory saturatedNetworkViewModelFactory) {
    // Overwrites any earlier value, so injecting the same fragment twice leaves the factory from
    // the latest call.
    instance.saturatedNetworkViewModelFactory = saturatedNetworkViewModelFactory;
  }
}
