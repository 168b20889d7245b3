/*
 * Assembles the application's object graph. A Builder collects four modules, and
 * ApplicationComponentImpl turns them into providers for Room DAOs, Retrofit clients and service
 * interfaces. Private helper methods then compose repositories, use cases, facades and view-model
 * factories from those providers at the moment they are needed. Construction runs five initialize
 * steps in a fixed order, so a provider always exists before another provider captures it.
 * Providers wrapped in DoubleCheck hand out one shared instance per component, while each helper
 * call builds a new object. The inject methods push these objects into fragments, activities,
 * services and receivers, and factory() exposes worker factories keyed by ListenableWorker
 * subclass.
 */
package com.global.imac.global360.data.dagger.components;

import android.app.Application;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import at.bluesource.choicesdk.messaging.common.RemoteMessage;

import com.global.imac.global360.common.NotificationActivityActions;
import com.global.imac.global360.common.NotificationActivityActions_MembersInjector;
import com.global.imac.global360.common.NotificationReceiver;
import com.global.imac.global360.common.ReceivedNotificationsActions;
import com.global.imac.global360.common.ReceivedNotificationsActions_MembersInjector;
import com.global.imac.global360.common.RemoteMessagesUtils;
import com.global.imac.global360.data.dagger.modules.ApplicationModule;
import com.global.imac.global360.data.dagger.modules.ApplicationModule_ProvideApplicationFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_AnalyticsServiceFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_Claro360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideActivationsNetworkFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideAngelesVerdesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideAngelesVerdesServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideApiUmSmartlaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideChedraui360ServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideChedrauiFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideChedrauiImpresionFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideCitizenReportFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideClaro360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideCodigoInvitacionesServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideCommuteFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideCommuteServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideEmpresa360DevAntonioFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideEmpresa360DevMoisesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideEmpresa360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideExpertsFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideFCMFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideGis360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideGovernmentFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideGovernmentServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideHoraGlobalFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideJornadaLaboralFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideMainMenuOrderAPIFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideMobileCardFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideMobileCardServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideOnBoardingFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideProtocoloClinicoFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideProtocoloClinicoServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvidePublicApiServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitEmpresa360DevAntonioFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitEmpresa360DevMoisesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitEmpresa360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitExpertsFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitFCMFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitGis360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitHoraGlobalFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitPlataformaControladorFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitSOSFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitSeguridadSanitariaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRetrofitSepomexApiFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRiskAnalysisServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRoutesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideRoutesServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideSaturatedNetworkFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideSeguridadSanitariaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideSmartlaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideSosFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideSupportServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideTransaccionesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideValidateCameraFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideVideoAnalyticsServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideVideoVigilaciaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProvideVigilanciaServicesFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderActivationsNetworkFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderAnalyticsFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderApiUmSmartlaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderChedraui360Factory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderChedrauiFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderChedrauiImpresionFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderSaturatedNetworkFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_ProviderSmartlaFactory;
import com.global.imac.global360.data.dagger.modules.NetworkModule_SosServiceFactory;
import com.global.imac.global360.data.dagger.modules.ReportModule;
import com.global.imac.global360.data.dagger.modules.ReportModule_ProvideSaturatedNetworkModelFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideApp360ResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideClaro360ResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideCondicionMedicaResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideEmpleadosResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideLocalChatsDataFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideLocalContactsDataFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideLocalGovernmentAccountFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidePerfil360DaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideRutasGuardadasDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideTelemedicinaMedicoResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideTelemedicinaPacienteResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideUsuario360DatabaseFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideUsuarioRepositoryFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideUsuariosAppDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideVideoAnalyticsLocalDataFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideViewModelFactoryFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvideWorkLocalDataFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesBranchRecentDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesBrigadistasDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesChatsUserDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesContactsUserDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesHistorialOtrasVacunasDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesHistorialPesoTallaDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesHistorialVacunasDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesMessageDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesMessagesUserDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesMessengerDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesModulosUserDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesUserLocationDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesUserSessionIdDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesVacunacionResponseDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesVersionAppDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesVideoAnalyticsDaoFactory;
import com.global.imac.global360.data.dagger.modules.RoomModule_ProvidesVideovigilanciaDaoFactory;
import com.global.imac.global360.data.dagger.modules.UtilsModule;
import com.global.imac.global360.data.dagger.modules.UtilsModule_ProvideCallReceiverFactory;
import com.global.imac.global360.data.dagger.modules.UtilsModule_ProvideCompositeDisposableFactory;
import com.global.imac.global360.data.dagger.modules.UtilsModule_ProvideMessagingTokenObserverFactory;
import com.global.imac.global360.data.dagger.modules.UtilsModule_ProvideRemoteMessagerObserverFactory;
import com.global.imac.global360.data.dagger.modules.UtilsModule_ProvideRemoteMessagesUtilsFactory;
import com.global.imac.global360.data.database.dao.App360ResponseDao;
import com.global.imac.global360.data.database.dao.BrigadistasDao;
import com.global.imac.global360.data.database.dao.ChatsUserDao;
import com.global.imac.global360.data.database.dao.Claro360ResponseDao;
import com.global.imac.global360.data.database.dao.CondicionMedicaResponseDao;
import com.global.imac.global360.data.database.dao.ContactsUserDao;
import com.global.imac.global360.data.database.dao.EmpleadosResponseDao;
import com.global.imac.global360.data.database.dao.HistorialOtrasVacunasDao;
import com.global.imac.global360.data.database.dao.HistorialPesoTallaDao;
import com.global.imac.global360.data.database.dao.HistorialVacunasDao;
import com.global.imac.global360.data.database.dao.MessagesUserDao;
import com.global.imac.global360.data.database.dao.MessengerDao;
import com.global.imac.global360.data.database.dao.ModulosUserDao;
import com.global.imac.global360.data.database.dao.Perfil360ResponseDao;
import com.global.imac.global360.data.database.dao.RutasGuardadasDao;
import com.global.imac.global360.data.database.dao.TelemedicinaMedicoResponseDao;
import com.global.imac.global360.data.database.dao.TelemedicinaPacienteResponseDao;
import com.global.imac.global360.data.database.dao.UserLocationDao;
import com.global.imac.global360.data.database.dao.UserSessionIdDao;
import com.global.imac.global360.data.database.dao.UsuariosAppDao;
import com.global.imac.global360.data.database.dao.VacunacionResponseDao;
import com.global.imac.global360.data.database.dao.VideoAnalyticsDao;
import com.global.imac.global360.data.database.dao.VideoVigilanciaDao;
import com.global.imac.global360.data.database.datasource.communications.LocalChatsData;
import com.global.imac.global360.data.database.datasource.communications.LocalContactsData;
import com.global.imac.global360.data.database.datasource.modules.LocalGovernmentAccount;
import com.global.imac.global360.data.database.datasource.video.LocalVideoAnalyticsData;
import com.global.imac.global360.data.database.datasource.work.LocalWorkData;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.dao.BranchRecentDao;
import com.global.imac.global360.data.local.room.dao.MessageDao;
import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import com.global.imac.global360.data.local.room.repository.BranchRecentLocalRepository;
import com.global.imac.global360.data.local.room.repository.MessageLocalRepository;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository_Factory;
import com.global.imac.global360.data.remote.AngelesVerdesRepository;
import com.global.imac.global360.data.remote.AngelesVerdesServices;
import com.global.imac.global360.data.remote.ApiUmSmartlaRepository;
import com.global.imac.global360.data.remote.ApiUmSmatlaService;
import com.global.imac.global360.data.remote.CatalogRepository;
import com.global.imac.global360.data.remote.CitizenReportRepository;
import com.global.imac.global360.data.remote.CitizenReportServices;
import com.global.imac.global360.data.remote.Claro360Repository;
import com.global.imac.global360.data.remote.Claro360Services;
import com.global.imac.global360.data.remote.CodigoInvitacionesRepository;
import com.global.imac.global360.data.remote.CodigoInvitacionesServices;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.data.remote.CommuteServices;
import com.global.imac.global360.data.remote.Empresa360DevAntonioServices;
import com.global.imac.global360.data.remote.Empresa360DevMoisesServices;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevAntonio;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevMoises;
import com.global.imac.global360.data.remote.Empresa360Repository_Factory;
import com.global.imac.global360.data.remote.Empresa360Services;
import com.global.imac.global360.data.remote.ExpertsRepository;
import com.global.imac.global360.data.remote.ExpertsServices;
import com.global.imac.global360.data.remote.FCMRepository;
import com.global.imac.global360.data.remote.FCMServices;
import com.global.imac.global360.data.remote.GISRepository;
import com.global.imac.global360.data.remote.GISServices;
import com.global.imac.global360.data.remote.GovernmentRepository;
import com.global.imac.global360.data.remote.GovernmentServices;
import com.global.imac.global360.data.remote.HoraGlobalApi;
import com.global.imac.global360.data.remote.HoraGlobalServices;
import com.global.imac.global360.data.remote.MainMenuOrderAPI;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.data.remote.MobileCardServices;
import com.global.imac.global360.data.remote.OnBoarding360;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository_Factory;
import com.global.imac.global360.data.remote.PaymentRepository;
import com.global.imac.global360.data.remote.ProtocoloClinicoRepository;
import com.global.imac.global360.data.remote.ProtocoloClinicoServices;
import com.global.imac.global360.data.remote.PublicApiServices;
import com.global.imac.global360.data.remote.PublicApisRepository;
import com.global.imac.global360.data.remote.RoutesRepository;
import com.global.imac.global360.data.remote.RoutesServices;
import com.global.imac.global360.data.remote.SOSRepository;
import com.global.imac.global360.data.remote.SOSServices;
import com.global.imac.global360.data.remote.SeguridadSanitariaRepository;
import com.global.imac.global360.data.remote.SeguridadSanitariaServices;
import com.global.imac.global360.data.remote.SmartlaRepository;
import com.global.imac.global360.data.remote.SmartlaService;
import com.global.imac.global360.data.remote.Sos360Service;
import com.global.imac.global360.data.remote.SupportRepository;
import com.global.imac.global360.data.remote.SupportServices;
import com.global.imac.global360.data.remote.TransaccionesRepository;
import com.global.imac.global360.data.remote.TransaccionesServices;
import com.global.imac.global360.data.remote.VideoAnalyticsRepository;
import com.global.imac.global360.data.remote.VideoAnalyticsServices;
import com.global.imac.global360.data.remote.VideoVigilanciaRepository;
import com.global.imac.global360.data.remote.VideoVigilanciaServices;
import com.global.imac.global360.data.remote.chedraui.ChedrauiImpresionRepository;
import com.global.imac.global360.data.remote.chedraui.ChedrauiImpresionServices;
import com.global.imac.global360.data.remote.chedraui.ChedrauiRepository;
import com.global.imac.global360.data.remote.chedraui.ChedrauiServices;
import com.global.imac.global360.data.repository.repositoriesmanager.analytics.AnalyticsRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository_Factory;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.RiskAnalysisRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository;
import com.global.imac.global360.data.repository.services.AnalyticsServices;
import com.global.imac.global360.data.repository.services.reports.ActivationsNetworkServices;
import com.global.imac.global360.data.repository.services.reports.JornadaNetworkServices;
import com.global.imac.global360.data.repository.services.reports.RiskAnalysisServices;
import com.global.imac.global360.data.repository.services.reports.SaturatedNetworkServices;
import com.global.imac.global360.data.repository.services.reports.chedraui.ChedrauiService;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;
import com.global.imac.global360.domain.usecase.analytics.AnalyticsUseCaseFacade;
import com.global.imac.global360.domain.usecase.analytics.GetBranchesAvailableAnalyticsUseCase;
import com.global.imac.global360.domain.usecase.analytics.GetCameraDetailsUseCase;
import com.global.imac.global360.domain.usecase.analytics.GetDetailsOfBranchUseCase;
import com.global.imac.global360.domain.usecase.analytics.GetLastThreeBranchesRecentUseCase;
import com.global.imac.global360.domain.usecase.analytics.GetUrlCompleteOfVideoSavedByIdVideoUseCase;
import com.global.imac.global360.domain.usecase.analytics.SaveBranchRecentInLocalUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsAforoByIdBranchAndDateUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsAgglomerationByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsEntriesOutputsByBranchUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsEntriesOutputsByCameraUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsFacialByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsMaskByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsMotionByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetAlertsPlatesByIdBranchAndDateUserCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetDetailsAlertAforoUseCase;
import com.global.imac.global360.domain.usecase.analytics.alerts.GetDetailsAlertByTypeAlertAnalyticsUseCase;
import com.global.imac.global360.domain.usecase.chat.CheckForUnSentMessagesAndSendThemUseCase;
import com.global.imac.global360.domain.usecase.chat.GetAllChatsInStatusWaitOfDataBaseLocalUseCase;
import com.global.imac.global360.domain.usecase.chat.ReceivedMessageByChatSocketUseCase;
import com.global.imac.global360.domain.usecase.chat.SaveNewMessageUseCase;
import com.global.imac.global360.domain.usecase.chat.SendMessageUseCase;
import com.global.imac.global360.domain.usecase.chat.SendRequestAdminGroupUseCase;
import com.global.imac.global360.domain.usecase.chat.UpdateMessageReceivedToLocalUseCase;
import com.global.imac.global360.domain.usecase.chat.UpdateStatusMessageToSentUseCase;
import com.global.imac.global360.domain.usecase.commandcenter.ObtainDataCommandCenterUseCase;
import com.global.imac.global360.domain.usecase.commutator.CreateNewCallOrVideoCallUseCase;
import com.global.imac.global360.domain.usecase.download.DownloadNewVersionAppUseCase;
import com.global.imac.global360.domain.usecase.download.DownloadNewVersionAppUseCase_Factory;
import com.global.imac.global360.domain.usecase.download.GetVersionDownloadedUseCase;
import com.global.imac.global360.domain.usecase.download.RequiredDownloadNewVersionAppUseCase;
import com.global.imac.global360.domain.usecase.download.RequiredDownloadNewVersionAppUseCase_Factory;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase_Factory;
import com.global.imac.global360.domain.usecase.jornadalaboral.AddRejectDelayUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.GetStatusJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.JornadaLaboralUseCaseFacade;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostFinJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostInicioJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostObtenerReporteJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostPausaJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostReporteJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostResumeJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostUpdateJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.ActivationRequestExtendUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.ConfirmActivationUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.GetRequestActivationUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.GetSOTUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.GetSotDetailUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.GetTypeClientsUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.InitRequestActivationUseCase;
import com.global.imac.global360.domain.usecase.reports.activations.ResendActivationUseCase;
import com.global.imac.global360.domain.usecase.reports.chedraui.GetNotificationChedrauiHistoryUseCase;
import com.global.imac.global360.domain.usecase.reports.riskanaylisis.AcceptOrDeclineJobUseCase;
import com.global.imac.global360.domain.usecase.reports.riskanaylisis.GetListJobsForAcceptUseCase;
import com.global.imac.global360.domain.usecase.reports.riskanaylisis.RiskAnalysisUseCaseFacade;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.AddCintilloToConsultUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.AssignValueTapFatUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.CloseRequestCintilloUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.ConsultDataTapFatUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.ConsultPlaneUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.DeleteCintilloToConsultUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.GetActionsFormCintilloProactiveUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.GetNumberSotUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.GetRequestInitCintilloUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.GetTypeNetworkUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.NewConsultCintilloUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.PostUpdateLocationUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterAllCintillosUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterBuildingUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterConsultProactiveUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterConsultSaturatedNetworkUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterFormCintilloProactiveUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterPersonalDataUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RegisterProactiveUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.RequestReviewCintilloUseCase;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.SaturatedNetworkUseCaseFacade;
import com.global.imac.global360.domain.works.DownloadNewVersionWork;
import com.global.imac.global360.domain.works.DownloadNewVersionWork_Factory_Factory;
import com.global.imac.global360.domain.works.UpdateFirebaseTokenWorkManager;
import com.global.imac.global360.domain.works.UpdateFirebaseTokenWorkManager_Factory_Factory;
import com.global.imac.global360.receiver.CallReceiver;
import com.global.imac.global360.receiver.CallReceiver_MembersInjector;
import com.global.imac.global360.receiver.Credits360BroadcastReceiver;
import com.global.imac.global360.receiver.Credits360BroadcastReceiver_MembersInjector;
import com.global.imac.global360.service.location.LocationService;
import com.global.imac.global360.service.location.LocationService_MembersInjector;
import com.global.imac.global360.service.location.RoutesWorker;
import com.global.imac.global360.service.location.RoutesWorker_Factory_Factory;
import com.global.imac.global360.service.messenger.MessagesSocketService;
import com.global.imac.global360.service.messenger.MessagesSocketService_MembersInjector;
import com.global.imac.global360.ui.base.BaseBottomSheet;
import com.global.imac.global360.ui.base.BaseBottomSheet_MembersInjector;
import com.global.imac.global360.ui.base.BaseDialogFragment;
import com.global.imac.global360.ui.base.BaseDialogFragment_MembersInjector;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.BaseFragmentKT;
import com.global.imac.global360.ui.base.BaseFragmentKT_MembersInjector;
import com.global.imac.global360.ui.base.BaseFragment_MembersInjector;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.MainActivity_MembersInjector;
import com.global.imac.global360.ui.feature.communications.call.CallkitDialogFragment;
import com.global.imac.global360.ui.feature.communications.directories.StoresBottomSheet;
import com.global.imac.global360.ui.feature.communications.directories.StoresBottomSheet_MembersInjector;
import com.global.imac.global360.ui.feature.dialogs.SignatureDialogFragment;
import com.global.imac.global360.ui.feature.dialogs.SignatureDialogFragment_MembersInjector;
import com.global.imac.global360.ui.feature.work.reports.analisisriesgo.acceptwork.WorksForAcceptRiskAnalysisFragment;
import com.global.imac.global360.ui.feature.work.reports.analisisriesgo.acceptwork.WorksForAcceptRiskAnalysisFragment_MembersInjector;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.BaseSaturatedNetworkFragment;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.BaseSaturatedNetworkFragment_MembersInjector;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.BaseSaturatedNetworkMapFragment;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.BaseSaturatedNetworkMapFragment_MembersInjector;
import com.global.imac.global360.ui.feature.wallet.payments.GenerateQRFragment;
import com.global.imac.global360.ui.feature.wallet.payments.GenerateQRFragment_MembersInjector;
import com.global.imac.global360.ui.feature.work.workingday.AddPeopleWorkingDayFragment;
import com.global.imac.global360.ui.feature.work.workingday.AddPeopleWorkingDayFragment_MembersInjector;
import com.global.imac.global360.ui.viewmodels.analytics.AnalyticsViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.app.UpdateDownloadViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.reports.ReportViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.reports.riskanalysis.RiskAnalysisViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.reports.saturatednetwork.SaturatedNetworkViewModelFactory;
import com.global.imac.global360.ui.viewmodels.reports.ReportFacade;
import com.global.imac.global360.ui.viewmodels.reports.activations.ActivationsFacade;
import com.global.imac.global360.work.ChildWorkerFactory;
import com.global.imac.global360.work.RutasWorker;
import com.global.imac.global360.work.RutasWorker_Factory_Factory;
import com.global.imac.global360.work.SimpleWorkerFactory;
import com.global.imac.global360.work.UpdatesWorker;
import com.global.imac.global360.work.UpdatesWorker_Factory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in, and all
 * graph state lives in the ApplicationComponentImpl that Builder.build() returns, one independent
 * graph per build.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share module settings. Each
   * builder's build() then yields a separate component with its own set of memoized singletons,
   * including its own database provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before any provider exists. RoomModule and ApplicationModule have no
   * fallback and must be supplied. UtilsModule and ReportModule are optional: build() creates
   * no-argument instances when they are missing.
   */
  public static final class Builder {
    /**
     * Stays null until roomModule() is called; build() stops with an exception while it is still
     * null, because every DAO provider needs it.
     */
    private RoomModule roomModule;

    /**
     * Required like roomModule. It also ends up as a field of the component, because application()
     * reads the module directly instead of going through a provider.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional; when left null, build() stores a default UtilsModule here, and the messaging
     * providers (receiver, observers, RemoteMessagesUtils, CompositeDisposable) are then built
     * from that default.
     */
    private UtilsModule utilsModule;

    /**
     * Optional; when left null, build() stores a default ReportModule here. It is the source of
     * the single SaturatedNetworkModel shared by all saturated-network view-model factories.
     */
    private ReportModule reportModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException for a null argument, so a missing
     * module fails at this call rather than later inside a provider. Calling it twice keeps the
     * last module. Returning this allows chained calls before build().
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Same null rule as the other setters. The module given here is used both for
     * provideApplicationProvider and, directly, by application() on the built component.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Only needed to replace the default UtilsModule; a null argument is rejected immediately
     * instead of falling back to the default.
     */
    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Only needed to replace the default ReportModule. Passing a custom module changes the
     * SaturatedNetworkModel that every saturated-network view-model factory receives, since that
     * model comes from this module.
     */
    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the module class when a
     * required module is still null; for example builder().applicationModule(m).build() fails on
     * RoomModule. Defaults are written back into the builder fields, so a second build() on the
     * same builder reuses those default module objects while still creating a separate component
     * with separate singletons.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (reportModule == null) {
        this.reportModule = new ReportModule();
      }
      // Argument order matches the ApplicationComponentImpl constructor. Every call creates a new
      // graph, so DoubleCheck singletons are per component instance, not per process.
      return new ApplicationComponentImpl(roomModule, applicationModule, utilsModule, reportModule);
    }
  }

  /**
   * Implements ApplicationComponent with one Provider field per binding that is shared or captured
   * by another provider. Fields are assigned once during construction and only read afterwards,
   * both by the inject methods and by the private helpers that compose repositories and use cases
   * each time they are called.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept only so application() can call the module's provide method directly; every other use of
     * the module goes through provideApplicationProvider.
     */
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so this level does no caching: each get() asks the module for
     * the Application again. The database provider, the notification receiver and the two
     * observers capture it.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Root of all local storage. Every DAO and local-data provider in this class is created from
     * this one memoized provider, so they all operate on the same Usuario360Database instance.
     */
    private Provider<Usuario360Database> provideUsuario360DatabaseProvider;

    /**
     * Like every DAO provider field below, memoized and derived from the single database provider;
     * the DAOs from step one are also arguments of the user repository provider.
     */
    private Provider<UsuariosAppDao> provideUsuariosAppDaoProvider;

    private Provider<ModulosUserDao> providesModulosUserDaoProvider;

    private Provider<EmpleadosResponseDao> provideEmpleadosResponseDaoProvider;

    private Provider<App360ResponseDao> provideApp360ResponseDaoProvider;

    private Provider<Claro360ResponseDao> provideClaro360ResponseDaoProvider;

    private Provider<CondicionMedicaResponseDao> provideCondicionMedicaResponseDaoProvider;

    private Provider<TelemedicinaMedicoResponseDao> provideTelemedicinaMedicoResponseDaoProvider;

    private Provider<TelemedicinaPacienteResponseDao> provideTelemedicinaPacienteResponseDaoProvider;

    private Provider<RutasGuardadasDao> provideRutasGuardadasDaoProvider;

    /**
     * One memoized Retrofit reused by six services: the main-menu API, onboarding, invitation
     * codes, transactions, citizen reports and Sos360Service all capture this provider, so its
     * configuration governs all of their calls.
     */
    private Provider<Retrofit> provideRetrofitPlataformaControladorProvider;

    /**
     * Built from the shared platform Retrofit and passed into the user repository provider, which
     * makes the user repository depend on the network as well as the database.
     */
    private Provider<MainMenuOrderAPI> provideMainMenuOrderAPIProvider;

    private Provider<Perfil360ResponseDao> providePerfil360DaoProvider;

    private Provider<VideoVigilanciaDao> providesVideovigilanciaDaoProvider;

    private Provider<BrigadistasDao> providesBrigadistasDaoProvider;

    private Provider<HistorialOtrasVacunasDao> providesHistorialOtrasVacunasDaoProvider;

    private Provider<HistorialPesoTallaDao> providesHistorialPesoTallaDaoProvider;

    private Provider<HistorialVacunasDao> providesHistorialVacunasDaoProvider;

    private Provider<VacunacionResponseDao> providesVacunacionResponseDaoProvider;

    private Provider<ContactsUserDao> providesContactsUserDaoProvider;

    private Provider<MessagesUserDao> providesMessagesUserDaoProvider;

    private Provider<ChatsUserDao> providesChatsUserDaoProvider;

    private Provider<MessengerDao> providesMessengerDaoProvider;

    private Provider<UserSessionIdDao> providesUserSessionIdDaoProvider;

    private Provider<VideoAnalyticsDao> providesVideoAnalyticsDaoProvider;

    /**
     * This and the next few fields are local-data sources rather than DAOs, but they come from the
     * same database provider and are also arguments of the user repository provider.
     */
    private Provider<LocalWorkData> provideWorkLocalDataProvider;

    private Provider<LocalVideoAnalyticsData> provideVideoAnalyticsLocalDataProvider;

    private Provider<LocalContactsData> provideLocalContactsDataProvider;

    private Provider<LocalChatsData> provideLocalChatsDataProvider;

    private Provider<UserLocationDao> providesUserLocationDaoProvider;

    private Provider<LocalGovernmentAccount> provideLocalGovernmentAccountProvider;

    /**
     * Fields are paired from here on: a Retrofit provider followed by the service provider created
     * from it. Both halves are memoized, so each service interface has a single instance over a
     * single client.
     */
    private Provider<Retrofit> providerChedrauiProvider;

    private Provider<ChedrauiServices> provideChedrauiProvider;

    private Provider<Retrofit> providerChedrauiImpresionProvider;

    private Provider<ChedrauiImpresionServices> provideChedrauiImpresionProvider;

    /**
     * Retrofit used only by Empresa360Services; Empresa360Repository also needs
     * SaturatedNetworkServices, which comes from a different Retrofit.
     */
    private Provider<Retrofit> provideRetrofitEmpresa360Provider;

    private Provider<Empresa360Services> provideEmpresa360Provider;

    /**
     * Shared Retrofit behind three service interfaces: SaturatedNetworkServices,
     * JornadaNetworkServices and RiskAnalysisServices. Saturated-network, working-day and
     * risk-analysis calls therefore all travel through this one client.
     */
    private Provider<Retrofit> providerSaturatedNetworkProvider;

    private Provider<SaturatedNetworkServices> provideSaturatedNetworkProvider;

    private Provider<Retrofit> provideRetrofitEmpresa360DevMoisesProvider;

    private Provider<Empresa360DevMoisesServices> provideEmpresa360DevMoisesProvider;

    private Provider<Retrofit> provideRetrofitEmpresa360DevAntonioProvider;

    private Provider<Empresa360DevAntonioServices> provideEmpresa360DevAntonioProvider;

    private Provider<Retrofit> provideRetrofitHoraGlobalProvider;

    private Provider<HoraGlobalApi> provideHoraGlobalProvider;

    /**
     * No Retrofit field of its own: onboarding is built on the shared platform Retrofit.
     */
    private Provider<OnBoarding360> provideOnBoardingProvider;

    private Provider<Retrofit> provideRetrofitSepomexApiProvider;

    private Provider<PublicApiServices> providePublicApiServicesProvider;

    /**
     * One Retrofit feeding two services, VideoVigilanciaServices and VideoAnalyticsServices, so
     * surveillance and analytics repositories share a client.
     */
    private Provider<Retrofit> provideVideoVigilaciaProvider;

    private Provider<VideoVigilanciaServices> provideVigilanciaServicesProvider;

    private Provider<VideoAnalyticsServices> provideVideoAnalyticsServicesProvider;

    private Provider<CodigoInvitacionesServices> provideCodigoInvitacionesServicesProvider;

    private Provider<Retrofit> provideRetrofitExpertsProvider;

    private Provider<ExpertsServices> provideExpertsProvider;

    private Provider<Retrofit> provideRetrofitFCMProvider;

    private Provider<FCMServices> provideFCMProvider;

    private Provider<Retrofit> provideRetrofitSOSProvider;

    private Provider<SOSServices> provideSosProvider;

    private Provider<Retrofit> provideRetrofitSeguridadSanitariaProvider;

    private Provider<SeguridadSanitariaServices> provideSeguridadSanitariaProvider;

    private Provider<TransaccionesServices> provideTransaccionesProvider;

    private Provider<CitizenReportServices> provideCitizenReportProvider;

    private Provider<Retrofit> provideProtocoloClinicoProvider;

    private Provider<ProtocoloClinicoServices> provideProtocoloClinicoServicesProvider;

    private Provider<Retrofit> provideRetrofitGis360Provider;

    /**
     * Consumed by two repositories: gISRepository() and catalogRepository() both wrap this same
     * GISServices instance.
     */
    private Provider<GISServices> provideGis360Provider;

    private Provider<Retrofit> provideMobileCardProvider;

    private Provider<MobileCardServices> provideMobileCardServicesProvider;

    /**
     * Despite the name, the only service built from this Retrofit is SupportServices.
     */
    private Provider<Retrofit> provideValidateCameraProvider;

    private Provider<SupportServices> provideSupportServicesProvider;

    private Provider<Retrofit> claro360Provider;

    private Provider<Claro360Services> provideClaro360Provider;

    private Provider<Retrofit> provideCommuteProvider;

    private Provider<CommuteServices> provideCommuteServicesProvider;

    private Provider<Retrofit> provideGovernmentProvider;

    private Provider<GovernmentServices> provideGovernmentServicesProvider;

    private Provider<Retrofit> provideAngelesVerdesProvider;

    private Provider<AngelesVerdesServices> provideAngelesVerdesServicesProvider;

    private Provider<Retrofit> providerSmartlaProvider;

    private Provider<SmartlaService> provideSmartlaProvider;

    private Provider<Retrofit> providerApiUmSmartlaProvider;

    private Provider<ApiUmSmatlaService> provideApiUmSmartlaProvider;

    /**
     * Backs every chat use case here: each messageLocalRepository() call wraps this same memoized
     * DAO, so all message repositories see one table access object.
     */
    private Provider<MessageDao> providesMessageDaoProvider;

    private Provider<Retrofit> providerAnalyticsProvider;

    /**
     * Analytics service shared by every AnalyticsRepository that the analytics helpers create;
     * there is one service but many repositories.
     */
    private Provider<AnalyticsServices> analyticsServiceProvider;

    /**
     * Read through branchRecentLocalRepository(), which both the saving and the listing of recent
     * branches use, so both work against this single DAO.
     */
    private Provider<BranchRecentDao> providesBranchRecentDaoProvider;

    /**
     * Built on the saturated-network Retrofit, not on a working-day Retrofit of its own.
     */
    private Provider<JornadaNetworkServices> provideJornadaLaboralProvider;

    private Provider<Retrofit> providerChedraui360Provider;

    private Provider<ChedrauiService> provideChedraui360ServicesProvider;

    /**
     * Memoized DAO read by both versionAppLocalRepository() and versionAppLocalRepositoryProvider,
     * so every version repository, however created, uses the same DAO.
     */
    private Provider<VersionAppDao> providesVersionAppDaoProvider;

    /**
     * Unscoped factory provider over the memoized working-day service. RoutesWorker's factory
     * captures it, while fragments get their repositories from jornadaLaboralRepository() instead.
     */
    private Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider;

    private Provider<Retrofit> providerActivationsNetworkProvider;

    private Provider<ActivationsNetworkServices> provideActivationsNetworkProvider;

    /**
     * Memoized; the one Usuario360Repository is shared by fragments, dialogs, LocationService,
     * notification actions, the worker factories and the ViewModelProvider.Factory.
     */
    private Provider<Usuario360Repository> provideUsuarioRepositoryProvider;

    /**
     * One CompositeDisposable shared by the NotificationReceiver and RemoteMessagesUtils, since
     * both capture this memoized provider and therefore hold the same container.
     */
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    /**
     * Unscoped: each get() builds a new OnBoarding360Repository over the shared OnBoarding360
     * service. Four bindings capture it: the notification receiver, the updates worker factory,
     * the token use case and the required-download use case.
     */
    private Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

    /**
     * Typed as NotificationReceiver and memoized, so MainActivity and the remote-message observer
     * hold the same receiver object.
     */
    private Provider<NotificationReceiver> provideCallReceiverProvider;

    /**
     * Observer of incoming RemoteMessage values, built once from the application and the shared
     * NotificationReceiver.
     */
    private Provider<DisposableObserver<RemoteMessage>> provideRemoteMessagerObserverProvider;

    /**
     * Observer of messaging token strings; depends only on the application provider.
     */
    private Provider<DisposableObserver<String>> provideMessagingTokenObserverProvider;

    /**
     * Memoized bundle of the CompositeDisposable and both observers; MainActivity receives this
     * single instance.
     */
    private Provider<RemoteMessagesUtils> provideRemoteMessagesUtilsProvider;

    /**
     * Built on the shared platform Retrofit and used only by obtainDataCommandCenterUseCase().
     */
    private Provider<Sos360Service> sosServiceProvider;

    private Provider<Retrofit> provideRoutesProvider;

    private Provider<RoutesServices> provideRoutesServicesProvider;

    /**
     * Single model from ReportModule. Every SaturatedNetworkViewModelFactory built by
     * saturatedNetworkViewModelFactory() receives this same object, so all saturated-network
     * screens share it.
     */
    private Provider<SaturatedNetworkModel> provideSaturatedNetworkModelProvider;

    private Provider<RiskAnalysisServices> provideRiskAnalysisServicesProvider;

    /**
     * Unscoped provider captured only by RutasWorker's factory; fragments and bottom sheets
     * receive separate instances from empresa360Repository().
     */
    private Provider<Empresa360Repository> empresa360RepositoryProvider;

    /**
     * Unscoped; captured by the token work manager's factory. MainActivity and LocationService get
     * their own instances from updateFirebaseTokenUseCase() instead.
     */
    private Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider;

    /**
     * Unscoped provider over the memoized VersionAppDao; both download use-case providers capture
     * it, so each new use case gets a new repository over the same DAO.
     */
    private Provider<VersionAppLocalRepository> versionAppLocalRepositoryProvider;

    /**
     * Returned by downloadNewVersionAppUseCase() and captured by the download work factory.
     * Without memoization each get() yields a new use case.
     */
    private Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider;

    /**
     * Same pattern as the download use case, with an onboarding repository added; also returned
     * directly by requiredDownloadNewVersionAppUseCase().
     */
    private Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider;

    /**
     * Memoized ViewModelProvider.Factory from RoomModule, built on the shared
     * Usuario360Repository. Every vmFactory or factory member injected below receives this same
     * object.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    /**
     * Only applicationModule is stored; the other modules are consumed by the initialize steps,
     * whose providers capture what they need. The steps must run in this order because later ones
     * read fields set by earlier ones; for example initialize3 builds the view-model factory from
     * provideUsuarioRepositoryProvider assigned in initialize2. Out of order, a factory would
     * capture a null field.
     */
    private ApplicationComponentImpl(RoomModule roomModuleParam, ApplicationModule applicationModuleParam,
        UtilsModule utilsModuleParam, ReportModule reportModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(roomModuleParam, applicationModuleParam, utilsModuleParam, reportModuleParam);
      initialize2(roomModuleParam, applicationModuleParam, utilsModuleParam, reportModuleParam);
      initialize3(roomModuleParam, applicationModuleParam, utilsModuleParam, reportModuleParam);
      initialize4(roomModuleParam, applicationModuleParam, utilsModuleParam, reportModuleParam);
      initialize5(roomModuleParam, applicationModuleParam, utilsModuleParam, reportModuleParam);
    }

    /**
     * Helpers of this shape build a new repository on every call around a memoized service. Each
     * injected class thus gets its own repository object, while the service and its Retrofit are
     * shared across all of them.
     */
    private ChedrauiRepository chedrauiRepository() {
      return new ChedrauiRepository(provideChedrauiProvider.get());
    }

    private ChedrauiImpresionRepository chedrauiImpresionRepository() {
      return new ChedrauiImpresionRepository(provideChedrauiImpresionProvider.get());
    }

    /**
     * Takes two services from different Retrofit instances, Empresa360Services and
     * SaturatedNetworkServices. It builds the same kind of object as empresa360RepositoryProvider,
     * but by a direct call for each injection.
     */
    private Empresa360Repository empresa360Repository() {
      return new Empresa360Repository(provideEmpresa360Provider.get(), provideSaturatedNetworkProvider.get());
    }

    /**
     * One of two further single-service repositories in this group; each wraps its own service
     * over its own memoized Retrofit and is injected into BaseFragment and its inline-injected
     * subclasses.
     */
    private Empresa360RepositoryDevMoises empresa360RepositoryDevMoises() {
      return new Empresa360RepositoryDevMoises(provideEmpresa360DevMoisesProvider.get());
    }

    private Empresa360RepositoryDevAntonio empresa360RepositoryDevAntonio() {
      return new Empresa360RepositoryDevAntonio(provideEmpresa360DevAntonioProvider.get());
    }

    /**
     * Wraps the HoraGlobalApi interface in a services object; the fragment receives it under the
     * horaGlobalApiService member.
     */
    private HoraGlobalServices horaGlobalServices() {
      return new HoraGlobalServices(provideHoraGlobalProvider.get());
    }

    /**
     * Called from many inject methods and from paymentRepository(), getVersionDownloadedUseCase()
     * and updateFirebaseTokenUseCase(). Each call returns a separate instance over the one shared
     * OnBoarding360 service.
     */
    private OnBoarding360Repository onBoarding360Repository() {
      return new OnBoarding360Repository(provideOnBoardingProvider.get());
    }

    /**
     * Wraps PublicApiServices, which has its own Retrofit; obtainDataCommandCenterUseCase() uses
     * the same service directly without this repository.
     */
    private PublicApisRepository publicApisRepository() {
      return new PublicApisRepository(providePublicApiServicesProvider.get());
    }

    /**
     * Wraps the surveillance service; dialogs receive it as videoSurveillanceRepository and
     * fragments as videoSurveillance.
     */
    private VideoVigilanciaRepository videoVigilanciaRepository() {
      return new VideoVigilanciaRepository(provideVigilanciaServicesProvider.get());
    }

    /**
     * Uses VideoAnalyticsServices, which shares its Retrofit with the surveillance services.
     */
    private VideoAnalyticsRepository videoAnalyticsRepository() {
      return new VideoAnalyticsRepository(provideVideoAnalyticsServicesProvider.get());
    }

    /**
     * Invitation-code repository over a service built on the shared platform Retrofit.
     */
    private CodigoInvitacionesRepository codigoInvitacionesRepository() {
      return new CodigoInvitacionesRepository(provideCodigoInvitacionesServicesProvider.get());
    }

    private ExpertsRepository expertsRepository() {
      return new ExpertsRepository(provideExpertsProvider.get());
    }

    private FCMRepository fCMRepository() {
      return new FCMRepository(provideFCMProvider.get());
    }

    private SOSRepository sOSRepository() {
      return new SOSRepository(provideSosProvider.get());
    }

    private SeguridadSanitariaRepository seguridadSanitariaRepository() {
      return new SeguridadSanitariaRepository(provideSeguridadSanitariaProvider.get());
    }

    /**
     * Transactions and citizen reports below both use services built on the shared platform
     * Retrofit.
     */
    private TransaccionesRepository transaccionesRepository() {
      return new TransaccionesRepository(provideTransaccionesProvider.get());
    }

    private CitizenReportRepository citizenReportRepository() {
      return new CitizenReportRepository(provideCitizenReportProvider.get());
    }

    private ProtocoloClinicoRepository protocoloClinicoRepository() {
      return new ProtocoloClinicoRepository(provideProtocoloClinicoServicesProvider.get());
    }

    /**
     * Shares its GISServices instance with catalogRepository(); the two repository types sit over
     * one service.
     */
    private GISRepository gISRepository() {
      return new GISRepository(provideGis360Provider.get());
    }

    /**
     * Also called inside paymentRepository(), so a fragment receiving both members holds two
     * different mobile-card repositories over one service.
     */
    private MobileCardRepository mobileCardRepository() {
      return new MobileCardRepository(provideMobileCardServicesProvider.get());
    }

    /**
     * Composes three sources: the shared Usuario360Repository plus an onboarding repository and a
     * mobile-card repository built just for this payment repository. Used by BaseFragment-based
     * screens, the credits receiver and both notification action classes.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(provideUsuarioRepositoryProvider.get(), onBoarding360Repository(), mobileCardRepository());
    }

    /**
     * Wraps SupportServices, which is built on the Retrofit named for camera validation.
     */
    private SupportRepository supportRepository() {
      return new SupportRepository(provideSupportServicesProvider.get());
    }

    private Claro360Repository claro360Repository() {
      return new Claro360Repository(provideClaro360Provider.get());
    }

    private CommuteRepository commuteRepository() {
      return new CommuteRepository(provideCommuteServicesProvider.get());
    }

    private GovernmentRepository governmentRepository() {
      return new GovernmentRepository(provideGovernmentServicesProvider.get());
    }

    private AngelesVerdesRepository angelesVerdesRepository() {
      return new AngelesVerdesRepository(provideAngelesVerdesServicesProvider.get());
    }

    private SmartlaRepository smartlaRepository() {
      return new SmartlaRepository(provideSmartlaProvider.get());
    }

    private ApiUmSmartlaRepository apiUmSmartlaRepository() {
      return new ApiUmSmartlaRepository(provideApiUmSmartlaProvider.get());
    }

    /**
     * Built from the same GISServices as gISRepository(); only the repository type differs.
     */
    private CatalogRepository catalogRepository() {
      return new CatalogRepository(provideGis360Provider.get());
    }

    /**
     * Every chat use case calls this separately. receivedMessageByChatSocketUseCase(), for
     * instance, ends up with three message repositories: its own and one inside each nested use
     * case, all over the one memoized MessageDao.
     */
    private MessageLocalRepository messageLocalRepository() {
      return new MessageLocalRepository(providesMessageDaoProvider.get());
    }

    /**
     * Shared by BaseFragment injection and the received-message use case, but each call is a new
     * use case with a new repository.
     */
    private SaveNewMessageUseCase saveNewMessageUseCase() {
      return new SaveNewMessageUseCase(messageLocalRepository());
    }

    private GetAllChatsInStatusWaitOfDataBaseLocalUseCase getAllChatsInStatusWaitOfDataBaseLocalUseCase(
        ) {
      return new GetAllChatsInStatusWaitOfDataBaseLocalUseCase(messageLocalRepository());
    }

    /**
     * No caching: every analytics use case below calls this, so analyticsUseCaseFacade() creates
     * one AnalyticsRepository per analytics use case, all sharing the memoized AnalyticsServices.
     */
    private AnalyticsRepository analyticsRepository() {
      return new AnalyticsRepository(analyticsServiceProvider.get());
    }

    private GetBranchesAvailableAnalyticsUseCase getBranchesAvailableAnalyticsUseCase() {
      return new GetBranchesAvailableAnalyticsUseCase(analyticsRepository());
    }

    private GetCameraDetailsUseCase getCameraDetailsUseCase() {
      return new GetCameraDetailsUseCase(analyticsRepository());
    }

    private GetDetailsOfBranchUseCase getDetailsOfBranchUseCase() {
      return new GetDetailsOfBranchUseCase(analyticsRepository());
    }

    private GetUrlCompleteOfVideoSavedByIdVideoUseCase getUrlCompleteOfVideoSavedByIdVideoUseCase(
        ) {
      return new GetUrlCompleteOfVideoSavedByIdVideoUseCase(analyticsRepository());
    }

    /**
     * The alert use cases from here on each query one alert type through their own
     * AnalyticsRepository; they differ only in the use-case class.
     */
    private GetAlertsAforoByIdBranchAndDateUseCase getAlertsAforoByIdBranchAndDateUseCase() {
      return new GetAlertsAforoByIdBranchAndDateUseCase(analyticsRepository());
    }

    private GetAlertsEntriesOutputsByBranchUseCase getAlertsEntriesOutputsByBranchUseCase() {
      return new GetAlertsEntriesOutputsByBranchUseCase(analyticsRepository());
    }

    private GetAlertsEntriesOutputsByCameraUseCase getAlertsEntriesOutputsByCameraUseCase() {
      return new GetAlertsEntriesOutputsByCameraUseCase(analyticsRepository());
    }

    private GetAlertsFacialByIdBranchAndDateUserCase getAlertsFacialByIdBranchAndDateUserCase() {
      return new GetAlertsFacialByIdBranchAndDateUserCase(analyticsRepository());
    }

    private GetAlertsAgglomerationByIdBranchAndDateUserCase getAlertsAgglomerationByIdBranchAndDateUserCase(
        ) {
      return new GetAlertsAgglomerationByIdBranchAndDateUserCase(analyticsRepository());
    }

    private GetAlertsMaskByIdBranchAndDateUserCase getAlertsMaskByIdBranchAndDateUserCase() {
      return new GetAlertsMaskByIdBranchAndDateUserCase(analyticsRepository());
    }

    private GetAlertsMotionByIdBranchAndDateUserCase getAlertsMotionByIdBranchAndDateUserCase() {
      return new GetAlertsMotionByIdBranchAndDateUserCase(analyticsRepository());
    }

    private GetAlertsPlatesByIdBranchAndDateUserCase getAlertsPlatesByIdBranchAndDateUserCase() {
      return new GetAlertsPlatesByIdBranchAndDateUserCase(analyticsRepository());
    }

    private GetDetailsAlertAforoUseCase getDetailsAlertAforoUseCase() {
      return new GetDetailsAlertAforoUseCase(analyticsRepository());
    }

    private GetDetailsAlertByTypeAlertAnalyticsUseCase getDetailsAlertByTypeAlertAnalyticsUseCase(
        ) {
      return new GetDetailsAlertByTypeAlertAnalyticsUseCase(analyticsRepository());
    }

    /**
     * The ApplicationComponentImpl.this qualifier reaches the same field an unqualified name
     * would; it reads the memoized BranchRecentDao.
     */
    private BranchRecentLocalRepository branchRecentLocalRepository() {
      return new BranchRecentLocalRepository(ApplicationComponentImpl.this.providesBranchRecentDaoProvider.get());
    }

    /**
     * Writes recent branches through a fresh local repository; the listing use case below reads
     * through another fresh one over the same DAO.
     */
    private SaveBranchRecentInLocalUseCase saveBranchRecentInLocalUseCase() {
      return new SaveBranchRecentInLocalUseCase(branchRecentLocalRepository());
    }

    /**
     * Needs both the local recent-branch repository and the remote analytics repository, each
     * built new for this use case.
     */
    private GetLastThreeBranchesRecentUseCase getLastThreeBranchesRecentUseCase() {
      return new GetLastThreeBranchesRecentUseCase(branchRecentLocalRepository(), analyticsRepository());
    }

    /**
     * Built on a fresh repository from the helper above; it is both part of the analytics facade
     * and injected into BaseFragment on its own, so those are two different use-case instances.
     */
    private CreateNewCallOrVideoCallUseCase createNewCallOrVideoCallUseCase() {
      return new CreateNewCallOrVideoCallUseCase(claro360Repository());
    }

    /**
     * Takes seventeen use cases, rebuilt on every call. BaseFragment receives one facade directly
     * and another inside analyticsViewModelFactory(), so the two share no use case or repository
     * objects, only the memoized services underneath.
     */
    private AnalyticsUseCaseFacade analyticsUseCaseFacade() {
      return new AnalyticsUseCaseFacade(getBranchesAvailableAnalyticsUseCase(), getCameraDetailsUseCase(), getDetailsOfBranchUseCase(), getUrlCompleteOfVideoSavedByIdVideoUseCase(), getAlertsAforoByIdBranchAndDateUseCase(), getAlertsEntriesOutputsByBranchUseCase(), getAlertsEntriesOutputsByCameraUseCase(), getAlertsFacialByIdBranchAndDateUserCase(), getAlertsAgglomerationByIdBranchAndDateUserCase(), getAlertsMaskByIdBranchAndDateUserCase(), getAlertsMotionByIdBranchAndDateUserCase(), getAlertsPlatesByIdBranchAndDateUserCase(), getDetailsAlertAforoUseCase(), getDetailsAlertByTypeAlertAnalyticsUseCase(), saveBranchRecentInLocalUseCase(), getLastThreeBranchesRecentUseCase(), createNewCallOrVideoCallUseCase());
    }

    /**
     * Pairs the shared Usuario360Repository with a freshly built analytics facade; each call
     * therefore builds the full set of analytics use cases again.
     */
    private AnalyticsViewModelFactory analyticsViewModelFactory() {
      return new AnalyticsViewModelFactory(provideUsuarioRepositoryProvider.get(), analyticsUseCaseFacade());
    }

    /**
     * Fragments receive one of these directly and the saturated-network facade builds one per use
     * case; all wrap the single SaturatedNetworkServices.
     */
    private SaturatedNetworkRepository saturatedNetworkRepository() {
      return new SaturatedNetworkRepository(provideSaturatedNetworkProvider.get());
    }

    /**
     * The service it wraps is built on the saturated-network Retrofit, so working-day requests
     * travel through that client.
     */
    private JornadaLaboralRepository jornadaLaboralRepository() {
      return new JornadaLaboralRepository(provideJornadaLaboralProvider.get());
    }

    private GetStatusJornadaLaboralUseCase getStatusJornadaLaboralUseCase() {
      return new GetStatusJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostInicioJornadaLaboralUseCase postInicioJornadaLaboralUseCase() {
      return new PostInicioJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostPausaJornadaLaboralUseCase postPausaJornadaLaboralUseCase() {
      return new PostPausaJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostResumeJornadaLaboralUseCase postResumeJornadaLaboralUseCase() {
      return new PostResumeJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostFinJornadaLaboralUseCase postFinJornadaLaboralUseCase() {
      return new PostFinJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostObtenerReporteJornadaLaboralUseCase postObtenerReporteJornadaLaboralUseCase() {
      return new PostObtenerReporteJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostReporteJornadaLaboralUseCase postReporteJornadaLaboralUseCase() {
      return new PostReporteJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    private PostUpdateJornadaLaboralUseCase postUpdateJornadaLaboralUseCase() {
      return new PostUpdateJornadaLaboralUseCase(jornadaLaboralRepository());
    }

    /**
     * Eight use cases, each with its own JornadaLaboralRepository over one shared service.
     * AddRejectDelayUseCase is not part of this facade and is built separately for
     * AddPeopleWorkingDayFragment.
     */
    private JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade() {
      return new JornadaLaboralUseCaseFacade(getStatusJornadaLaboralUseCase(), postInicioJornadaLaboralUseCase(), postPausaJornadaLaboralUseCase(), postResumeJornadaLaboralUseCase(), postFinJornadaLaboralUseCase(), postObtenerReporteJornadaLaboralUseCase(), postReporteJornadaLaboralUseCase(), postUpdateJornadaLaboralUseCase());
    }

    /**
     * Written fully qualified because another class with this simple name, from the remote
     * package, is imported above. This one belongs to the reports repositories package and is
     * backed by a different memoized service and Retrofit.
     */
    private com.global.imac.global360.data.repository.repositoriesmanager.reports.chedraui.ChedrauiRepository reportsChedrauiRepository(
        ) {
      return new com.global.imac.global360.data.repository.repositoriesmanager.reports.chedraui.ChedrauiRepository(provideChedraui360ServicesProvider.get());
    }

    /**
     * Only consumer of the reports-package repository above; injected into BaseFragment and its
     * inline-injected subclasses.
     */
    private GetNotificationChedrauiHistoryUseCase getNotificationChedrauiHistoryUseCase() {
      return new GetNotificationChedrauiHistoryUseCase(reportsChedrauiRepository());
    }

    /**
     * Hand-built twin of versionAppLocalRepositoryProvider; both read the one memoized
     * VersionAppDao.
     */
    private VersionAppLocalRepository versionAppLocalRepository() {
      return new VersionAppLocalRepository(ApplicationComponentImpl.this.providesVersionAppDaoProvider.get());
    }

    /**
     * Combines an onboarding repository with the local version repository, both built for this use
     * case; it is reachable here only through updateDownloadViewModelFactory().
     */
    private GetVersionDownloadedUseCase getVersionDownloadedUseCase() {
      return new GetVersionDownloadedUseCase(onBoarding360Repository(), versionAppLocalRepository());
    }

    /**
     * A new view-model factory, use case and pair of repositories for every injected fragment.
     */
    private UpdateDownloadViewModelFactory updateDownloadViewModelFactory() {
      return new UpdateDownloadViewModelFactory(getVersionDownloadedUseCase());
    }

    /**
     * Each activation use case calls this, so the activations facade holds eight repositories over
     * one memoized ActivationsNetworkServices.
     */
    private ActivationsRepository activationsRepository() {
      return new ActivationsRepository(provideActivationsNetworkProvider.get());
    }

    private GetSOTUseCase getSOTUseCase() {
      return new GetSOTUseCase(activationsRepository());
    }

    private GetTypeClientsUseCase getTypeClientsUseCase() {
      return new GetTypeClientsUseCase(activationsRepository());
    }

    private InitRequestActivationUseCase initRequestActivationUseCase() {
      return new InitRequestActivationUseCase(activationsRepository());
    }

    private GetRequestActivationUseCase getRequestActivationUseCase() {
      return new GetRequestActivationUseCase(activationsRepository());
    }

    private ActivationRequestExtendUseCase activationRequestExtendUseCase() {
      return new ActivationRequestExtendUseCase(activationsRepository());
    }

    private GetSotDetailUseCase getSotDetailUseCase() {
      return new GetSotDetailUseCase(activationsRepository());
    }

    private ConfirmActivationUseCase confirmActivationUseCase() {
      return new ConfirmActivationUseCase(activationsRepository());
    }

    private ResendActivationUseCase resendActivationUseCase() {
      return new ResendActivationUseCase(activationsRepository());
    }

    /**
     * Eight activation use cases, each over its own ActivationsRepository; all share the memoized
     * activations service and its Retrofit.
     */
    private ActivationsFacade activationsFacade() {
      return new ActivationsFacade(getSOTUseCase(), getTypeClientsUseCase(), initRequestActivationUseCase(), getRequestActivationUseCase(), activationRequestExtendUseCase(), getSotDetailUseCase(), confirmActivationUseCase(), resendActivationUseCase());
    }

    /**
     * Facade first, user repository second. reportFacade() wraps this factory, so each
     * BaseFragmentKT injection yields a new facade, factory and activation use-case set.
     */
    private ReportViewModelFactory reportViewModelFactory() {
      return new ReportViewModelFactory(activationsFacade(), provideUsuarioRepositoryProvider.get());
    }

    /**
     * Top of the reports chain: ReportFacade, then ReportViewModelFactory, then ActivationsFacade,
     * then eight use cases, each with its own repository.
     */
    private ReportFacade reportFacade() {
      return new ReportFacade(reportViewModelFactory());
    }

    /**
     * Mixes two Retrofit clients: Sos360Service from the shared platform Retrofit and
     * PublicApiServices from its own Retrofit.
     */
    private ObtainDataCommandCenterUseCase obtainDataCommandCenterUseCase() {
      return new ObtainDataCommandCenterUseCase(sosServiceProvider.get(), providePublicApiServicesProvider.get());
    }

    /**
     * Same construction as updateFirebaseTokenUseCaseProvider but called directly. MainActivity
     * and LocationService each get their own instance, while the token work manager's factory
     * draws from the provider.
     */
    private UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase() {
      return new UpdateFirebaseTokenUseCase(onBoarding360Repository());
    }

    /**
     * SendMessageUseCase and the status and unsent-message use cases below each build their own
     * message repository, all over the one MessageDao.
     */
    private SendMessageUseCase sendMessageUseCase() {
      return new SendMessageUseCase(messageLocalRepository());
    }

    private UpdateMessageReceivedToLocalUseCase updateMessageReceivedToLocalUseCase() {
      return new UpdateMessageReceivedToLocalUseCase(messageLocalRepository());
    }

    /**
     * Nests saveNewMessageUseCase() and updateMessageReceivedToLocalUseCase(), so the
     * received-message path and MainActivity's send path work on the same MessageDao.
     */
    private ReceivedMessageByChatSocketUseCase receivedMessageByChatSocketUseCase() {
      return new ReceivedMessageByChatSocketUseCase(messageLocalRepository(), saveNewMessageUseCase(), updateMessageReceivedToLocalUseCase());
    }

    private UpdateStatusMessageToSentUseCase updateStatusMessageToSentUseCase() {
      return new UpdateStatusMessageToSentUseCase(messageLocalRepository());
    }

    private CheckForUnSentMessagesAndSendThemUseCase checkForUnSentMessagesAndSendThemUseCase() {
      return new CheckForUnSentMessagesAndSendThemUseCase(messageLocalRepository());
    }

    /**
     * Injected into LocationService under the routesServices member; wraps RoutesServices from its
     * own Retrofit.
     */
    private RoutesRepository routesRepository() {
      return new RoutesRepository(provideRoutesServicesProvider.get());
    }

    /**
     * The saturated-network use cases from here on all follow one shape: a new use case over a new
     * SaturatedNetworkRepository, sharing only the memoized service.
     */
    private GetNumberSotUseCase getNumberSotUseCase() {
      return new GetNumberSotUseCase(saturatedNetworkRepository());
    }

    private GetTypeNetworkUseCase getTypeNetworkUseCase() {
      return new GetTypeNetworkUseCase(saturatedNetworkRepository());
    }

    private RegisterPersonalDataUseCase registerPersonalDataUseCase() {
      return new RegisterPersonalDataUseCase(saturatedNetworkRepository());
    }

    private RegisterConsultSaturatedNetworkUseCase registerConsultSaturatedNetworkUseCase() {
      return new RegisterConsultSaturatedNetworkUseCase(saturatedNetworkRepository());
    }

    private RegisterProactiveUseCase registerProactiveUseCase() {
      return new RegisterProactiveUseCase(saturatedNetworkRepository());
    }

    private ConsultPlaneUseCase consultPlaneUseCase() {
      return new ConsultPlaneUseCase(saturatedNetworkRepository());
    }

    private GetRequestInitCintilloUseCase getRequestInitCintilloUseCase() {
      return new GetRequestInitCintilloUseCase(saturatedNetworkRepository());
    }

    private RegisterBuildingUseCase registerBuildingUseCase() {
      return new RegisterBuildingUseCase(saturatedNetworkRepository());
    }

    private ConsultDataTapFatUseCase consultDataTapFatUseCase() {
      return new ConsultDataTapFatUseCase(saturatedNetworkRepository());
    }

    private AssignValueTapFatUseCase assignValueTapFatUseCase() {
      return new AssignValueTapFatUseCase(saturatedNetworkRepository());
    }

    private AddCintilloToConsultUseCase addCintilloToConsultUseCase() {
      return new AddCintilloToConsultUseCase(saturatedNetworkRepository());
    }

    private DeleteCintilloToConsultUseCase deleteCintilloToConsultUseCase() {
      return new DeleteCintilloToConsultUseCase(saturatedNetworkRepository());
    }

    private RegisterAllCintillosUseCase registerAllCintillosUseCase() {
      return new RegisterAllCintillosUseCase(saturatedNetworkRepository());
    }

    private CloseRequestCintilloUseCase closeRequestCintilloUseCase() {
      return new CloseRequestCintilloUseCase(saturatedNetworkRepository());
    }

    private NewConsultCintilloUseCase newConsultCintilloUseCase() {
      return new NewConsultCintilloUseCase(saturatedNetworkRepository());
    }

    private RequestReviewCintilloUseCase requestReviewCintilloUseCase() {
      return new RequestReviewCintilloUseCase(saturatedNetworkRepository());
    }

    private RegisterFormCintilloProactiveUseCase registerFormCintilloProactiveUseCase() {
      return new RegisterFormCintilloProactiveUseCase(saturatedNetworkRepository());
    }

    private RegisterConsultProactiveUseCase registerConsultProactiveUseCase() {
      return new RegisterConsultProactiveUseCase(saturatedNetworkRepository());
    }

    private GetActionsFormCintilloProactiveUseCase getActionsFormCintilloProactiveUseCase() {
      return new GetActionsFormCintilloProactiveUseCase(saturatedNetworkRepository());
    }

    private PostUpdateLocationUseCase postUpdateLocationUseCase() {
      return new PostUpdateLocationUseCase(saturatedNetworkRepository());
    }

    /**
     * Takes twenty use cases and therefore creates twenty SaturatedNetworkRepository objects per
     * call.
     */
    private SaturatedNetworkUseCaseFacade saturatedNetworkUseCaseFacade() {
      return new SaturatedNetworkUseCaseFacade(getNumberSotUseCase(), getTypeNetworkUseCase(), registerPersonalDataUseCase(), registerConsultSaturatedNetworkUseCase(), registerProactiveUseCase(), consultPlaneUseCase(), getRequestInitCintilloUseCase(), registerBuildingUseCase(), consultDataTapFatUseCase(), assignValueTapFatUseCase(), addCintilloToConsultUseCase(), deleteCintilloToConsultUseCase(), registerAllCintillosUseCase(), closeRequestCintilloUseCase(), newConsultCintilloUseCase(), requestReviewCintilloUseCase(), registerFormCintilloProactiveUseCase(), registerConsultProactiveUseCase(), getActionsFormCintilloProactiveUseCase(), postUpdateLocationUseCase());
    }

    /**
     * The facade and the repositories behind it are rebuilt per call, but the model and the user
     * repository come from memoized providers, so two screens get different factories holding the
     * same SaturatedNetworkModel.
     */
    private SaturatedNetworkViewModelFactory saturatedNetworkViewModelFactory() {
      return new SaturatedNetworkViewModelFactory(saturatedNetworkUseCaseFacade(), provideSaturatedNetworkModelProvider.get(), provideUsuarioRepositoryProvider.get());
    }

    /**
     * Wraps RiskAnalysisServices, which is built on the saturated-network Retrofit.
     */
    private RiskAnalysisRepository riskAnalysisRepository() {
      return new RiskAnalysisRepository(provideRiskAnalysisServicesProvider.get());
    }

    private AcceptOrDeclineJobUseCase acceptOrDeclineJobUseCase() {
      return new AcceptOrDeclineJobUseCase(riskAnalysisRepository());
    }

    private GetListJobsForAcceptUseCase getListJobsForAcceptUseCase() {
      return new GetListJobsForAcceptUseCase(riskAnalysisRepository());
    }

    /**
     * Two use cases, each with its own RiskAnalysisRepository over the one shared service.
     */
    private RiskAnalysisUseCaseFacade riskAnalysisUseCaseFacade() {
      return new RiskAnalysisUseCaseFacade(acceptOrDeclineJobUseCase(), getListJobsForAcceptUseCase());
    }

    /**
     * Facade plus the shared user repository; built fresh for each
     * WorksForAcceptRiskAnalysisFragment.
     */
    private RiskAnalysisViewModelFactory riskAnalysisViewModelFactory() {
      return new RiskAnalysisViewModelFactory(riskAnalysisUseCaseFacade(), provideUsuarioRepositoryProvider.get());
    }

    /**
     * Uses its own jornadaLaboralRepository() instance; only AddPeopleWorkingDayFragment receives
     * it.
     */
    private AddRejectDelayUseCase addRejectDelayUseCase() {
      return new AddRejectDelayUseCase(jornadaLaboralRepository());
    }

    /**
     * Builds a map keyed by worker class whose values are the worker factory providers; MapBuilder
     * is sized for the five entries. Java generics are invariant, so a
     * Provider<RutasWorker.Factory> cannot be stored as a Provider<ChildWorkerFactory> without the
     * raw (Provider) cast. Adding a worker needs a field, its assignment in initialize5 and a put
     * here.
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      return MapBuilder.<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>newMapBuilder(5).put(RutasWorker.class, (Provider) rutasWorkerFactoryProvider).put(UpdatesWorker.class, (Provider) updatesWorkerFactoryProvider).put(RoutesWorker.class, (Provider) routesWorkerFactoryProvider).put(UpdateFirebaseTokenWorkManager.class, (Provider) updateFirebaseTokenWorkManagerFactoryProvider).put(DownloadNewVersionWork.class, (Provider) downloadNewVersionWorkFactoryProvider).build();
    }

    /**
     * Declared after the helper that reads them, which is fine because fields are read at call
     * time; like every provider they are assigned in initialize5. None is wrapped in DoubleCheck,
     * so nothing in this class caches the factories.
     */
    private Provider<RutasWorker.Factory> rutasWorkerFactoryProvider;

    /**
     * Captures the unscoped onboarding repository provider.
     */
    private Provider<UpdatesWorker.Factory> updatesWorkerFactoryProvider;

    /**
     * Captures the shared user repository provider and the unscoped working-day repository
     * provider.
     */
    private Provider<RoutesWorker.Factory> routesWorkerFactoryProvider;

    /**
     * Captures the unscoped token use-case provider.
     */
    private Provider<UpdateFirebaseTokenWorkManager.Factory> updateFirebaseTokenWorkManagerFactoryProvider;

    /**
     * Captures both unscoped download use-case providers.
     */
    private Provider<DownloadNewVersionWork.Factory> downloadNewVersionWorkFactoryProvider;

    /**
     * Order within this step matters: the application provider comes first because the database
     * provider captures it, and the database provider comes before every DAO provider. The
     * platform Retrofit is assigned here because the main-menu API on the next line and five
     * services in later steps capture it.
     */
    private void initialize(final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam, final UtilsModule utilsModuleParam,
        final ReportModule reportModuleParam) {
      // Left unscoped; the Application comes from the module on each request.
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
      // DoubleCheck memoizes with double-checked locking, so the database is created through the
      // module once per component, even when it is first requested from several threads.
      this.provideUsuario360DatabaseProvider = DoubleCheck.provider(RoomModule_ProvideUsuario360DatabaseFactory.create(roomModuleParam, provideApplicationProvider));
      // Each DAO line captures the database provider, so a DAO is only obtained from the database
      // the first time that DAO itself is requested.
      this.provideUsuariosAppDaoProvider = DoubleCheck.provider(RoomModule_ProvideUsuariosAppDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesModulosUserDaoProvider = DoubleCheck.provider(RoomModule_ProvidesModulosUserDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideEmpleadosResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvideEmpleadosResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideApp360ResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvideApp360ResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideClaro360ResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvideClaro360ResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideCondicionMedicaResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvideCondicionMedicaResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideTelemedicinaMedicoResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvideTelemedicinaMedicoResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideTelemedicinaPacienteResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvideTelemedicinaPacienteResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideRutasGuardadasDaoProvider = DoubleCheck.provider(RoomModule_ProvideRutasGuardadasDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      // Built with no inputs; the NetworkModule factories used throughout take no module instance,
      // unlike the Room and Utils ones.
      this.provideRetrofitPlataformaControladorProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitPlataformaControladorFactory.create());
      this.provideMainMenuOrderAPIProvider = DoubleCheck.provider(NetworkModule_ProvideMainMenuOrderAPIFactory.create(provideRetrofitPlataformaControladorProvider));
      this.providePerfil360DaoProvider = DoubleCheck.provider(RoomModule_ProvidePerfil360DaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesVideovigilanciaDaoProvider = DoubleCheck.provider(RoomModule_ProvidesVideovigilanciaDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesBrigadistasDaoProvider = DoubleCheck.provider(RoomModule_ProvidesBrigadistasDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesHistorialOtrasVacunasDaoProvider = DoubleCheck.provider(RoomModule_ProvidesHistorialOtrasVacunasDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesHistorialPesoTallaDaoProvider = DoubleCheck.provider(RoomModule_ProvidesHistorialPesoTallaDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesHistorialVacunasDaoProvider = DoubleCheck.provider(RoomModule_ProvidesHistorialVacunasDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesVacunacionResponseDaoProvider = DoubleCheck.provider(RoomModule_ProvidesVacunacionResponseDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesContactsUserDaoProvider = DoubleCheck.provider(RoomModule_ProvidesContactsUserDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesMessagesUserDaoProvider = DoubleCheck.provider(RoomModule_ProvidesMessagesUserDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesChatsUserDaoProvider = DoubleCheck.provider(RoomModule_ProvidesChatsUserDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesMessengerDaoProvider = DoubleCheck.provider(RoomModule_ProvidesMessengerDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesUserSessionIdDaoProvider = DoubleCheck.provider(RoomModule_ProvidesUserSessionIdDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
    }

    /**
     * Finishes the local-data providers before provideUsuarioRepositoryProvider, which captures
     * the database, the DAOs, the local-data sources and the main-menu API provider from step one.
     */
    private void initialize2(final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam, final UtilsModule utilsModuleParam,
        final ReportModule reportModuleParam) {
      this.providesVideoAnalyticsDaoProvider = DoubleCheck.provider(RoomModule_ProvidesVideoAnalyticsDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideWorkLocalDataProvider = DoubleCheck.provider(RoomModule_ProvideWorkLocalDataFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideVideoAnalyticsLocalDataProvider = DoubleCheck.provider(RoomModule_ProvideVideoAnalyticsLocalDataFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideLocalContactsDataProvider = DoubleCheck.provider(RoomModule_ProvideLocalContactsDataFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideLocalChatsDataProvider = DoubleCheck.provider(RoomModule_ProvideLocalChatsDataFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providesUserLocationDaoProvider = DoubleCheck.provider(RoomModule_ProvidesUserLocationDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.provideLocalGovernmentAccountProvider = DoubleCheck.provider(RoomModule_ProvideLocalGovernmentAccountFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      // Every argument provider must already be assigned at this point; a field still null here
      // would be captured as null and only fail when the repository is first requested.
      this.provideUsuarioRepositoryProvider = DoubleCheck.provider(RoomModule_ProvideUsuarioRepositoryFactory.create(roomModuleParam, provideUsuario360DatabaseProvider, provideUsuariosAppDaoProvider, providesModulosUserDaoProvider, provideEmpleadosResponseDaoProvider, provideApp360ResponseDaoProvider, provideClaro360ResponseDaoProvider, provideCondicionMedicaResponseDaoProvider, provideTelemedicinaMedicoResponseDaoProvider, provideTelemedicinaPacienteResponseDaoProvider, provideRutasGuardadasDaoProvider, provideMainMenuOrderAPIProvider, providePerfil360DaoProvider, providesVideovigilanciaDaoProvider, providesBrigadistasDaoProvider, providesHistorialOtrasVacunasDaoProvider, providesHistorialPesoTallaDaoProvider, providesHistorialVacunasDaoProvider, providesVacunacionResponseDaoProvider, providesContactsUserDaoProvider, providesMessagesUserDaoProvider, providesChatsUserDaoProvider, providesMessengerDaoProvider, providesUserSessionIdDaoProvider, providesVideoAnalyticsDaoProvider, provideWorkLocalDataProvider, provideVideoAnalyticsLocalDataProvider, provideLocalContactsDataProvider, provideLocalChatsDataProvider, providesUserLocationDaoProvider, provideLocalGovernmentAccountProvider));
      // Each service from here on pairs a memoized Retrofit with a memoized service created from
      // it, so the Retrofit line must precede its service line.
      this.providerChedrauiProvider = DoubleCheck.provider(NetworkModule_ProviderChedrauiFactory.create());
      this.provideChedrauiProvider = DoubleCheck.provider(NetworkModule_ProvideChedrauiFactory.create(providerChedrauiProvider));
      this.providerChedrauiImpresionProvider = DoubleCheck.provider(NetworkModule_ProviderChedrauiImpresionFactory.create());
      this.provideChedrauiImpresionProvider = DoubleCheck.provider(NetworkModule_ProvideChedrauiImpresionFactory.create(providerChedrauiImpresionProvider));
      // Empresa360Services gets its own Retrofit; its repository combines it with the
      // saturated-network service set two lines below.
      this.provideRetrofitEmpresa360Provider = DoubleCheck.provider(NetworkModule_ProvideRetrofitEmpresa360Factory.create());
      this.provideEmpresa360Provider = DoubleCheck.provider(NetworkModule_ProvideEmpresa360Factory.create(provideRetrofitEmpresa360Provider));
      // This Retrofit is reused later by the working-day service in step four and the
      // risk-analysis service in step five.
      this.providerSaturatedNetworkProvider = DoubleCheck.provider(NetworkModule_ProviderSaturatedNetworkFactory.create());
      this.provideSaturatedNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideSaturatedNetworkFactory.create(providerSaturatedNetworkProvider));
      this.provideRetrofitEmpresa360DevMoisesProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitEmpresa360DevMoisesFactory.create());
      this.provideEmpresa360DevMoisesProvider = DoubleCheck.provider(NetworkModule_ProvideEmpresa360DevMoisesFactory.create(provideRetrofitEmpresa360DevMoisesProvider));
      this.provideRetrofitEmpresa360DevAntonioProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitEmpresa360DevAntonioFactory.create());
      this.provideEmpresa360DevAntonioProvider = DoubleCheck.provider(NetworkModule_ProvideEmpresa360DevAntonioFactory.create(provideRetrofitEmpresa360DevAntonioProvider));
      this.provideRetrofitHoraGlobalProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitHoraGlobalFactory.create());
      this.provideHoraGlobalProvider = DoubleCheck.provider(NetworkModule_ProvideHoraGlobalFactory.create(provideRetrofitHoraGlobalProvider));
      // Onboarding reuses the platform Retrofit from step one instead of having its own.
      this.provideOnBoardingProvider = DoubleCheck.provider(NetworkModule_ProvideOnBoardingFactory.create(provideRetrofitPlataformaControladorProvider));
      this.provideRetrofitSepomexApiProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitSepomexApiFactory.create());
      this.providePublicApiServicesProvider = DoubleCheck.provider(NetworkModule_ProvidePublicApiServicesFactory.create(provideRetrofitSepomexApiProvider));
    }

    /**
     * Starts with the ViewModelProvider.Factory because it needs provideUsuarioRepositoryProvider
     * from step two; the remaining lines are independent Retrofit and service pairs.
     */
    private void initialize3(final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam, final UtilsModule utilsModuleParam,
        final ReportModule reportModuleParam) {
      this.provideViewModelFactoryProvider = DoubleCheck.provider(RoomModule_ProvideViewModelFactoryFactory.create(roomModuleParam, provideUsuarioRepositoryProvider));
      this.provideVideoVigilaciaProvider = DoubleCheck.provider(NetworkModule_ProvideVideoVigilaciaFactory.create());
      this.provideVigilanciaServicesProvider = DoubleCheck.provider(NetworkModule_ProvideVigilanciaServicesFactory.create(provideVideoVigilaciaProvider));
      // Video analytics and surveillance services come from the same Retrofit provider.
      this.provideVideoAnalyticsServicesProvider = DoubleCheck.provider(NetworkModule_ProvideVideoAnalyticsServicesFactory.create(provideVideoVigilaciaProvider));
      // Invitation codes reuse the platform Retrofit.
      this.provideCodigoInvitacionesServicesProvider = DoubleCheck.provider(NetworkModule_ProvideCodigoInvitacionesServicesFactory.create(provideRetrofitPlataformaControladorProvider));
      this.provideRetrofitExpertsProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitExpertsFactory.create());
      this.provideExpertsProvider = DoubleCheck.provider(NetworkModule_ProvideExpertsFactory.create(provideRetrofitExpertsProvider));
      this.provideRetrofitFCMProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFCMFactory.create());
      this.provideFCMProvider = DoubleCheck.provider(NetworkModule_ProvideFCMFactory.create(provideRetrofitFCMProvider));
      this.provideRetrofitSOSProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitSOSFactory.create());
      this.provideSosProvider = DoubleCheck.provider(NetworkModule_ProvideSosFactory.create(provideRetrofitSOSProvider));
      this.provideRetrofitSeguridadSanitariaProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitSeguridadSanitariaFactory.create());
      this.provideSeguridadSanitariaProvider = DoubleCheck.provider(NetworkModule_ProvideSeguridadSanitariaFactory.create(provideRetrofitSeguridadSanitariaProvider));
      // Transactions and citizen reports on this line and the next reuse the platform Retrofit as
      // well.
      this.provideTransaccionesProvider = DoubleCheck.provider(NetworkModule_ProvideTransaccionesFactory.create(provideRetrofitPlataformaControladorProvider));
      this.provideCitizenReportProvider = DoubleCheck.provider(NetworkModule_ProvideCitizenReportFactory.create(provideRetrofitPlataformaControladorProvider));
      this.provideProtocoloClinicoProvider = DoubleCheck.provider(NetworkModule_ProvideProtocoloClinicoFactory.create());
      this.provideProtocoloClinicoServicesProvider = DoubleCheck.provider(NetworkModule_ProvideProtocoloClinicoServicesFactory.create(provideProtocoloClinicoProvider));
      this.provideRetrofitGis360Provider = DoubleCheck.provider(NetworkModule_ProvideRetrofitGis360Factory.create());
      this.provideGis360Provider = DoubleCheck.provider(NetworkModule_ProvideGis360Factory.create(provideRetrofitGis360Provider));
      this.provideMobileCardProvider = DoubleCheck.provider(NetworkModule_ProvideMobileCardFactory.create());
      this.provideMobileCardServicesProvider = DoubleCheck.provider(NetworkModule_ProvideMobileCardServicesFactory.create(provideMobileCardProvider));
      this.provideValidateCameraProvider = DoubleCheck.provider(NetworkModule_ProvideValidateCameraFactory.create());
      // Support services are the only consumer of the validate-camera Retrofit.
      this.provideSupportServicesProvider = DoubleCheck.provider(NetworkModule_ProvideSupportServicesFactory.create(provideValidateCameraProvider));
      this.claro360Provider = DoubleCheck.provider(NetworkModule_Claro360Factory.create());
      this.provideClaro360Provider = DoubleCheck.provider(NetworkModule_ProvideClaro360Factory.create(claro360Provider));
    }

    /**
     * Mostly more Retrofit and service pairs, then the messaging pieces, where order is strict:
     * the CompositeDisposable and the unscoped onboarding repository provider must exist before
     * the NotificationReceiver, and that receiver before the remote-message observer.
     */
    private void initialize4(final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam, final UtilsModule utilsModuleParam,
        final ReportModule reportModuleParam) {
      this.provideCommuteProvider = DoubleCheck.provider(NetworkModule_ProvideCommuteFactory.create());
      this.provideCommuteServicesProvider = DoubleCheck.provider(NetworkModule_ProvideCommuteServicesFactory.create(provideCommuteProvider));
      this.provideGovernmentProvider = DoubleCheck.provider(NetworkModule_ProvideGovernmentFactory.create());
      this.provideGovernmentServicesProvider = DoubleCheck.provider(NetworkModule_ProvideGovernmentServicesFactory.create(provideGovernmentProvider));
      this.provideAngelesVerdesProvider = DoubleCheck.provider(NetworkModule_ProvideAngelesVerdesFactory.create());
      this.provideAngelesVerdesServicesProvider = DoubleCheck.provider(NetworkModule_ProvideAngelesVerdesServicesFactory.create(provideAngelesVerdesProvider));
      this.providerSmartlaProvider = DoubleCheck.provider(NetworkModule_ProviderSmartlaFactory.create());
      this.provideSmartlaProvider = DoubleCheck.provider(NetworkModule_ProvideSmartlaFactory.create(providerSmartlaProvider));
      this.providerApiUmSmartlaProvider = DoubleCheck.provider(NetworkModule_ProviderApiUmSmartlaFactory.create());
      this.provideApiUmSmartlaProvider = DoubleCheck.provider(NetworkModule_ProvideApiUmSmartlaFactory.create(providerApiUmSmartlaProvider));
      // Message, branch-recent and version DAOs are created in this step from the same database
      // provider as the step-one DAOs, so they all share the one database.
      this.providesMessageDaoProvider = DoubleCheck.provider(RoomModule_ProvidesMessageDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providerAnalyticsProvider = DoubleCheck.provider(NetworkModule_ProviderAnalyticsFactory.create());
      this.analyticsServiceProvider = DoubleCheck.provider(NetworkModule_AnalyticsServiceFactory.create(providerAnalyticsProvider));
      this.providesBranchRecentDaoProvider = DoubleCheck.provider(RoomModule_ProvidesBranchRecentDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      // The working-day service comes from the saturated-network Retrofit set in step two.
      this.provideJornadaLaboralProvider = DoubleCheck.provider(NetworkModule_ProvideJornadaLaboralFactory.create(providerSaturatedNetworkProvider));
      this.providerChedraui360Provider = DoubleCheck.provider(NetworkModule_ProviderChedraui360Factory.create());
      this.provideChedraui360ServicesProvider = DoubleCheck.provider(NetworkModule_ProvideChedraui360ServicesFactory.create(providerChedraui360Provider));
      this.providesVersionAppDaoProvider = DoubleCheck.provider(RoomModule_ProvidesVersionAppDaoFactory.create(roomModuleParam, provideUsuario360DatabaseProvider));
      this.providerActivationsNetworkProvider = DoubleCheck.provider(NetworkModule_ProviderActivationsNetworkFactory.create());
      this.provideActivationsNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideActivationsNetworkFactory.create(providerActivationsNetworkProvider));
      // Memoized, so the receiver and RemoteMessagesUtils capture one shared CompositeDisposable.
      this.provideCompositeDisposableProvider = DoubleCheck.provider(UtilsModule_ProvideCompositeDisposableFactory.create(utilsModuleParam));
      // Not memoized: each get() builds a new OnBoarding360Repository over the shared service. It
      // must be set before the receiver on the next line and before three providers in step five.
      this.onBoarding360RepositoryProvider = OnBoarding360Repository_Factory.create(provideOnBoardingProvider);
      // Memoized receiver built from the application, the onboarding repository provider and the
      // shared CompositeDisposable.
      this.provideCallReceiverProvider = DoubleCheck.provider(UtilsModule_ProvideCallReceiverFactory.create(utilsModuleParam, provideApplicationProvider, onBoarding360RepositoryProvider, provideCompositeDisposableProvider));
      // Captures the memoized receiver, so this observer and MainActivity hold the same
      // NotificationReceiver.
      this.provideRemoteMessagerObserverProvider = DoubleCheck.provider(UtilsModule_ProvideRemoteMessagerObserverFactory.create(utilsModuleParam, provideApplicationProvider, provideCallReceiverProvider));
      this.provideMessagingTokenObserverProvider = DoubleCheck.provider(UtilsModule_ProvideMessagingTokenObserverFactory.create(utilsModuleParam, provideApplicationProvider));
    }

    /**
     * Last step: RemoteMessagesUtils needs both observers from step four, and each worker factory
     * needs the repository or use-case providers assigned just before it, so the worker map is
     * complete only after this step.
     */
    private void initialize5(final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam, final UtilsModule utilsModuleParam,
        final ReportModule reportModuleParam) {
      // Combines the shared CompositeDisposable with both observers; MainActivity receives this
      // one instance.
      this.provideRemoteMessagesUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideRemoteMessagesUtilsFactory.create(utilsModuleParam, provideCompositeDisposableProvider, provideRemoteMessagerObserverProvider, provideMessagingTokenObserverProvider));
      // Sos360Service is one more service on the platform Retrofit.
      this.sosServiceProvider = DoubleCheck.provider(NetworkModule_SosServiceFactory.create(provideRetrofitPlataformaControladorProvider));
      this.provideRoutesProvider = DoubleCheck.provider(NetworkModule_ProvideRoutesFactory.create());
      this.provideRoutesServicesProvider = DoubleCheck.provider(NetworkModule_ProvideRoutesServicesFactory.create(provideRoutesProvider));
      // Comes from reportModuleParam, which is the default ReportModule when the builder was given
      // none.
      this.provideSaturatedNetworkModelProvider = DoubleCheck.provider(ReportModule_ProvideSaturatedNetworkModelFactory.create(reportModuleParam));
      // Risk analysis also reuses the saturated-network Retrofit, making three services on that
      // client.
      this.provideRiskAnalysisServicesProvider = DoubleCheck.provider(NetworkModule_ProvideRiskAnalysisServicesFactory.create(providerSaturatedNetworkProvider));
      // Unscoped counterpart of empresa360Repository(), captured only by RutasWorker's factory on
      // the next line.
      this.empresa360RepositoryProvider = Empresa360Repository_Factory.create(provideEmpresa360Provider, provideSaturatedNetworkProvider);
      this.rutasWorkerFactoryProvider = RutasWorker_Factory_Factory.create(provideUsuarioRepositoryProvider, empresa360RepositoryProvider);
      this.updatesWorkerFactoryProvider = UpdatesWorker_Factory_Factory.create(onBoarding360RepositoryProvider);
      this.jornadaLaboralRepositoryProvider = JornadaLaboralRepository_Factory.create(provideJornadaLaboralProvider);
      // RoutesWorker's factory pairs the shared user repository with the working-day repository
      // provider, not with the routes services.
      this.routesWorkerFactoryProvider = RoutesWorker_Factory_Factory.create(provideUsuarioRepositoryProvider, jornadaLaboralRepositoryProvider);
      this.updateFirebaseTokenUseCaseProvider = UpdateFirebaseTokenUseCase_Factory.create(onBoarding360RepositoryProvider);
      // The token work factory depends on the use-case provider above it, which in turn draws new
      // onboarding repositories.
      this.updateFirebaseTokenWorkManagerFactoryProvider = UpdateFirebaseTokenWorkManager_Factory_Factory.create(updateFirebaseTokenUseCaseProvider);
      // Must precede both download use-case providers, which capture it; the download work factory
      // comes last because it captures both of them.
      this.versionAppLocalRepositoryProvider = VersionAppLocalRepository_Factory.create(providesVersionAppDaoProvider);
      this.downloadNewVersionAppUseCaseProvider = DownloadNewVersionAppUseCase_Factory.create(versionAppLocalRepositoryProvider);
      this.requiredDownloadNewVersionAppUseCaseProvider = RequiredDownloadNewVersionAppUseCase_Factory.create(onBoarding360RepositoryProvider, versionAppLocalRepositoryProvider);
      this.downloadNewVersionWorkFactoryProvider = DownloadNewVersionWork_Factory_Factory.create(downloadNewVersionAppUseCaseProvider, requiredDownloadNewVersionAppUseCaseProvider);
    }

    /**
     * Java picks an inject overload by the static type at the call site, so passing a subclass
     * typed as BaseFragment sets only the BaseFragment members; subclasses with members of their
     * own have dedicated overloads below.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * Sets only the BaseFragmentKT members; AddPeopleWorkingDayFragment has its own overload that
     * adds one more.
     */
    @Override
    public void inject(BaseFragmentKT fragment) {
      injectBaseFragmentKT(fragment);
    }

    /**
     * Dialogs receive a subset of the BaseFragment members through their own injector.
     */
    @Override
    public void inject(BaseDialogFragment fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(StoresBottomSheet dialogFragment) {
      injectStoresBottomSheet(dialogFragment);
    }

    @Override
    public void inject(BaseBottomSheet fragment) {
      injectBaseBottomSheet(fragment);
    }

    /**
     * Empty body: a CallkitDialogFragment receives no members from this component.
     */
    @Override
    public void inject(CallkitDialogFragment dialogFragment) {
    }

    /**
     * Also a no-op; a ViewGroup receives no members here.
     */
    @Override
    public void inject(ViewGroup container) {
    }

    /**
     * The socket service gets only an onboarding repository, built new for this injection.
     */
    @Override
    public void inject(MessagesSocketService messagesSocketService) {
      injectMessagesSocketService(messagesSocketService);
    }

    @Override
    public void inject(LocationService locationService) {
      injectLocationService(locationService);
    }

    /**
     * The call receiver gets a new repository from the same helper BaseFragment and
     * SignatureDialogFragment use.
     */
    @Override
    public void inject(CallReceiver callReceiver) {
      injectCallReceiver(callReceiver);
    }

    @Override
    public void inject(Credits360BroadcastReceiver credits360BroadcastReceiver) {
      injectCredits360BroadcastReceiver(credits360BroadcastReceiver);
    }

    @Override
    public void inject(SignatureDialogFragment dialogFragment) {
      injectSignatureDialogFragment(dialogFragment);
    }

    @Override
    public void inject(ReceivedNotificationsActions receivedNotificationsActions) {
      injectReceivedNotificationsActions(receivedNotificationsActions);
    }

    @Override
    public void inject(NotificationActivityActions notificationActivityActions) {
      injectNotificationActivityActions(notificationActivityActions);
    }

    @Override
    public void inject(BaseSaturatedNetworkFragment baseSaturatedNetworkFragment) {
      injectBaseSaturatedNetworkFragment(baseSaturatedNetworkFragment);
    }

    @Override
    public void inject(BaseSaturatedNetworkMapFragment baseSaturatedNetworkMapFragment) {
      injectBaseSaturatedNetworkMapFragment(baseSaturatedNetworkMapFragment);
    }

    @Override
    public void inject(
        WorksForAcceptRiskAnalysisFragment worksForAcceptRiskAnalysisFragment) {
      injectWorksForAcceptRiskAnalysisFragment(worksForAcceptRiskAnalysisFragment);
    }

    @Override
    public void inject(AddPeopleWorkingDayFragment addPeopleWorkingDayFragment) {
      injectAddPeopleWorkingDayFragment(addPeopleWorkingDayFragment);
    }

    @Override
    public void inject(GenerateQRFragment generateQRFragment) {
      injectGenerateQRFragment(generateQRFragment);
    }

    /**
     * Bypasses provideApplicationProvider and calls the module's static provide method with the
     * stored module, which is why applicationModule is kept as a field.
     */
    @Override
    public Application application() {
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    /**
     * Builds a new SimpleWorkerFactory and a new worker map on every call. The providers in the
     * map are shared fields, so every returned factory draws workers from the same providers.
     */
    @Override
    public SimpleWorkerFactory factory() {
      return new SimpleWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    /**
     * Each call gets a new use case from the unscoped provider; a caller that needs one shared
     * instance must keep the result itself.
     */
    @Override
    public DownloadNewVersionAppUseCase downloadNewVersionAppUseCase() {
      return downloadNewVersionAppUseCaseProvider.get();
    }

    /**
     * Same as above: a new use case per call, each with a new onboarding repository and a new
     * version repository.
     */
    @Override
    public RequiredDownloadNewVersionAppUseCase requiredDownloadNewVersionAppUseCase() {
      return requiredDownloadNewVersionAppUseCaseProvider.get();
    }

    /**
     * Each call builds fresh repositories, use cases and view-model factories for this one
     * fragment; only the user repository and the view-model factory are shared objects. The same
     * member list is repeated inline for three subclasses further down.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectUsuario360Repository(instance, provideUsuarioRepositoryProvider.get());
      BaseFragment_MembersInjector.injectChedrauiRepository(instance, chedrauiRepository());
      BaseFragment_MembersInjector.injectChedrauiImpresionesRepository(instance, chedrauiImpresionRepository());
      BaseFragment_MembersInjector.injectEmpresa360Repository(instance, empresa360Repository());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevMoises(instance, empresa360RepositoryDevMoises());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevAntonio(instance, empresa360RepositoryDevAntonio());
      BaseFragment_MembersInjector.injectHoraGlobalApiService(instance, horaGlobalServices());
      BaseFragment_MembersInjector.injectOnBoarding360(instance, onBoarding360Repository());
      BaseFragment_MembersInjector.injectPublicApisRepository(instance, publicApisRepository());
      // vmFactory is the memoized ViewModelProvider.Factory, the same object given to bottom
      // sheets, dialogs and GenerateQRFragment.
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectVideoSurveillance(instance, videoVigilanciaRepository());
      BaseFragment_MembersInjector.injectVideoAnalyticsRepository(instance, videoAnalyticsRepository());
      BaseFragment_MembersInjector.injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepository());
      BaseFragment_MembersInjector.injectExpertsRepository(instance, expertsRepository());
      BaseFragment_MembersInjector.injectFcmRepository(instance, fCMRepository());
      BaseFragment_MembersInjector.injectSosRepository(instance, sOSRepository());
      BaseFragment_MembersInjector.injectSanitariaRepository(instance, seguridadSanitariaRepository());
      BaseFragment_MembersInjector.injectTransaccionesRepository(instance, transaccionesRepository());
      BaseFragment_MembersInjector.injectCitizenReportRepository(instance, citizenReportRepository());
      BaseFragment_MembersInjector.injectProtocoloClinicoRepository(instance, protocoloClinicoRepository());
      BaseFragment_MembersInjector.injectGisRepository(instance, gISRepository());
      BaseFragment_MembersInjector.injectMobileCardRepository(instance, mobileCardRepository());
      // paymentRepository() builds its own onboarding and mobile-card repositories, separate from
      // the onboarding and mobile-card repositories set as other members of this fragment.
      BaseFragment_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      BaseFragment_MembersInjector.injectSupportRepository(instance, supportRepository());
      BaseFragment_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      BaseFragment_MembersInjector.injectCommuteRepository(instance, commuteRepository());
      BaseFragment_MembersInjector.injectGovernmentRepository(instance, governmentRepository());
      BaseFragment_MembersInjector.injectAngelesVerdesRepository(instance, angelesVerdesRepository());
      BaseFragment_MembersInjector.injectSmartlaRepository(instance, smartlaRepository());
      BaseFragment_MembersInjector.injectApiUmSmartlaRepository(instance, apiUmSmartlaRepository());
      BaseFragment_MembersInjector.injectCatalogRepository(instance, catalogRepository());
      BaseFragment_MembersInjector.injectSaveNewMessageUseCase(instance, saveNewMessageUseCase());
      BaseFragment_MembersInjector.injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(instance, getAllChatsInStatusWaitOfDataBaseLocalUseCase());
      // This call and the next build two complete, independent analytics use-case sets, one inside
      // the view-model factory and one as the facade member.
      BaseFragment_MembersInjector.injectAnalyticsViewModelFactory(instance, analyticsViewModelFactory());
      BaseFragment_MembersInjector.injectAnalyticsUseCaseFacade(instance, analyticsUseCaseFacade());
      BaseFragment_MembersInjector.injectCreateNewCallOrVideoCallUseCase(instance, createNewCallOrVideoCallUseCase());
      BaseFragment_MembersInjector.injectSaturatedNetworkRepository(instance, saturatedNetworkRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralRepository(instance, jornadaLaboralRepository());
      // The facade's use cases each get their own working-day repository, separate from the
      // repository set just above.
      BaseFragment_MembersInjector.injectJornadaLaboralUseCaseFacade(instance, jornadaLaboralUseCaseFacade());
      BaseFragment_MembersInjector.injectGetNotificationChedrauiHistoryUseCase(instance, getNotificationChedrauiHistoryUseCase());
      BaseFragment_MembersInjector.injectUpdateDownloadViewModelFactory(instance, updateDownloadViewModelFactory());
      return instance;
    }

    /**
     * Only two members: the report facade chain and an onboarding repository. reportFacade()
     * builds the whole activations chain anew for each fragment.
     */
    private BaseFragmentKT injectBaseFragmentKT(BaseFragmentKT instance) {
      BaseFragmentKT_MembersInjector.injectReportFacade(instance, reportFacade());
      BaseFragmentKT_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360Repository());
      return instance;
    }

    /**
     * A subset of the BaseFragment members with the same rule: fresh repositories per dialog,
     * shared user repository and view-model factory.
     */
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectUsuario360Repository(instance, provideUsuarioRepositoryProvider.get());
      BaseDialogFragment_MembersInjector.injectEmpresa360Repository(instance, empresa360Repository());
      BaseDialogFragment_MembersInjector.injectOnBoarding360(instance, onBoarding360Repository());
      BaseDialogFragment_MembersInjector.injectPublicApisRepository(instance, publicApisRepository());
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectVideoSurveillanceRepository(instance, videoVigilanciaRepository());
      BaseDialogFragment_MembersInjector.injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepository());
      BaseDialogFragment_MembersInjector.injectExpertsRepository(instance, expertsRepository());
      BaseDialogFragment_MembersInjector.injectFcmRepository(instance, fCMRepository());
      BaseDialogFragment_MembersInjector.injectSosRepository(instance, sOSRepository());
      BaseDialogFragment_MembersInjector.injectSanitariaRepository(instance, seguridadSanitariaRepository());
      BaseDialogFragment_MembersInjector.injectTransaccionesRepository(instance, transaccionesRepository());
      BaseDialogFragment_MembersInjector.injectCitizenReportRepository(instance, citizenReportRepository());
      BaseDialogFragment_MembersInjector.injectProtocoloClinicoRepository(instance, protocoloClinicoRepository());
      BaseDialogFragment_MembersInjector.injectGisRepository(instance, gISRepository());
      BaseDialogFragment_MembersInjector.injectMobileCardRepository(instance, mobileCardRepository());
      BaseDialogFragment_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      return instance;
    }

    /**
     * Messaging pieces come from memoized providers, so the RemoteMessagesUtils and
     * NotificationReceiver here are the objects the observers use. The chat use cases are fresh
     * and each builds its own message repository over the shared MessageDao.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRemoteMessagesUtils(instance, provideRemoteMessagesUtilsProvider.get());
      MainActivity_MembersInjector.injectNotificationReceiver(instance, provideCallReceiverProvider.get());
      MainActivity_MembersInjector.injectObtainDataCommandCenterUseCase(instance, obtainDataCommandCenterUseCase());
      MainActivity_MembersInjector.injectUpdateFirebaseTokenUseCase(instance, updateFirebaseTokenUseCase());
      MainActivity_MembersInjector.injectSendMessageUseCase(instance, sendMessageUseCase());
      MainActivity_MembersInjector.injectReceivedMessageByChatSocketUseCase(instance, receivedMessageByChatSocketUseCase());
      MainActivity_MembersInjector.injectUpdateStatusMessageToSentUseCase(instance, updateStatusMessageToSentUseCase());
      MainActivity_MembersInjector.injectCheckForUnSentMessagesAndSendThemUseCase(instance, checkForUnSentMessagesAndSendThemUseCase());
      // SendRequestAdminGroupUseCase has a no-argument constructor and is created inline for each
      // injection.
      MainActivity_MembersInjector.injectSendRequestAdminGroupUseCase(instance, new SendRequestAdminGroupUseCase());
      return instance;
    }

    /**
     * Gets only the shared view-model factory.
     */
    private StoresBottomSheet injectStoresBottomSheet(StoresBottomSheet instance) {
      StoresBottomSheet_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Shared view-model factory plus a new Empresa360Repository per bottom sheet.
     */
    private BaseBottomSheet injectBaseBottomSheet(BaseBottomSheet instance) {
      BaseBottomSheet_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      BaseBottomSheet_MembersInjector.injectEmpresa360Repository(instance, empresa360Repository());
      return instance;
    }

    private MessagesSocketService injectMessagesSocketService(MessagesSocketService instance) {
      MessagesSocketService_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360Repository());
      return instance;
    }

    /**
     * Receives the shared user repository, new onboarding and routes repositories, and its own
     * token use case.
     */
    private LocationService injectLocationService(LocationService instance) {
      LocationService_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360Repository());
      LocationService_MembersInjector.injectUsuario360Repository(instance, provideUsuarioRepositoryProvider.get());
      LocationService_MembersInjector.injectRoutesServices(instance, routesRepository());
      LocationService_MembersInjector.injectUpdateFirebaseTokenUseCase(instance, updateFirebaseTokenUseCase());
      return instance;
    }

    private CallReceiver injectCallReceiver(CallReceiver instance) {
      CallReceiver_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      return instance;
    }

    /**
     * Builds a complete payment repository, with its own onboarding and mobile-card repositories,
     * on each injection.
     */
    private Credits360BroadcastReceiver injectCredits360BroadcastReceiver(
        Credits360BroadcastReceiver instance) {
      Credits360BroadcastReceiver_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      return instance;
    }

    private SignatureDialogFragment injectSignatureDialogFragment(SignatureDialogFragment instance) {
      SignatureDialogFragment_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      return instance;
    }

    /**
     * Both notification action classes receive the same three members; the user repository is
     * shared, while the onboarding and payment repositories are built per injection.
     */
    private ReceivedNotificationsActions injectReceivedNotificationsActions(
        ReceivedNotificationsActions instance) {
      ReceivedNotificationsActions_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360Repository());
      ReceivedNotificationsActions_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      ReceivedNotificationsActions_MembersInjector.injectUserRepository(instance, provideUsuarioRepositoryProvider.get());
      return instance;
    }

    private NotificationActivityActions injectNotificationActivityActions(
        NotificationActivityActions instance) {
      NotificationActivityActions_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360Repository());
      NotificationActivityActions_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      NotificationActivityActions_MembersInjector.injectUserRepository(instance, provideUsuarioRepositoryProvider.get());
      return instance;
    }

    /**
     * Repeats every BaseFragment member assignment inline instead of calling injectBaseFragment,
     * then adds the saturated-network view-model factory. A member added to injectBaseFragment has
     * to appear here, in the map-fragment overload and in the risk-analysis overload as well.
     */
    private BaseSaturatedNetworkFragment injectBaseSaturatedNetworkFragment(
        BaseSaturatedNetworkFragment instance) {
      BaseFragment_MembersInjector.injectUsuario360Repository(instance, provideUsuarioRepositoryProvider.get());
      BaseFragment_MembersInjector.injectChedrauiRepository(instance, chedrauiRepository());
      BaseFragment_MembersInjector.injectChedrauiImpresionesRepository(instance, chedrauiImpresionRepository());
      BaseFragment_MembersInjector.injectEmpresa360Repository(instance, empresa360Repository());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevMoises(instance, empresa360RepositoryDevMoises());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevAntonio(instance, empresa360RepositoryDevAntonio());
      BaseFragment_MembersInjector.injectHoraGlobalApiService(instance, horaGlobalServices());
      BaseFragment_MembersInjector.injectOnBoarding360(instance, onBoarding360Repository());
      BaseFragment_MembersInjector.injectPublicApisRepository(instance, publicApisRepository());
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectVideoSurveillance(instance, videoVigilanciaRepository());
      BaseFragment_MembersInjector.injectVideoAnalyticsRepository(instance, videoAnalyticsRepository());
      BaseFragment_MembersInjector.injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepository());
      BaseFragment_MembersInjector.injectExpertsRepository(instance, expertsRepository());
      BaseFragment_MembersInjector.injectFcmRepository(instance, fCMRepository());
      BaseFragment_MembersInjector.injectSosRepository(instance, sOSRepository());
      BaseFragment_MembersInjector.injectSanitariaRepository(instance, seguridadSanitariaRepository());
      BaseFragment_MembersInjector.injectTransaccionesRepository(instance, transaccionesRepository());
      BaseFragment_MembersInjector.injectCitizenReportRepository(instance, citizenReportRepository());
      BaseFragment_MembersInjector.injectProtocoloClinicoRepository(instance, protocoloClinicoRepository());
      BaseFragment_MembersInjector.injectGisRepository(instance, gISRepository());
      BaseFragment_MembersInjector.injectMobileCardRepository(instance, mobileCardRepository());
      BaseFragment_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      BaseFragment_MembersInjector.injectSupportRepository(instance, supportRepository());
      BaseFragment_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      BaseFragment_MembersInjector.injectCommuteRepository(instance, commuteRepository());
      BaseFragment_MembersInjector.injectGovernmentRepository(instance, governmentRepository());
      BaseFragment_MembersInjector.injectAngelesVerdesRepository(instance, angelesVerdesRepository());
      BaseFragment_MembersInjector.injectSmartlaRepository(instance, smartlaRepository());
      BaseFragment_MembersInjector.injectApiUmSmartlaRepository(instance, apiUmSmartlaRepository());
      BaseFragment_MembersInjector.injectCatalogRepository(instance, catalogRepository());
      BaseFragment_MembersInjector.injectSaveNewMessageUseCase(instance, saveNewMessageUseCase());
      BaseFragment_MembersInjector.injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(instance, getAllChatsInStatusWaitOfDataBaseLocalUseCase());
      BaseFragment_MembersInjector.injectAnalyticsViewModelFactory(instance, analyticsViewModelFactory());
      BaseFragment_MembersInjector.injectAnalyticsUseCaseFacade(instance, analyticsUseCaseFacade());
      BaseFragment_MembersInjector.injectCreateNewCallOrVideoCallUseCase(instance, createNewCallOrVideoCallUseCase());
      BaseFragment_MembersInjector.injectSaturatedNetworkRepository(instance, saturatedNetworkRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralRepository(instance, jornadaLaboralRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralUseCaseFacade(instance, jornadaLaboralUseCaseFacade());
      BaseFragment_MembersInjector.injectGetNotificationChedrauiHistoryUseCase(instance, getNotificationChedrauiHistoryUseCase());
      BaseFragment_MembersInjector.injectUpdateDownloadViewModelFactory(instance, updateDownloadViewModelFactory());
      // Set after the base members; this factory holds the single SaturatedNetworkModel shared
      // with the map fragment.
      BaseSaturatedNetworkFragment_MembersInjector.injectSaturatedNetworkViewModelFactory(instance, saturatedNetworkViewModelFactory());
      return instance;
    }

    /**
     * Same inline base list as the saturated-network fragment, followed by its own
     * saturated-network view-model factory, which holds the same shared model.
     */
    private BaseSaturatedNetworkMapFragment injectBaseSaturatedNetworkMapFragment(
        BaseSaturatedNetworkMapFragment instance) {
      BaseFragment_MembersInjector.injectUsuario360Repository(instance, provideUsuarioRepositoryProvider.get());
      BaseFragment_MembersInjector.injectChedrauiRepository(instance, chedrauiRepository());
      BaseFragment_MembersInjector.injectChedrauiImpresionesRepository(instance, chedrauiImpresionRepository());
      BaseFragment_MembersInjector.injectEmpresa360Repository(instance, empresa360Repository());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevMoises(instance, empresa360RepositoryDevMoises());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevAntonio(instance, empresa360RepositoryDevAntonio());
      BaseFragment_MembersInjector.injectHoraGlobalApiService(instance, horaGlobalServices());
      BaseFragment_MembersInjector.injectOnBoarding360(instance, onBoarding360Repository());
      BaseFragment_MembersInjector.injectPublicApisRepository(instance, publicApisRepository());
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectVideoSurveillance(instance, videoVigilanciaRepository());
      BaseFragment_MembersInjector.injectVideoAnalyticsRepository(instance, videoAnalyticsRepository());
      BaseFragment_MembersInjector.injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepository());
      BaseFragment_MembersInjector.injectExpertsRepository(instance, expertsRepository());
      BaseFragment_MembersInjector.injectFcmRepository(instance, fCMRepository());
      BaseFragment_MembersInjector.injectSosRepository(instance, sOSRepository());
      BaseFragment_MembersInjector.injectSanitariaRepository(instance, seguridadSanitariaRepository());
      BaseFragment_MembersInjector.injectTransaccionesRepository(instance, transaccionesRepository());
      BaseFragment_MembersInjector.injectCitizenReportRepository(instance, citizenReportRepository());
      BaseFragment_MembersInjector.injectProtocoloClinicoRepository(instance, protocoloClinicoRepository());
      BaseFragment_MembersInjector.injectGisRepository(instance, gISRepository());
      BaseFragment_MembersInjector.injectMobileCardRepository(instance, mobileCardRepository());
      BaseFragment_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      BaseFragment_MembersInjector.injectSupportRepository(instance, supportRepository());
      BaseFragment_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      BaseFragment_MembersInjector.injectCommuteRepository(instance, commuteRepository());
      BaseFragment_MembersInjector.injectGovernmentRepository(instance, governmentRepository());
      BaseFragment_MembersInjector.injectAngelesVerdesRepository(instance, angelesVerdesRepository());
      BaseFragment_MembersInjector.injectSmartlaRepository(instance, smartlaRepository());
      BaseFragment_MembersInjector.injectApiUmSmartlaRepository(instance, apiUmSmartlaRepository());
      BaseFragment_MembersInjector.injectCatalogRepository(instance, catalogRepository());
      BaseFragment_MembersInjector.injectSaveNewMessageUseCase(instance, saveNewMessageUseCase());
      BaseFragment_MembersInjector.injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(instance, getAllChatsInStatusWaitOfDataBaseLocalUseCase());
      BaseFragment_MembersInjector.injectAnalyticsViewModelFactory(instance, analyticsViewModelFactory());
      BaseFragment_MembersInjector.injectAnalyticsUseCaseFacade(instance, analyticsUseCaseFacade());
      BaseFragment_MembersInjector.injectCreateNewCallOrVideoCallUseCase(instance, createNewCallOrVideoCallUseCase());
      BaseFragment_MembersInjector.injectSaturatedNetworkRepository(instance, saturatedNetworkRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralRepository(instance, jornadaLaboralRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralUseCaseFacade(instance, jornadaLaboralUseCaseFacade());
      BaseFragment_MembersInjector.injectGetNotificationChedrauiHistoryUseCase(instance, getNotificationChedrauiHistoryUseCase());
      BaseFragment_MembersInjector.injectUpdateDownloadViewModelFactory(instance, updateDownloadViewModelFactory());
      BaseSaturatedNetworkMapFragment_MembersInjector.injectSaturatedNetworkViewModelFactory(instance, saturatedNetworkViewModelFactory());
      return instance;
    }

    /**
     * Same inline base list again, followed by the risk-analysis view-model factory.
     */
    private WorksForAcceptRiskAnalysisFragment injectWorksForAcceptRiskAnalysisFragment(
        WorksForAcceptRiskAnalysisFragment instance) {
      BaseFragment_MembersInjector.injectUsuario360Repository(instance, provideUsuarioRepositoryProvider.get());
      BaseFragment_MembersInjector.injectChedrauiRepository(instance, chedrauiRepository());
      BaseFragment_MembersInjector.injectChedrauiImpresionesRepository(instance, chedrauiImpresionRepository());
      BaseFragment_MembersInjector.injectEmpresa360Repository(instance, empresa360Repository());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevMoises(instance, empresa360RepositoryDevMoises());
      BaseFragment_MembersInjector.injectEmpresa360RepositoryDevAntonio(instance, empresa360RepositoryDevAntonio());
      BaseFragment_MembersInjector.injectHoraGlobalApiService(instance, horaGlobalServices());
      BaseFragment_MembersInjector.injectOnBoarding360(instance, onBoarding360Repository());
      BaseFragment_MembersInjector.injectPublicApisRepository(instance, publicApisRepository());
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectVideoSurveillance(instance, videoVigilanciaRepository());
      BaseFragment_MembersInjector.injectVideoAnalyticsRepository(instance, videoAnalyticsRepository());
      BaseFragment_MembersInjector.injectCodigoInvitacionesRepository(instance, codigoInvitacionesRepository());
      BaseFragment_MembersInjector.injectExpertsRepository(instance, expertsRepository());
      BaseFragment_MembersInjector.injectFcmRepository(instance, fCMRepository());
      BaseFragment_MembersInjector.injectSosRepository(instance, sOSRepository());
      BaseFragment_MembersInjector.injectSanitariaRepository(instance, seguridadSanitariaRepository());
      BaseFragment_MembersInjector.injectTransaccionesRepository(instance, transaccionesRepository());
      BaseFragment_MembersInjector.injectCitizenReportRepository(instance, citizenReportRepository());
      BaseFragment_MembersInjector.injectProtocoloClinicoRepository(instance, protocoloClinicoRepository());
      BaseFragment_MembersInjector.injectGisRepository(instance, gISRepository());
      BaseFragment_MembersInjector.injectMobileCardRepository(instance, mobileCardRepository());
      BaseFragment_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      BaseFragment_MembersInjector.injectSupportRepository(instance, supportRepository());
      BaseFragment_MembersInjector.injectClaro360Repository(instance, claro360Repository());
      BaseFragment_MembersInjector.injectCommuteRepository(instance, commuteRepository());
      BaseFragment_MembersInjector.injectGovernmentRepository(instance, governmentRepository());
      BaseFragment_MembersInjector.injectAngelesVerdesRepository(instance, angelesVerdesRepository());
      BaseFragment_MembersInjector.injectSmartlaRepository(instance, smartlaRepository());
      BaseFragment_MembersInjector.injectApiUmSmartlaRepository(instance, apiUmSmartlaRepository());
      BaseFragment_MembersInjector.injectCatalogRepository(instance, catalogRepository());
      BaseFragment_MembersInjector.injectSaveNewMessageUseCase(instance, saveNewMessageUseCase());
      BaseFragment_MembersInjector.injectGetAllChatsInStatusWaitOfDataBaseLocalUseCase(instance, getAllChatsInStatusWaitOfDataBaseLocalUseCase());
      BaseFragment_MembersInjector.injectAnalyticsViewModelFactory(instance, analyticsViewModelFactory());
      BaseFragment_MembersInjector.injectAnalyticsUseCaseFacade(instance, analyticsUseCaseFacade());
      BaseFragment_MembersInjector.injectCreateNewCallOrVideoCallUseCase(instance, createNewCallOrVideoCallUseCase());
      BaseFragment_MembersInjector.injectSaturatedNetworkRepository(instance, saturatedNetworkRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralRepository(instance, jornadaLaboralRepository());
      BaseFragment_MembersInjector.injectJornadaLaboralUseCaseFacade(instance, jornadaLaboralUseCaseFacade());
      BaseFragment_MembersInjector.injectGetNotificationChedrauiHistoryUseCase(instance, getNotificationChedrauiHistoryUseCase());
      BaseFragment_MembersInjector.injectUpdateDownloadViewModelFactory(instance, updateDownloadViewModelFactory());
      // The risk-analysis factory is new per fragment, but its service runs on the
      // saturated-network Retrofit.
      WorksForAcceptRiskAnalysisFragment_MembersInjector.injectRiskAnalysisViewModelFactory(instance, riskAnalysisViewModelFactory());
      return instance;
    }

    /**
     * Reuses injectBaseFragment for the inherited members, then sets its own vmFactory from the
     * same memoized provider, so the inherited and its own factory member hold the same object.
     */
    private GenerateQRFragment injectGenerateQRFragment(GenerateQRFragment instance) {
      injectBaseFragment(instance);
      GenerateQRFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the two BaseFragmentKT members through that class's injector, then adds the
     * reject-delay use case with its own working-day repository.
     */
    private AddPeopleWorkingDayFragment injectAddPeopleWorkingDayFragment(
        AddPeopleWorkingDayFragment instance) {
      BaseFragmentKT_MembersInjector.injectReportFacade(instance, reportFacade());
      BaseFragmentKT_MembersInjector.injectOnBoarding360Repository(instance, onBoarding360Repository());
      AddPeopleWorkingDayFragment_MembersInjector.injectAddRejectDelayUseCase(instance, addRejectDelayUseCase());
      return instance;
    }
  }
}
