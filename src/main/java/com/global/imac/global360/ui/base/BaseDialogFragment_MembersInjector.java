/*
 * Fills the seventeen injected fields of a BaseDialogFragment, sixteen repositories plus the view
 * model factory, from providers passed in when the injector is built. injectMembers asks each
 * provider for a value on every call, in the order the fields are declared, and hands it to a
 * static setter that writes the field. The setters are public and static, so injectors of
 * subclasses can set a single field without an instance of this class; they write the
 * package-private fields directly, which ties this class to BaseDialogFragment's package.
 */
package com.global.imac.global360.ui.base;

import androidx.lifecycle.ViewModelProvider;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.CitizenReportRepository;
import com.global.imac.global360.data.remote.Claro360Repository;
import com.global.imac.global360.data.remote.CodigoInvitacionesRepository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.ExpertsRepository;
import com.global.imac.global360.data.remote.FCMRepository;
import com.global.imac.global360.data.remote.GISRepository;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.ProtocoloClinicoRepository;
import com.global.imac.global360.data.remote.PublicApisRepository;
import com.global.imac.global360.data.remote.SOSRepository;
import com.global.imac.global360.data.remote.SeguridadSanitariaRepository;
import com.global.imac.global360.data.remote.TransaccionesRepository;
import com.global.imac.global360.data.remote.VideoVigilanciaRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  /**
   * Each provider is held, not its value, so every injection asks for the value anew.
   */
  private final Provider<Usuario360Repository> usuario360RepositoryProvider;

  /**
   * Supplies empresa360Repository, the same repository type that BaseBottomSheet_MembersInjector
   * fills in bottom sheets.
   */
  private final Provider<Empresa360Repository> empresa360RepositoryProvider;

  /**
   * Named after the field it fills, onBoarding360, as every provider and setter here is named
   * after its field.
   */
  private final Provider<OnBoarding360Repository> onBoarding360Provider;

  private final Provider<PublicApisRepository> publicApisRepositoryProvider;

  /**
   * The only provider here that is not for a repository; it supplies the factory
   * BaseDialogFragment keeps as vmFactory.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  /**
   * Named after the field videoSurveillanceRepository, while the type it supplies is
   * VideoVigilanciaRepository.
   */
  private final Provider<VideoVigilanciaRepository> videoSurveillanceRepositoryProvider;

  private final Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider;

  private final Provider<ExpertsRepository> expertsRepositoryProvider;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<SOSRepository> sosRepositoryProvider;

  /**
   * Fills the field sanitariaRepository, whose type is SeguridadSanitariaRepository.
   */
  private final Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider;

  private final Provider<TransaccionesRepository> transaccionesRepositoryProvider;

  private final Provider<CitizenReportRepository> citizenReportRepositoryProvider;

  private final Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider;

  private final Provider<GISRepository> gisRepositoryProvider;

  private final Provider<MobileCardRepository> mobileCardRepositoryProvider;

  /**
   * Last provider, matching the last parameter of the constructor and of both create methods.
   */
  private final Provider<Claro360Repository> claro360RepositoryProvider;

  /**
   * All seventeen parameter types differ, so an argument put in the wrong place fails to compile
   * rather than filling the wrong field.
   */
  public BaseDialogFragment_MembersInjector(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider, Provider<OnBoarding360Repository> onBoarding360Provider, Provider<PublicApisRepository> publicApisRepositoryProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<VideoVigilanciaRepository> videoSurveillanceRepositoryProvider, Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, Provider<ExpertsRepository> expertsRepositoryProvider, Provider<FCMRepository> fcmRepositoryProvider, Provider<SOSRepository> sosRepositoryProvider, Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, Provider<TransaccionesRepository> transaccionesRepositoryProvider, Provider<CitizenReportRepository> citizenReportRepositoryProvider, Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, Provider<GISRepository> gisRepositoryProvider, Provider<MobileCardRepository> mobileCardRepositoryProvider, Provider<Claro360Repository> claro360RepositoryProvider) {
    this.usuario360RepositoryProvider = usuario360RepositoryProvider;
    this.empresa360RepositoryProvider = empresa360RepositoryProvider;
    this.onBoarding360Provider = onBoarding360Provider;
    this.publicApisRepositoryProvider = publicApisRepositoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.videoSurveillanceRepositoryProvider = videoSurveillanceRepositoryProvider;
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
    this.claro360RepositoryProvider = claro360RepositoryProvider;
  }

  /**
   * Passes the providers through unchanged to the constructor.
   */
  public static MembersInjector<BaseDialogFragment> create(Provider<Usuario360Repository> usuario360RepositoryProvider, Provider<Empresa360Repository> empresa360RepositoryProvider, Provider<OnBoarding360Repository> onBoarding360Provider, Provider<PublicApisRepository> publicApisRepositoryProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<VideoVigilanciaRepository> videoSurveillanceRepositoryProvider, Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, Provider<ExpertsRepository> expertsRepositoryProvider, Provider<FCMRepository> fcmRepositoryProvider, Provider<SOSRepository> sosRepositoryProvider, Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, Provider<TransaccionesRepository> transaccionesRepositoryProvider, Provider<CitizenReportRepository> citizenReportRepositoryProvider, Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, Provider<GISRepository> gisRepositoryProvider, Provider<MobileCardRepository> mobileCardRepositoryProvider, Provider<Claro360Repository> claro360RepositoryProvider) {
    return new BaseDialogFragment_MembersInjector(usuario360RepositoryProvider, empresa360RepositoryProvider, onBoarding360Provider, publicApisRepositoryProvider, vmFactoryProvider, videoSurveillanceRepositoryProvider, codigoInvitacionesRepositoryProvider, expertsRepositoryProvider, fcmRepositoryProvider, sosRepositoryProvider, sanitariaRepositoryProvider, transaccionesRepositoryProvider, citizenReportRepositoryProvider, protocoloClinicoRepositoryProvider, gisRepositoryProvider, mobileCardRepositoryProvider, claro360RepositoryProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider, so both
   * create methods end in the same constructor with the same field order. The wrapping happens
   * once, here; the wrapped providers are then asked for values on every injectMembers call.
   */
  public static MembersInjector<BaseDialogFragment> create(javax.inject.Provider<Usuario360Repository> usuario360RepositoryProvider, javax.inject.Provider<Empresa360Repository> empresa360RepositoryProvider, javax.inject.Provider<OnBoarding360Repository> onBoarding360Provider, javax.inject.Provider<PublicApisRepository> publicApisRepositoryProvider, javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider, javax.inject.Provider<VideoVigilanciaRepository> videoSurveillanceRepositoryProvider, javax.inject.Provider<CodigoInvitacionesRepository> codigoInvitacionesRepositoryProvider, javax.inject.Provider<ExpertsRepository> expertsRepositoryProvider, javax.inject.Provider<FCMRepository> fcmRepositoryProvider, javax.inject.Provider<SOSRepository> sosRepositoryProvider, javax.inject.Provider<SeguridadSanitariaRepository> sanitariaRepositoryProvider, javax.inject.Provider<TransaccionesRepository> transaccionesRepositoryProvider, javax.inject.Provider<CitizenReportRepository> citizenReportRepositoryProvider, javax.inject.Provider<ProtocoloClinicoRepository> protocoloClinicoRepositoryProvider, javax.inject.Provider<GISRepository> gisRepositoryProvider, javax.inject.Provider<MobileCardRepository> mobileCardRepositoryProvider, javax.inject.Provider<Claro360Repository> claro360RepositoryProvider) {
    return new BaseDialogFragment_MembersInjector(Providers.asDaggerProvider(usuario360RepositoryProvider), Providers.asDaggerProvider(empresa360RepositoryProvider), Providers.asDaggerProvider(onBoarding360Provider), Providers.asDaggerProvider(publicApisRepositoryProvider), Providers.asDaggerProvider(vmFactoryProvider), Providers.asDaggerProvider(videoSurveillanceRepositoryProvider), Providers.asDaggerProvider(codigoInvitacionesRepositoryProvider), Providers.asDaggerProvider(expertsRepositoryProvider), Providers.asDaggerProvider(fcmRepositoryProvider), Providers.asDaggerProvider(sosRepositoryProvider), Providers.asDaggerProvider(sanitariaRepositoryProvider), Providers.asDaggerProvider(transaccionesRepositoryProvider), Providers.asDaggerProvider(citizenReportRepositoryProvider), Providers.asDaggerProvider(protocoloClinicoRepositoryProvider), Providers.asDaggerProvider(gisRepositoryProvider), Providers.asDaggerProvider(mobileCardRepositoryProvider), Providers.asDaggerProvider(claro360RepositoryProvider));
  }

  /**
   * Each get happens here, once per injected instance; nothing is cached, so whether two dialogs
   * share a repository depends only on what the provider returns.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The order follows the field declarations. The steps are independent, but if a provider's get
    // throws, the fields from that one on stay unset: a failure in the third provider leaves
    // onBoarding360, vmFactory and every later field unset.
    injectUsuario360Repository(instance, usuario360RepositoryProvider.get());
    injectEmpresa360Repository(instance, empresa360RepositoryProvider.get());
    injectOnBoarding360(instance, onBoarding360Provider.get());
    injectPublicApisRepository(instance, publicApisRepositoryProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectVideoSurveillanceRepository(instance, videoSurveillanceRepositoryProvider.get());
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
    // After this last step all seventeen fields have been set.
    injectClaro360Repository(instance, claro360RepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument leaves usuario360Repository null.
   */
  public static void injectUsuario360Repository(BaseDialogFragment instance, Usuario360Repository usuario360Repository) {
    instance.usuario360Repository = usuario360Repository;
  }

  /**
   * Static and public, so it can be called without an injector instance, for example from a
   * subclass's own injector.
   */
  public static void injectEmpresa360Repository(BaseDialogFragment instance, Empresa360Repository empresa360Repository) {
    instance.empresa360Repository = empresa360Repository;
  }

  /**
   * Fills onBoarding360, the one repository field here whose name does not end in Repository.
   */
  public static void injectOnBoarding360(BaseDialogFragment instance, OnBoarding360Repository onBoarding360) {
    instance.onBoarding360 = onBoarding360;
  }

  /**
   * Overwrites any value the field already holds, so calling it again replaces the repository.
   */
  public static void injectPublicApisRepository(BaseDialogFragment instance, PublicApisRepository publicApisRepository) {
    instance.publicApisRepository = publicApisRepository;
  }

  /**
   * Sets vmFactory, the only field this injector fills that is not a repository; injectMembers
   * calls it fifth.
   */
  public static void injectVmFactory(BaseDialogFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The field is named videoSurveillanceRepository while its type is VideoVigilanciaRepository;
   * callers must use this setter's name, not one built from the type.
   */
  public static void injectVideoSurveillanceRepository(BaseDialogFragment instance, VideoVigilanciaRepository videoSurveillanceRepository) {
    instance.videoSurveillanceRepository = videoSurveillanceRepository;
  }

  /**
   * Takes the value as given; no provider is involved, so a caller may pass any instance.
   */
  public static void injectCodigoInvitacionesRepository(BaseDialogFragment instance, CodigoInvitacionesRepository codigoInvitacionesRepository) {
    instance.codigoInvitacionesRepository = codigoInvitacionesRepository;
  }

  /**
   * Like the other setters, it touches only its own field and leaves the rest as they were.
   */
  public static void injectExpertsRepository(BaseDialogFragment instance, ExpertsRepository expertsRepository) {
    instance.expertsRepository = expertsRepository;
  }

  /**
   * Writes fcmRepository; injectMembers calls it ninth, after the experts repository.
   */
  public static void injectFcmRepository(BaseDialogFragment instance, FCMRepository fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }

  /**
   * Writes sosRepository; a second call simply replaces the earlier value.
   */
  public static void injectSosRepository(BaseDialogFragment instance, SOSRepository sosRepository) {
    instance.sosRepository = sosRepository;
  }

  /**
   * Fills sanitariaRepository, whose type is SeguridadSanitariaRepository; the setter is named
   * after the field.
   */
  public static void injectSanitariaRepository(BaseDialogFragment instance, SeguridadSanitariaRepository sanitariaRepository) {
    instance.sanitariaRepository = sanitariaRepository;
  }

  /**
   * Writes transaccionesRepository with no check of the argument, so null is stored as given.
   */
  public static void injectTransaccionesRepository(BaseDialogFragment instance, TransaccionesRepository transaccionesRepository) {
    instance.transaccionesRepository = transaccionesRepository;
  }

  /**
   * Sets citizenReportRepository, the thirteenth of the seventeen steps in injectMembers.
   */
  public static void injectCitizenReportRepository(BaseDialogFragment instance, CitizenReportRepository citizenReportRepository) {
    instance.citizenReportRepository = citizenReportRepository;
  }

  /**
   * Writes protocoloClinicoRepository directly into the package-private field.
   */
  public static void injectProtocoloClinicoRepository(BaseDialogFragment instance, ProtocoloClinicoRepository protocoloClinicoRepository) {
    instance.protocoloClinicoRepository = protocoloClinicoRepository;
  }

  /**
   * Named injectGisRepository after the field gisRepository, whose type is GISRepository.
   */
  public static void injectGisRepository(BaseDialogFragment instance, GISRepository gisRepository) {
    instance.gisRepository = gisRepository;
  }

  /**
   * Writes mobileCardRepository; it is the second-to-last step of injectMembers.
   */
  public static void injectMobileCardRepository(BaseDialogFragment instance, MobileCardRepository mobileCardRepository) {
    instance.mobileCardRepository = mobileCardRepository;
  }

  /**
   * Sets claro360Repository, the last field injectMembers fills, so once it has run the instance
   * is fully injected.
   */
  public static void injectClaro360Repository(BaseDialogFragment instance, Claro360Repository claro360Repository) {
    instance.claro360Repository = claro360Repository;
  }
}
