/*
 * Fills the dependency fields of an existing BaseFragment from 41 Dagger providers, one provider
 * per field. The providers are supplied once, through the constructor or through either static
 * create method, and kept in final fields that never change, so one injector can serve many
 * fragments. Each call to injectMembers asks every provider for a value with get() and passes it
 * to the matching public static setter. That setter does nothing but assign the BaseFragment
 * field. The setters can also be called on their own to set one field, with no link to the
 * providers held here.
 */
package com.global.imac.global360.ui.base;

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
import com.global.imac.global360.ui.viewmodels.analytics.AnalyticsViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.app.UpdateDownloadViewModelFactory;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's MembersInjector contract for BaseFragment. It only writes fields of a
 * fragment object that already exists and never constructs the fragment itself, so the fragment
 * must exist and be injected before any code reads these fields. On a fresh fragment those fields
 * are still null until then. An instance of this class keeps no per-fragment state, since all its
 * fields are final providers set in the constructor.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * First of the 41 providers. The constructor, both create methods and injectMembers all follow
   * this exact declaration order. So if a later provider throws during injectMembers, this field
   * and every other earlier field has already been written.
   */
  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  private final Provider<ChedrauiRepository> chedrauiRepositoryProvider;

  private final Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider;

  private final Provider<Empresa360Repository> empresa360RepositoryProvider;

  private final Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider;

  private final Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider;

  private final Provider<HoraGlobalServices> horaGlobalApiServiceProvider;

  /**
   * Feeds the BaseFragment field named onBoarding360, not one called onBoarding360Repository. Each
   * provider reaches its field only through the setter injectMembers calls for it, so renaming the
   * fragment field also means editing injectOnBoarding360.
   */
  private final Provider<OnBoarding360Repository> onBoarding360Provider;

  private final Provider<PublicApisRepository> publicApisRepositoryProvider;

  /**
   * Typed as the androidx ViewModelProvider.Factory interface rather than a concrete class.
   * Whatever object the graph binds to that interface lands in vmFactory. It is independent of the
   * two providers below that hold concrete factory classes.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * The provider, setter and fragment field use the name videoSurveillance while the type is
   * VideoVigilanciaRepository. When tracing where this value comes from, search by the type.
   */
  private final Provider<VideoVigilanciaRepository> videoSurveillanceProvider;

  private final Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider;

  private final Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider;

  private final Provider<ExpertsRepository> expertsRepositoryProvider;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<SOSRepository> sosRepositoryProvider;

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
   * get() is called on each of these once per injectMembers call. Whether that returns a shared
   * object or a new one for every fragment depends on the scope of the binding behind the
   * provider, not on this class.
   */
  private final Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider;

  private final Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider;

  private final Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider;

  private final Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider;

  private final Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider;

  private final Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider;

  private final Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider;

  /**
   * The fragment receives this facade and the repository provider above it as two independent
   * values. This injector does nothing to make the facade use the same repository object the
   * fragment holds.
   */
  private final Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider;

  private final Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider;

  /**
   * Last provider in every list: the constructor, both create methods and injectMembers all end
   * with it. A dependency added after it has to be appended at the same position in all four
   * places and given its own setter.
   */
  private final Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider;

  /**
   * Stores the providers exactly as given, with no null checks and no calls to get(), so building
   * the injector creates none of the dependencies. A null provider is only noticed later, when
   * injectMembers calls get() on it and a NullPointerException is thrown. Every parameter has a
   * different type argument, and Java generics are invariant. So passing two providers in swapped
   * positions fails to compile instead of wiring the wrong field.
   */
  public BaseFragment_MembersInjector(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<ChedrauiRepository> chedrauiRepositoryProvider, Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider, Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider, Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider, Provider<HoraGlobalServices> horaGlobalApiServiceProvider, Provider<OnBoarding360Repository> onBoarding360Provider, Provider<PublicApisRepository> publicApisRepositoryProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<VideoVigilanciaRepository> videoSurveillanceProvider, Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider, Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, Provider<ExpertsRepository> expertsRepositoryProvider, Provider<FCMRepository> fcmRepositoryProvider, Provider<SOSRepository> sosRepositoryProvider, Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, Provider<TransaccionesRepository> transaccionesRepositoryProvider, Provider<CitizenReportRepository> citizenReportRepositoryProvider, Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, Provider<GISRepository> gisRepositoryProvider, Provider<MobileCardRepository> mobileCardRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<SupportRepository> supportRepositoryProvider, Provider<Claro360Repository> claro360RepositoryProvider, Provider<CommuteRepository> commuteRepositoryProvider, Provider<GovernmentRepository> governmentRepositoryProvider, Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider, Provider<SmartlaRepository> smartlaRepositoryProvider, Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider, Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider, Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider, Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider, Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider, Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider, Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider, Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider, Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider) {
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
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider values. It adds no behaviour
   * over the constructor but returns the MembersInjector interface, so callers need not depend on
   * this concrete class.
   */
  public static MembersInjector<BaseFragment> create(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<ChedrauiRepository> chedrauiRepositoryProvider, Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider, Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider, Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider, Provider<HoraGlobalServices> horaGlobalApiServiceProvider, Provider<OnBoarding360Repository> onBoarding360Provider, Provider<PublicApisRepository> publicApisRepositoryProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<VideoVigilanciaRepository> videoSurveillanceProvider, Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider, Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, Provider<ExpertsRepository> expertsRepositoryProvider, Provider<FCMRepository> fcmRepositoryProvider, Provider<SOSRepository> sosRepositoryProvider, Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, Provider<TransaccionesRepository> transaccionesRepositoryProvider, Provider<CitizenReportRepository> citizenReportRepositoryProvider, Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, Provider<GISRepository> gisRepositoryProvider, Provider<MobileCardRepository> mobileCardRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<SupportRepository> supportRepositoryProvider, Provider<Claro360Repository> claro360RepositoryProvider, Provider<CommuteRepository> commuteRepositoryProvider, Provider<GovernmentRepository> governmentRepositoryProvider, Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider, Provider<SmartlaRepository> smartlaRepositoryProvider, Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider, Provider<CatalogRepository> catalogRepositoryProvider, Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider, Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider, Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider, Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider, Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider, Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider, Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider, Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider, Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider) {
    // Passes the providers straight through in the same order. No adapting is needed because they
    // already have the type the fields hold.
    return new BaseFragment_MembersInjector(usuario360RepositoryProvider, chedrauiRepositoryProvider, chedrauiImpresionesRepositoryProvider, empresa360RepositoryProvider, empresa360RepositoryDevMoisesProvider, empresa360RepositoryDevAntonioProvider, horaGlobalApiServiceProvider, onBoarding360Provider, publicApisRepositoryProvider, vmFactoryProvider, videoSurveillanceProvider, videoAnalyticsRepositoryProvider, codigoInvitacionesRepositoryProvider, expertsRepositoryProvider, fcmRepositoryProvider, sosRepositoryProvider, sanitariaRepositoryProvider, transaccionesRepositoryProvider, citizenReportRepositoryProvider, protocoloClinicoRepositoryProvider, gisRepositoryProvider, mobileCardRepositoryProvider, paymentRepositoryProvider, supportRepositoryProvider, claro360RepositoryProvider, commuteRepositoryProvider, governmentRepositoryProvider, angelesVerdesRepositoryProvider, smartlaRepositoryProvider, apiUmSmartlaRepositoryProvider, catalogRepositoryProvider, saveNewMessageUseCaseProvider, getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, analyticsViewModelFactoryProvider, analyticsUseCaseFacadeProvider, createNewCallOrVideoCallUseCaseProvider, saturatedNetworkRepositoryProvider, jornadaLaboralRepositoryProvider, jornadaLaboralUseCaseFacadeProvider, getNotificationChedrauiHistoryUseCaseProvider, updateDownloadViewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject.Provider values, with the same parameter names and order as the
   * other create. Each argument is adapted before the constructor is called, so callers holding
   * the standard JSR-330 provider type can build the injector too.
   */
  public static MembersInjector<BaseFragment> create(javax.inject.Provider<Usuario360Repository> usuario360RepositoryProvider, javax.inject.Provider<ChedrauiRepository> chedrauiRepositoryProvider, javax.inject.Provider<ChedrauiImpresionRepository> chedrauiImpresionesRepositoryProvider, javax.inject.Provider<Empresa360Repository> empresa360RepositoryProvider, javax.inject.Provider<Empresa360RepositoryDevMoises> empresa360RepositoryDevMoisesProvider, javax.inject.Provider<Empresa360RepositoryDevAntonio> empresa360RepositoryDevAntonioProvider, javax.inject.Provider<HoraGlobalServices> horaGlobalApiServiceProvider, javax.inject.Provider<OnBoarding360Repository> onBoarding360Provider, javax.inject.Provider<PublicApisRepository> publicApisRepositoryProvider, javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider, javax.inject.Provider<VideoVigilanciaRepository> videoSurveillanceProvider, javax.inject.Provider<VideoAnalyticsRepository> videoAnalyticsRepositoryProvider, javax.inject.Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, javax.inject.Provider<ExpertsRepository> expertsRepositoryProvider, javax.inject.Provider<FCMRepository> fcmRepositoryProvider, javax.inject.Provider<SOSRepository> sosRepositoryProvider, javax.inject.Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, javax.inject.Provider<TransaccionesRepository> transaccionesRepositoryProvider, javax.inject.Provider<CitizenReportRepository> citizenReportRepositoryProvider, javax.inject.Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, javax.inject.Provider<GISRepository> gisRepositoryProvider, javax.inject.Provider<MobileCardRepository> mobileCardRepositoryProvider, javax.inject.Provider<PaymentRepository> paymentRepositoryProvider, javax.inject.Provider<SupportRepository> supportRepositoryProvider, javax.inject.Provider<Claro360Repository> claro360RepositoryProvider, javax.inject.Provider<CommuteRepository> commuteRepositoryProvider, javax.inject.Provider<GovernmentRepository> governmentRepositoryProvider, javax.inject.Provider<AngelesVerdesRepository> angelesVerdesRepositoryProvider, javax.inject.Provider<SmartlaRepository> smartlaRepositoryProvider, javax.inject.Provider<ApiUmSmartlaRepository> apiUmSmartlaRepositoryProvider, javax.inject.Provider<CatalogRepository> catalogRepositoryProvider, javax.inject.Provider<SaveNewMessageUseCase> saveNewMessageUseCaseProvider, javax.inject.Provider<GetAllChatsInStatusWaitOfDataBaseLocalUseCase> getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider, javax.inject.Provider<AnalyticsViewModelFactory> analyticsViewModelFactoryProvider, javax.inject.Provider<AnalyticsUseCaseFacade> analyticsUseCaseFacadeProvider, javax.inject.Provider<CreateNewCallOrVideoCallUseCase> createNewCallOrVideoCallUseCaseProvider, javax.inject.Provider<SaturatedNetworkRepository> saturatedNetworkRepositoryProvider, javax.inject.Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider, javax.inject.Provider<JornadaLaboralUseCaseFacade> jornadaLaboralUseCaseFacadeProvider, javax.inject.Provider<GetNotificationChedrauiHistoryUseCase> getNotificationChedrauiHistoryUseCaseProvider, javax.inject.Provider<UpdateDownloadViewModelFactory> updateDownloadViewModelFactoryProvider) {
    // Providers.asDaggerProvider turns each javax.inject.Provider into the
    // dagger.internal.Provider type the fields require. A get() on the adapted provider is
    // answered by the provider it adapts, so values come from the same bindings as before.
    return new BaseFragment_MembersInjector(Providers.asDaggerProvider(usuario360RepositoryProvider), Providers.asDaggerProvider(chedrauiRepositoryProvider), Providers.asDaggerProvider(chedrauiImpresionesRepositoryProvider), Providers.asDaggerProvider(empresa360RepositoryProvider), Providers.asDaggerProvider(empresa360RepositoryDevMoisesProvider), Providers.asDaggerProvider(empresa360RepositoryDevAntonioProvider), Providers.asDaggerProvider(horaGlobalApiServiceProvider), Providers.asDaggerProvider(onBoarding360Provider), Providers.asDaggerProvider(publicApisRepositoryProvider), Providers.asDaggerProvider(vmFactoryProvider), Providers.asDaggerProvider(videoSurveillanceProvider), Providers.asDaggerProvider(videoAnalyticsRepositoryProvider), Providers.asDaggerProvider(codigoInvitacionesRepositoryProvider), Providers.asDaggerProvider(expertsRepositoryProvider), Providers.asDaggerProvider(fcmRepositoryProvider), Providers.asDaggerProvider(sosRepositoryProvider), Providers.asDaggerProvider(sanitariaRepositoryProvider), Providers.asDaggerProvider(transaccionesRepositoryProvider), Providers.asDaggerProvider(citizenReportRepositoryProvider), Providers.asDaggerProvider(protocoloClinicoRepositoryProvider), Providers.asDaggerProvider(gisRepositoryProvider), Providers.asDaggerProvider(mobileCardRepositoryProvider), Providers.asDaggerProvider(paymentRepositoryProvider), Providers.asDaggerProvider(supportRepositoryProvider), Providers.asDaggerProvider(claro360RepositoryProvider), Providers.asDaggerProvider(commuteRepositoryProvider), Providers.asDaggerProvider(governmentRepositoryProvider), Providers.asDaggerProvider(angelesVerdesRepositoryProvider), Providers.asDaggerProvider(smartlaRepositoryProvider), Providers.asDaggerProvider(apiUmSmartlaRepositoryProvider), Providers.asDaggerProvider(catalogRepositoryProvider), Providers.asDaggerProvider(saveNewMessageUseCaseProvider), Providers.asDaggerProvider(getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider), Providers.asDaggerProvider(analyticsViewModelFactoryProvider), Providers.asDaggerProvider(analyticsUseCaseFacadeProvider), Providers.asDaggerProvider(createNewCallOrVideoCallUseCaseProvider), Providers.asDaggerProvider(saturatedNetworkRepositoryProvider), Providers.asDaggerProvider(jornadaLaboralRepositoryProvider), Providers.asDaggerProvider(jornadaLaboralUseCaseFacadeProvider), Providers.asDaggerProvider(getNotificationChedrauiHistoryUseCaseProvider), Providers.asDaggerProvider(updateDownloadViewModelFactoryProvider));
  }

  /**
   * Makes one pass over all providers in field order. Each get() is evaluated as an argument
   * before its setter runs. If a provider throws, the pass stops: earlier fields keep their new
   * values and later ones keep whatever they held before, which is null on a fresh fragment.
   * Calling this twice on the same fragment overwrites every field with the results of fresh get()
   * calls.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    // With a null instance, this get() still runs first. Only then does the assignment inside
    // injectUsuario360Repository throw NullPointerException, so the null is noticed after one
    // dependency has already been obtained.
    injectUsuario360Repository(instance, usuario360RepositoryProvider.get());
    injectChedrauiRepository(instance, chedrauiRepositoryProvider.get());
    injectChedrauiImpresionesRepository(instance, chedrauiImpresionesRepositoryProvider.get());
    injectEmpresa360Repository(instance, empresa360RepositoryProvider.get());
    injectEmpresa360RepositoryDevMoises(instance, empresa360RepositoryDevMoisesProvider.get());
    injectEmpresa360RepositoryDevAntonio(instance, empresa360RepositoryDevAntonioProvider.get());
    injectHoraGlobalApiService(instance, horaGlobalApiServiceProvider.get());
    injectOnBoarding360(instance, onBoarding360Provider.get());
    injectPublicApisRepository(instance, publicApisRepositoryProvider.get());
    // vmFactory is written in the same pass as the repositories. Only after injectMembers returns
    // can the fragment rely on it to build view models; a read before that sees null on a fresh
    // fragment.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectVideoSurveillance(instance, videoSurveillanceProvider.get());
    injectVideoAnalyticsRepository(instance, videoAnalyticsRepositoryProvider.get());
    injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepositoryProvider.get());
    injectExpertsRepository(instance, expertsRepositoryProvider.get());
    injectFcmRepository(instance, fcmRepositoryProvider.get());
    injectSosRepository(instance, sosRepositoryProvider.get());
    injectSanitariaRepository(instance, sanitariaRepositoryProvider.get());
    injectTransaccionesRepository(instance, transaccionesRepositoryProvider.get());
    injectCitizenReportRepository(instance, citizenReportRepositoryProvider.get());
    injectProtocoloClinicoRepository(instance, protocoloClinicoRepositoryProvider.get());
    injectGisRepository(instance, gisRepositoryProvider.get());
    injectMobileCardRepository(instance, mobileCardRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectSupportRepository(instance, supportRepositoryProvider.get());
    injectClaro360Repository(instance, claro360RepositoryProvider.get());
    injectCommuteRepository(instance, commuteRepositoryProvider.get());
    injectGovernmentRepository(instance, governmentRepositoryProvider.get());
    injectAngelesVerdesRepository(instance, angelesVerdesRepositoryProvider.get());
    injectSmartlaRepository(instance, smartlaRepositoryProvider.get());
    injectApiUmSmartlaRepository(instance, apiUmSmartlaRepositoryProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectSaveNewMessageUseCase(instance, saveNewMessageUseCaseProvider.get());
    injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(instance, getAllChatsInStatusWaitOfDataBaseLocalUseCaseProvider.get());
    injectAnalyticsViewModelFactory(instance, analyticsViewModelFactoryProvider.get());
    injectAnalyticsUseCaseFacade(instance, analyticsUseCaseFacadeProvider.get());
    injectCreateNewCallOrVideoCallUseCase(instance, createNewCallOrVideoCallUseCaseProvider.get());
    injectSaturatedNetworkRepository(instance, saturatedNetworkRepositoryProvider.get());
    injectJornadaLaboralRepository(instance, jornadaLaboralRepositoryProvider.get());
    injectJornadaLaboralUseCaseFacade(instance, jornadaLaboralUseCaseFacadeProvider.get());
    injectGetNotificationChedrauiHistoryUseCase(instance, getNotificationChedrauiHistoryUseCaseProvider.get());
    // Final step of the pass. When it returns, every field has been assigned once in this call. If
    // an earlier get() threw, this line is never reached and updateDownloadViewModelFactory keeps
    // its previous value.
    injectUpdateDownloadViewModelFactory(instance, updateDownloadViewModelFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without a full injector, for example to replace
   * just this dependency. It writes straight to BaseFragment's field, so that field must be
   * visible from this package. There is no check on the value, so passing null stores null.
   */
  public static void injectUsuario360Repository(BaseFragment instance, Usuario360Repository usuario360Repository) {
    instance.usuario360Repository = usuario360Repository;
  }

  public static void injectChedrauiRepository(BaseFragment instance, ChedrauiRepository chedrauiRepository) {
    instance.chedrauiRepository = chedrauiRepository;
  }

  public static void injectChedrauiImpresionesRepository(BaseFragment instance, ChedrauiImpresionRepository chedrauiImpresionesRepository) {
    instance.chedrauiImpresionesRepository = chedrauiImpresionesRepository;
  }

  public static void injectEmpresa360Repository(BaseFragment instance, Empresa360Repository empresa360Repository) {
    instance.empresa360Repository = empresa360Repository;
  }

  public static void injectEmpresa360RepositoryDevMoises(BaseFragment instance, Empresa360RepositoryDevMoises empresa360RepositoryDevMoises) {
    instance.empresa360RepositoryDevMoises = empresa360RepositoryDevMoises;
  }

  public static void injectEmpresa360RepositoryDevAntonio(BaseFragment instance, Empresa360RepositoryDevAntonio empresa360RepositoryDevAntonio) {
    instance.empresa360RepositoryDevAntonio = empresa360RepositoryDevAntonio;
  }

  public static void injectHoraGlobalApiService(BaseFragment instance, HoraGlobalServices horaGlobalApiService) {
    instance.horaGlobalApiService = horaGlobalApiService;
  }

  /**
   * Writes only onBoarding360. BaseFragmentKT's onBoarding360Repository is a different field in a
   * different class, and this setter never touches it.
   */
  public static void injectOnBoarding360(BaseFragment instance, OnBoarding360Repository onBoarding360) {
    instance.onBoarding360 = onBoarding360;
  }

  public static void injectPublicApisRepository(BaseFragment instance, PublicApisRepository publicApisRepository) {
    instance.publicApisRepository = publicApisRepository;
  }

  /**
   * Accepts any ViewModelProvider.Factory. A test can therefore pass in its own factory and
   * control which view models the fragment gets through vmFactory.
   */
  public static void injectVmFactory(BaseFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectVideoSurveillance(BaseFragment instance, VideoVigilanciaRepository videoSurveillance) {
    instance.videoSurveillance = videoSurveillance;
  }

  public static void injectVideoAnalyticsRepository(BaseFragment instance, VideoAnalyticsRepository videoAnalyticsRepository) {
    instance.videoAnalyticsRepository = videoAnalyticsRepository;
  }

  public static void injectCodigoInvitacionesRepository(BaseFragment instance, CodigoInvitacionesRepository codigoInvitacionesRepository) {
    instance.codigoInvitacionesRepository = codigoInvitacionesRepository;
  }

  public static void injectExpertsRepository(BaseFragment instance, ExpertsRepository expertsRepository) {
    instance.expertsRepository = expertsRepository;
  }

  public static void injectFcmRepository(BaseFragment instance, FCMRepository fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }

  public static void injectSosRepository(BaseFragment instance, SOSRepository sosRepository) {
    instance.sosRepository = sosRepository;
  }

  public static void injectSanitariaRepository(BaseFragment instance, SeguridadSanitariaRepository sanitariaRepository) {
    instance.sanitariaRepository = sanitariaRepository;
  }

  public static void injectTransaccionesRepository(BaseFragment instance, TransaccionesRepository transaccionesRepository) {
    instance.transaccionesRepository = transaccionesRepository;
  }

  public static void injectCitizenReportRepository(BaseFragment instance, CitizenReportRepository citizenReportRepository) {
    instance.citizenReportRepository = citizenReportRepository;
  }

  public static void injectProtocoloClinicoRepository(BaseFragment instance, ProtocoloClinicoRepository protocoloClinicoRepository) {
    instance.protocoloClinicoRepository = protocoloClinicoRepository;
  }

  public static void injectGisRepository(BaseFragment instance, GISRepository gisRepository) {
    instance.gisRepository = gisRepository;
  }

  public static void injectMobileCardRepository(BaseFragment instance, MobileCardRepository mobileCardRepository) {
    instance.mobileCardRepository = mobileCardRepository;
  }

  public static void injectPaymentRepository(BaseFragment instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectSupportRepository(BaseFragment instance, SupportRepository supportRepository) {
    instance.supportRepository = supportRepository;
  }

  public static void injectClaro360Repository(BaseFragment instance, Claro360Repository claro360Repository) {
    instance.claro360Repository = claro360Repository;
  }

  public static void injectCommuteRepository(BaseFragment instance, CommuteRepository commuteRepository) {
    instance.commuteRepository = commuteRepository;
  }

  public static void injectGovernmentRepository(BaseFragment instance, GovernmentRepository governmentRepository) {
    instance.governmentRepository = governmentRepository;
  }

  public static void injectAngelesVerdesRepository(BaseFragment instance, AngelesVerdesRepository angelesVerdesRepository) {
    instance.angelesVerdesRepository = angelesVerdesRepository;
  }

  public static void injectSmartlaRepository(BaseFragment instance, SmartlaRepository smartlaRepository) {
    instance.smartlaRepository = smartlaRepository;
  }

  /**
   * ApiUmSmartlaRepository and SmartlaRepository are separate types stored in separate fields.
   * Setting one here leaves the other as it was.
   */
  public static void injectApiUmSmartlaRepository(BaseFragment instance, ApiUmSmartlaRepository apiUmSmartlaRepository) {
    instance.apiUmSmartlaRepository = apiUmSmartlaRepository;
  }

  public static void injectCatalogRepository(BaseFragment instance, CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  /**
   * Like every setter in this class, it neither copies nor validates the value. The fragment keeps
   * a reference to the very object passed in, so any state inside that object is shared with every
   * other holder of it.
   */
  public static void injectSaveNewMessageUseCase(BaseFragment instance, SaveNewMessageUseCase saveNewMessageUseCase) {
    instance.saveNewMessageUseCase = saveNewMessageUseCase;
  }

  public static void injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(BaseFragment instance, GetAllChatsInStatusWaitOfDataBaseLocalUseCase getAllChatsInStatusWaitOfDataBaseLocalUseCase) {
    instance.getAllChatsInStatusWaitOfDataBaseLocalUseCase = getAllChatsInStatusWaitOfDataBaseLocalUseCase;
  }

  /**
   * Takes the concrete AnalyticsViewModelFactory type, unlike injectVmFactory which takes the
   * interface. Only that class or a subclass of it can be supplied here.
   */
  public static void injectAnalyticsViewModelFactory(BaseFragment instance, AnalyticsViewModelFactory analyticsViewModelFactory) {
    instance.analyticsViewModelFactory = analyticsViewModelFactory;
  }

  public static void injectAnalyticsUseCaseFacade(BaseFragment instance, AnalyticsUseCaseFacade analyticsUseCaseFacade) {
    instance.analyticsUseCaseFacade = analyticsUseCaseFacade;
  }

  public static void injectCreateNewCallOrVideoCallUseCase(BaseFragment instance, CreateNewCallOrVideoCallUseCase createNewCallOrVideoCallUseCase) {
    instance.createNewCallOrVideoCallUseCase = createNewCallOrVideoCallUseCase;
  }

  public static void injectSaturatedNetworkRepository(BaseFragment instance, SaturatedNetworkRepository saturatedNetworkRepository) {
    instance.saturatedNetworkRepository = saturatedNetworkRepository;
  }

  public static void injectJornadaLaboralRepository(BaseFragment instance, JornadaLaboralRepository jornadaLaboralRepository) {
    instance.jornadaLaboralRepository = jornadaLaboralRepository;
  }

  /**
   * Assigns the facade independently of injectJornadaLaboralRepository. Calling one setter without
   * the other can leave the fragment holding a facade and a repository that came from different
   * sources.
   */
  public static void injectJornadaLaboralUseCaseFacade(BaseFragment instance, JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade) {
    instance.jornadaLaboralUseCaseFacade = jornadaLaboralUseCaseFacade;
  }

  public static void injectGetNotificationChedrauiHistoryUseCase(BaseFragment instance, GetNotificationChedrauiHistoryUseCase getNotificationChedrauiHistoryUseCase) {
    instance.getNotificationChedrauiHistoryUseCase = getNotificationChedrauiHistoryUseCase;
  }

  /**
   * Setter for the last field in the pass. Like the other setters, it can be called again after
   * injectMembers to replace just this dependency, because nothing here stops later writes to the
   * field.
   */
  public static void injectUpdateDownloadViewModelFactory(BaseFragment instance, UpdateDownloadViewModelFactory updateDownloadViewModelFactory) {
    instance.updateDownloadViewModelFactory = updateDownloadViewModelFactory;
  }
}
