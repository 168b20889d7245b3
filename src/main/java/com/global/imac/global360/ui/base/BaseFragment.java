/*
 * Abstract base for the app's fragments. In onCreate it asks the Application360 component to
 * inject many repositories, use cases and factories, and getters expose them so subclasses and the
 * ViewModel helpers can wire ViewModels by hand. onViewCreated then runs a fixed sequence of
 * hooks: initView, initVm, both configViewForCountry variants, configByFlavor and configEnd.
 * Navigation helpers go either through the activity's nav_host_application controller or through
 * the parent fragment's controller, using internal deep-link URIs. Emergency helpers choose
 * between a command-center call screen and the phone dialer, and share the location flag that
 * getLocation360 sets.
 */
package com.global.imac.global360.ui.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.R;
import com.global.imac.global360.data.dagger.modules.ReportModule;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.Location360;
import com.global.imac.global360.data.model.viewmodel.communication.CommuteViewModel;
import com.global.imac.global360.data.model.viewmodel.wallet.ProsperasViewModel;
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
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.feature.communications.call.CallFragment;
import com.global.imac.global360.ui.feature.work.BaseReportPeruViewModel;
import com.global.imac.global360.ui.feature.work.WorkViewModel;
import com.global.imac.global360.ui.feature.work.reports.supervisonclaroaltanueva.personalinformation.PersonalInformationFragment;
import com.global.imac.global360.ui.model.communications.MessageContentItem;
import com.global.imac.global360.ui.viewmodels.analytics.AnalyticsViewModelFactory;
import com.global.imac.global360.ui.viewmodels.factories.app.UpdateDownloadViewModelFactory;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.CountryUtils;
import com.global.imac.global360.util.NavigationSettUtil;
import com.global.imac.global360.util.Sos360Utils;

import ir.androidexception.andexalertdialog.AndExAlertDialog;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {
    /**
     * Last value delivered by the Location360 service-availability observer registered in
     * getLocation360; false until a value arrives. call911 reads it to decide whether the
     * command-center URL goes into the deep link.
     */
    private boolean location;

    @Inject
    ViewModelProvider.Factory vmFactory;
    @Inject
    ChedrauiImpresionRepository chedrauiImpresionesRepository;

    @Inject
    Empresa360Repository empresa360Repository;

    @Inject
    Empresa360RepositoryDevMoises empresa360RepositoryDevMoises;

    @Inject
    Empresa360RepositoryDevAntonio empresa360RepositoryDevAntonio;

    @Inject
    HoraGlobalServices horaGlobalApiService;
    @Inject
    OnBoarding360Repository onBoarding360;
    @Inject
    PublicApisRepository publicApisRepository;

    @Inject
    VideoVigilanciaRepository videoSurveillance;
    @Inject
    VideoAnalyticsRepository videoAnalyticsRepository;

    @Inject
    CodigoInvitacionesRepository codigoInvitacionesRepository;
    @Inject
    ExpertsRepository expertsRepository;

    @Inject
    FCMRepository fcmRepository;

    @Inject
    ChedrauiRepository chedrauiRepository;
    @Inject
    Usuario360Repository usuario360Repository;

    @Inject
    SOSRepository sosRepository;

    @Inject
    SeguridadSanitariaRepository sanitariaRepository;

    @Inject
    TransaccionesRepository transaccionesRepository;

    @Inject
    CitizenReportRepository citizenReportRepository;

    @Inject
    ProtocoloClinicoRepository protocoloClinicoRepository;

    @Inject
    GISRepository gisRepository;

    @Inject
    MobileCardRepository mobileCardRepository;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    SupportRepository supportRepository;

    @Inject
    Claro360Repository claro360Repository;

    @Inject
    CommuteRepository commuteRepository;

    @Inject
    GovernmentRepository governmentRepository;

    @Inject
    AngelesVerdesRepository angelesVerdesRepository;

    @Inject
    SmartlaRepository smartlaRepository;

    @Inject
    ApiUmSmartlaRepository apiUmSmartlaRepository;


    @Inject
    CatalogRepository catalogRepository;

    @Inject
    SaveNewMessageUseCase saveNewMessageUseCase;

    @Inject
    GetAllChatsInStatusWaitOfDataBaseLocalUseCase getAllChatsInStatusWaitOfDataBaseLocalUseCase;

    @Inject
    AnalyticsViewModelFactory analyticsViewModelFactory;

    @Inject
    AnalyticsUseCaseFacade analyticsUseCaseFacade;

    @Inject
    CreateNewCallOrVideoCallUseCase createNewCallOrVideoCallUseCase;

    @Inject
    SaturatedNetworkRepository saturatedNetworkRepository;

    @Inject
    JornadaLaboralRepository jornadaLaboralRepository;

    @Inject
    JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade;

    @Inject
    GetNotificationChedrauiHistoryUseCase getNotificationChedrauiHistoryUseCase;


    @Inject
    UpdateDownloadViewModelFactory updateDownloadViewModelFactory;

    /**
     * The getters return the injected instances unchanged, so calling one before onCreate has
     * injected this fragment yields null.
     */
    public Usuario360Repository getUsuario360Repository() {
        return usuario360Repository;
    }

    public ChedrauiRepository getChedrauiRepository() {
        return chedrauiRepository;
    }
    public ChedrauiImpresionRepository getChedrauiImpresionesRepository() {
        return chedrauiImpresionesRepository;
    }
    public Empresa360Repository getEmpresa360Repository() {
        return empresa360Repository;
    }

    public Empresa360RepositoryDevMoises getEmpresa360RepositoryDevMoises() {
        return empresa360RepositoryDevMoises;
    }

    public Empresa360RepositoryDevAntonio getEmpresa360RepositoryDevAntonio() {
        return empresa360RepositoryDevAntonio;
    }

    public HoraGlobalServices getHoraGlobalApiService() {
        return horaGlobalApiService;
    }

    public OnBoarding360Repository getOnBoarding360() {
        return onBoarding360;
    }

    public PublicApisRepository getPublicApisRepository() {
        return publicApisRepository;
    }

    public ViewModelProvider.Factory getVmFactory() {
        return vmFactory;
    }


    public VideoVigilanciaRepository getVideoSurveillance() {
        return videoSurveillance;
    }

    public VideoAnalyticsRepository getVideoAnalyticsRepository() {
        return videoAnalyticsRepository;
    }

    public CodigoInvitacionesRepository getCodigoInvitacionesRepository() {
        return codigoInvitacionesRepository;
    }

    public ExpertsRepository getExpertsRepository() {
        return expertsRepository;
    }

    public FCMRepository getFcmRepository() {
        return fcmRepository;
    }

    public SOSRepository getSosRepository() {
        return sosRepository;
    }

    public SeguridadSanitariaRepository getSanitariaRepository() {
        return sanitariaRepository;
    }

    public TransaccionesRepository getTransaccionesRepository() {
        return transaccionesRepository;
    }


    public CitizenReportRepository getCitizenReportRepository() {
        return citizenReportRepository;
    }

    public ProtocoloClinicoRepository getProtocoloClinicoRepository() {
        return protocoloClinicoRepository;
    }

    public GISRepository getGisRepository() {
        return gisRepository;
    }

    public MobileCardRepository getMobileCardRepository() {
        return mobileCardRepository;
    }

    public PaymentRepository getPaymentRepository() {
        return paymentRepository;
    }

    public SupportRepository getSupportRepository() {
        return supportRepository;
    }

    public Claro360Repository getClaro360Repository() {
        return claro360Repository;
    }

    public CommuteRepository getCommuteRepository() {
        return commuteRepository;
    }

    public GovernmentRepository getGovernmentRepository() {
        return governmentRepository;
    }

    public AngelesVerdesRepository getAngelesVerdesRepository() {
        return angelesVerdesRepository;
    }

    public SmartlaRepository getSmartlaRepository() {
        return smartlaRepository;
    }

    public ApiUmSmartlaRepository getApiUmSmartlaRepository() {
        return apiUmSmartlaRepository;
    }

    public CatalogRepository getCatalogRepository() {
        return catalogRepository;
    }

    public SaveNewMessageUseCase getSaveNewMessageUseCase() {
        return saveNewMessageUseCase;
    }

    public GetAllChatsInStatusWaitOfDataBaseLocalUseCase getGetAllChatsInStatusWaitOfDataBaseLocalUseCase() {
        return getAllChatsInStatusWaitOfDataBaseLocalUseCase;
    }

    public AnalyticsViewModelFactory getAnalyticsViewModelFactory() {
        return analyticsViewModelFactory;
    }

    public AnalyticsUseCaseFacade getAnalyticsUseCaseFacade() {
        return analyticsUseCaseFacade;
    }

    public CreateNewCallOrVideoCallUseCase getCreateNewCallOrVideoCallUseCase() {
        return createNewCallOrVideoCallUseCase;
    }

    public SaturatedNetworkRepository getSaturatedNetworkRepository() {
        return saturatedNetworkRepository;
    }

    public JornadaLaboralRepository getJornadaLaboralRepository() {
        return jornadaLaboralRepository;
    }

    public JornadaLaboralUseCaseFacade getJornadaLaboralUseCaseFacade() {
        return jornadaLaboralUseCaseFacade;
    }

    public GetNotificationChedrauiHistoryUseCase getGetNotificationChedrauiHistoryUseCase() {
        return getNotificationChedrauiHistoryUseCase;
    }

    public UpdateDownloadViewModelFactory getUpdateDownloadViewModelFactory() {
        return updateDownloadViewModelFactory;
    }

    public boolean isLocation() {
        return location;
    }

    /**
     * Injection runs after super.onCreate, once the fragment is attached and requireActivity()
     * cannot throw. Every later lifecycle step, including onViewCreated and the ViewModel helpers,
     * depends on the fields being filled here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application360) requireActivity().getApplication())
                .getApplicationComponent()
                .inject(BaseFragment.this);

    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is fixed: views are set up before ViewModels, so initVm can bind observers to
        // views that already exist. Country and flavor tweaks come next, and configEnd runs last,
        // after everything else has been configured.
        initView();
        initVm();
        configViewForCountry();
        // Both country hooks run one after the other: the no-argument one first, then the one that
        // receives the country currently held by the CountryUtils singleton.
        configViewForCountry(CountryUtils.getInstance().getCountry());
        configByFlavor(Constants.getFlavorApp());
        configEnd();
    }

    /**
     * Scoped to this fragment, so a new fragment instance gets its own ProsperasViewModel. The two
     * repositories are set again on every call, even when the provider returns an existing
     * instance.
     */
    public ProsperasViewModel getInstanceViewModelProsperas() {

        ProsperasViewModel prosperasViewModel = new ViewModelProvider(this, getVmFactory()).get(ProsperasViewModel.class);

        prosperasViewModel.setOnBoarding360RepositoryBase(getOnBoarding360());
        prosperasViewModel.setMobileCardRepository(getMobileCardRepository());

        return prosperasViewModel;
    }

    /**
     * Scoped to the activity rather than the fragment, so every fragment in the same activity that
     * calls this receives the same CommuteViewModel. Its repositories are reassigned on each call.
     */
    public CommuteViewModel getInstanceViewModelCommute() {
        CommuteViewModel commuteViewModel = new ViewModelProvider(requireActivity(), getVmFactory()).get(CommuteViewModel.class);
        commuteViewModel.setOnBoarding360RepositoryBase(getOnBoarding360());
        commuteViewModel.setCommuteRepository(getCommuteRepository());
        return commuteViewModel;
    }

    /**
     * Empty hook called from onViewCreated with the value of Constants.getFlavorApp(); subclasses
     * override it to adjust the view per build flavor.
     */
    public void configByFlavor(Constants.FLAVOR_APP flavorApp) {

    }

    /**
     * Looks up the activity-level host by the nav_host_application id. It returns null if the
     * activity has no fragment with that id, and throws ClassCastException if the fragment there
     * is not a NavHostFragment.
     */
    public NavHostFragment getBaseNavigationHostFragment() {
        return (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_application);
    }

    /**
     * Same lookup as getBaseNavigationHostFragment, but a missing host makes this a silent no-op
     * instead of throwing on the navigate call.
     */
    public void baseNavigationHost(NavDirections navDirections) {
        NavHostFragment navHostFragment =
                (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_application);
        if (navHostFragment != null) {
            navHostFragment.getNavController().navigate(navDirections);
        }
    }

    /**
     * Fragment-scoped and bounded to BaseViewModel subclasses. Repeated calls from the same
     * fragment return the same instance while the fragment's ViewModelStore lives.
     */
    public <T extends BaseViewModel> T getInstanceViewModel(Class<T> viewModel) {
        return new ViewModelProvider(this, getVmFactory()).get(viewModel);
    }

    /**
     * Shares a ViewModel among all destinations of one navigation graph.
     * NavController.getViewModelStoreOwner throws IllegalArgumentException when that graph is not
     * on the back stack, so the graph id must belong to a graph the user is currently inside.
     */
    public <T extends ViewModel> T getViewModelByVMStoreOwnerGraphId(@IdRes int graphIdResource, Class<T> viewModel) {
        ViewModelStoreOwner viewModelStoreOwner = getBaseNavigationHostFragment().getNavController().getViewModelStoreOwner(graphIdResource);
        return new ViewModelProvider(viewModelStoreOwner, getVmFactory()).get(viewModel);

    }

    /**
     * The toolbar is shown when isFullscreen is false and hidden when it is true. The activity
     * must be a MainActivity, or the cast throws ClassCastException.
     */
    public void fullscreen(boolean isFullscreen) {
        ((MainActivity) requireActivity()).visibleToolbar(!isFullscreen);
    }

    /**
     * Resolves the controller from the parent fragment's view, so this fragment must be nested in
     * a parent fragment whose view exists; otherwise requireParentFragment or requireView throws
     * IllegalStateException. A URI whose string form is exactly "-1" is skipped without
     * navigating.
     */
    public void navigate(Uri navigationUri) {
        if (!navigationUri.toString().equals("-1")) {
            NavOptions navOptions = NavigationSettUtil.navigationSettings();
            Navigation.findNavController(requireParentFragment().requireView()).navigate(navigationUri, navOptions);
        }
    }

    /**
     * Same parent-controller lookup and "-1" guard as the one-argument variant; actionID and
     * inclusive are handed to NavigationSettUtil to build the options.
     */
    public void navigate(Uri navigationUri, int actionID, boolean inclusive) {
        if (!navigationUri.toString().equals("-1")) {
            NavOptions navOptions = NavigationSettUtil.navigationSettings(actionID,inclusive);
            Navigation.findNavController(requireParentFragment().requireView()).navigate(navigationUri, navOptions);
        }
    }

    /**
     * Uses the activity-level host with no null check, so the nav_host_application fragment must
     * exist when this is called.
     */
    public void navigate(int actionId) {
        getBaseNavigationHostFragment().getNavController().navigate(actionId);
    }

    public void navigate(NavDirections navDirections){
        getBaseNavigationHostFragment().getNavController().navigate(navDirections);
    }

    /**
     * Pops the activity-level controller's back stack, not the parent fragment's; it needs the
     * same host as navigate(int).
     */
    public void popBackStack() {
        getBaseNavigationHostFragment().getNavController().popBackStack();
    }

    /**
     * Bound to the view lifecycle, so it must be called between onViewCreated and onDestroyView,
     * or getViewLifecycleOwner throws. Each call registers one more observer; every observer
     * writes the same location field.
     */
    public void getLocation360() {
        Location360.getInstance().getServicioDisponible()
                .observe(this.getViewLifecycleOwner(), serviceAvailable -> location = serviceAvailable);
    }

    /**
     * Refreshes the location observer first, because the fallback branch below reads the location
     * flag it sets.
     */
    public void call911() {
        getLocation360();
        NavGraph graph = Navigation.findNavController(requireView()).getGraph();
        // The graph's start destination and host=true go to NavigationSettUtil, so the call screen
        // is opened with navigation options tied to the start of the current graph.
        int startDestinationId = graph.getStartDestination();
        Boolean host = true;

        NavOptions navOptions = NavigationSettUtil.navigationSettings(startDestinationId, host);

        // The command center held by Sos360Utils takes priority. Only when it is unavailable does
        // the code fall back to the Location360 command center or the dialer inside start911.
        if (Sos360Utils.commandCenterAvailable()) {
            Timber.d("cenrtroDeMandoCall> call911 se conectara al centro de mando : "  + Sos360Utils.centroMandoResponse.getCentroMando());


            // The deep link passes the command center's URL, host=true and the call type
            // "LLAMADA_SOS" to the callHostFragment destination.
            Uri emergencyNav = InternalDeepLink.DeepLinkArgs.Builder()
                    .setNameNavigation("myapp://callHostFragment")
                    .setArg("url", Sos360Utils.centroMandoResponse.getCentroMando().getUrl360())
                    .setArg("host", host)
                    .setArg("tipoLlamada", "LLAMADA_SOS")
                    .build();

            // Navigation happens only in the positive-button callback. It re-resolves the
            // controller from this fragment's view at click time, so the view must still exist
            // when the user taps Llamar.
            new AndExAlertDialog.Builder(requireContext())
                    .setTitle("Emergencia Ciudadana")
                    .setMessage(
                            "¿Desea comunicarse al Centro de Mando correspondiente a su ubicación ("
                                    + Sos360Utils.centroMandoResponse.getCentroMando().getNombre() + ")?"
                    )
                    .setPositiveBtnText("Llamar")
                    .OnPositiveClicked(input -> Navigation.findNavController(requireView()).navigate(emergencyNav, navOptions))
                    .setNegativeBtnText("Cancelar")
                    .OnNegativeClicked(input -> {

                    })
                    .setCancelableOnTouchOutside(true)
                    .build();
        } else {
            Uri emergencyNav;

            // With location service available, the URL comes from Location360's command center.
            // Without it, the URL argument is an empty string and the same destination and call
            // type are used.
            if (location) {
                emergencyNav = InternalDeepLink.DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://callHostFragment")
                        .setArg("url", Location360.getInstance().getCommandCenter().getUrl360())
                        .setArg("host", host)
                        .setArg("tipoLlamada", "LLAMADA_SOS")
                        .build();
            } else {
                emergencyNav = InternalDeepLink.DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://callHostFragment")
                        .setArg("url", "")
                        .setArg("host", host)
                        .setArg("tipoLlamada", "LLAMADA_SOS")
                        .build();
            }
            // start911 decides separately whether to offer the call screen or the phone dialer,
            // based on Location360's own availability check rather than the location flag.
            start911(emergencyNav, navOptions);
        }

    }


    /**
     * Violet variant of the SOS call. It has no dialer fallback and only works when the
     * Sos360Utils command center is available.
     */
    public void callBtnViolet() {

        if (!Sos360Utils.commandCenterAvailable()) {
            // Unavailable command center: the user sees a short toast and nothing is navigated.
            Toast.makeText(requireContext(), "centro de mando no disponible", Toast.LENGTH_SHORT).show();
            return;
        }
        Timber.d("cenrtroDeMandoCall> callBtnViolet se conectara al centro de mando : "  + Sos360Utils.centroMandoResponse.getCentroMando());

        // The static flag on CallFragment is set before navigating, so the call screen can read it
        // when it starts; it stays true until some other code resets it.
        CallFragment.isCallSosViolet = true;

        NavGraph graph = Navigation.findNavController(requireView()).getGraph();
        int startDestinationId = graph.getStartDestination();
        NavOptions navOptions = NavigationSettUtil.navigationSettings(startDestinationId, true);

        Uri emergencyNav = InternalDeepLink.DeepLinkArgs.Builder()
                .setNameNavigation("myapp://callHostFragment")
                .setArg("url", Sos360Utils.centroMandoResponse.getCentroMando().getUrl360())
                .setArg("host", true)
                .setArg("tipoLlamada", "LLAMADA_SOS")
                .build();
        // Unlike call911, this navigates at once with no confirmation dialog.
        Navigation.findNavController(requireView()).navigate(emergencyNav, navOptions);
    }

    /**
     * Two outcomes. With a Location360 command center, a confirmation dialog named after it
     * navigates to the given URI. Without one, the dialog explains the fallback and the positive
     * button opens the phone dialer.
     */
    public void start911(Uri navigationEmergency, NavOptions navOptions) {
        if (Location360.getInstance().isCommandCenterAvailable()) {

            new AndExAlertDialog.Builder(requireContext())
                    .setTitle("Emergencia Ciudadana")
                    .setMessage(
                            "¿Desea comunicarse al Centro de Mando correspondiente a su ubicación ("
                            + Location360.getInstance().getCommandCenter().getNombre() + ")?"
                    )
                    .setPositiveBtnText("Llamar")
                    .OnPositiveClicked(input -> Navigation.findNavController(requireView()).navigate(navigationEmergency, navOptions))
                    .setNegativeBtnText("Cancelar")
                    .OnNegativeClicked(input -> {

                    })
                    .setCancelableOnTouchOutside(true)
                    .build();

        } else {
            new AndExAlertDialog.Builder(requireContext())
                    .setTitle("Emergencia Ciudadana")
                    .setMessage("Serás comunicado mediante llamada telefónica al servicio 911 según tu ubicación actual, esto requerirá de la" +
                            " correcta operación y disponibilidad de tu línea, así como de accionar el botón de" +
                            " marcación en el teclado móvil. Estamos expandiendo los servicios 360, pronto estaremos " +
                            "en tu ciudad.")
                    .setPositiveBtnText("Llamar")
                    .OnPositiveClicked(input -> {
                        // The request code is local to this click. The dialer is opened whether
                        // or not CALL_PHONE is granted, since ACTION_DIAL does not need it.
                        int REQUEST_PHONE_CALL = 100;
                        // The permission request runs while the dialer is already being opened;
                        // its result does not block the dial intent below.
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_PHONE_CALL);
                        }
                        try {
                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            intentCall.setData(Uri.parse("tel:911"));
                            // NEW_TASK together with CLEAR_TASK starts the dialer in its own
                            // cleared task instead of on this activity's stack.
                            intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intentCall);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(requireContext(), "No se pudo abrir el marcador telefónico, marque 911 manualmente", Toast.LENGTH_LONG).show();
                        }
                    })
                    .setNegativeBtnText("Cancelar")
                    .OnNegativeClicked(input -> {

                    })
                    .setCancelableOnTouchOutside(true)
                    .build();
        }
    }

    /**
     * Routes through navigate(Uri), so it relies on the parent fragment's controller, and only the
     * item's room id reaches the chat screen.
     */
    public void startMessenger(MessageContentItem item) {

        navigate(InternalDeepLink.DeepLinkArgs.Builder()
                .setNameNavigation("myapp://chatFragment")
                .setArg("idRoom", item.getIdRoom())
                .build());
    }

    /**
     * activeUser=true asks to switch the status to Rest and opens the work report with
     * endWorkTime=true. activeUser=false asks to switch to Active and opens the symptom report
     * with workActive=false. Nothing happens unless the user confirms.
     */
    public void workHours(boolean activeUser) {
        if (activeUser) {
            AlertDialogUtil.showAlertDialog(
                    requireContext(),
                    "Estado",
                    "Su estado cambiará a Descanso.\n¿Desea continuar?",
                    "Aceptar",
                    "Cancelar",
                    (AlertDialogUtil.OnClickPositiveBtnListener) () -> {
                        NavOptions navOptions = NavigationSettUtil.navigationSettings();
                        Uri serviceDirectNav = InternalDeepLink.DeepLinkArgs.Builder()
                                .setNameNavigation("myapp://workReportFragment")
                                .setArg("endWorkTime", true)
                                .build();
                        Navigation.findNavController(requireView()).navigate(serviceDirectNav, navOptions);
                    });
        } else {
            AlertDialogUtil.showAlertDialog(
                    requireContext(),
                    "Estado",
                    "Su estado cambiará a Activo.\n¿Desea continuar?",
                    "Aceptar",
                    "Cancelar",
                    (AlertDialogUtil.OnClickPositiveBtnListener) () -> {
                        NavOptions navOptions = NavigationSettUtil.navigationSettings();
                        Uri serviceDirectNav = InternalDeepLink.DeepLinkArgs.Builder()
                                .setNameNavigation("myapp://symptomReportFragment")
                                .setArg("workActive", false)
                                .build();
                        Navigation.findNavController(requireView()).navigate(serviceDirectNav, navOptions);
                    });
        }
    }

    /**
     * Government variant of the end-of-work flow; it navigates directly, with no confirmation
     * dialog.
     */
    public void govWorkHours() {
        NavOptions navOptions = NavigationSettUtil.navigationSettings();
        Uri serviceDirectNav = InternalDeepLink.DeepLinkArgs.Builder()
                .setNameNavigation("myapp://govWorkReportFragment")
                .setArg("endWorkTime", true)
                .build();
        Navigation.findNavController(requireView()).navigate(serviceDirectNav, navOptions);
    }

    /**
     * Empty hook run from onViewCreated before the country-specific overload; overrides must call
     * super.
     */
    @CallSuper
    public void configViewForCountry() {
    }

    /**
     * Receives the country from CountryUtils on every onViewCreated; overrides must call super.
     */
    @CallSuper
    public void configViewForCountry(CountryUtils.COUNTRY country) {
    }

    /**
     * Delegates with an empty id360 and a fixed default profile picture URL.
     */
    public void navigateToRoomConmutadorNew(String idRoom) {
        navigateToRoomConmutadorNew(
                "",
                idRoom,
                "https://bucket.example/public/profile/perfil.png");
    }

    public void navigateToRoomConmutadorNew(String id360, String idRoom) {
        navigateToRoomConmutadorNew(
                id360,
                idRoom,
                "https://bucket.example/public/profile/perfil.png");
    }

    /**
     * Only idRoom reaches the chat deep link, which goes through navigate(Uri) and therefore needs
     * a parent fragment with a view.
     */
    public void navigateToRoomConmutadorNew(String id360, String idRoom, String pictureProfile) {
        navigate(InternalDeepLink.DeepLinkArgs.Builder()
                .setNameNavigation("myapp://chatFragment")
                .setArg("idRoom", idRoom)
                .build());
    }

    /**
     * Only an explicit FALSE triggers a fetch. A null or TRUE value counts as ready and calls
     * finish at once, because Boolean.FALSE.equals(null) is false.
     */
    public <T extends WorkViewModel> void getInfoProfile(T vmWork, PersonalInformationFragment.OnFinishOperation finishOperation) {
        if (Boolean.FALSE.equals(vmWork.getReadyWorkInfo().getValue())) {
            vmWork.getWorkProfileInfo();
            Timber.w("getInfoProfile> infor work profile ->init<-");
            // The observer calls finish only on the first true value. Then it removes every
            // observer of readyWorkInfo tied to this view lifecycle, so finish runs once per
            // fetch; null or false emissions are ignored.
            vmWork.getReadyWorkInfo().observe(getViewLifecycleOwner(), ready -> {
                if (ready != null && ready) {
                    Timber.d("getInfoProfile> infor work profile obtenida...");
                    finishOperation.finish();
                    vmWork.getReadyWorkInfo().removeObservers(getViewLifecycleOwner());
                }
            });
        } else {
            Timber.d("getInfoProfile> infor work profile obtenida...");
            finishOperation.finish();
        }
    }

    /**
     * Same ready-check and one-shot observer logic as the WorkViewModel overload, applied to a
     * BaseReportPeruViewModel.
     */
    public <T extends BaseReportPeruViewModel> void getInfoProfile(T vmWork, PersonalInformationFragment.OnFinishOperation finishOperation) {
        if (Boolean.FALSE.equals(vmWork.getReadyWorkInfo().getValue())) {
            vmWork.getWorkProfileInfo();
            Timber.w("getInfoProfile> infor work profile ->init<-");
            vmWork.getReadyWorkInfo().observe(getViewLifecycleOwner(), ready -> {
                if (ready != null && ready) {
                    Timber.d("getInfoProfile> infor work profile obtenida...");
                    finishOperation.finish();
                    vmWork.getReadyWorkInfo().removeObservers(getViewLifecycleOwner());
                }
            });
        } else {
            Timber.d("getInfoProfile> infor work profile obtenida...");
            finishOperation.finish();
        }

    }

    /**
     * Copies five injected dependencies into the given ViewModel. It must run after onCreate, or
     * the ViewModel receives nulls.
     */
    public <T extends WorkViewModel> void setRepositoriesWorkViewModel(T vmWorkBase) {
        vmWorkBase.setCompanyRepository(getEmpresa360Repository());
        vmWorkBase.setCompanyDevMoisesRepository(getEmpresa360RepositoryDevMoises());
        vmWorkBase.setDevAntonioRepository(getEmpresa360RepositoryDevAntonio());
        vmWorkBase.setHoraGlobalServices(getHoraGlobalApiService());
        vmWorkBase.setGisRepository(getGisRepository());
    }

    @CallSuper
    public void configEnd() {
    }

    /**
     * Replaces the application component with one built around a fresh ReportModule, so later
     * injections get new report-scoped objects. Fields this fragment already received in onCreate
     * keep their old instances.
     */
    @CallSuper
    public void resetReportModule() {
        ((Application360)requireActivity().getApplication()).applicationComponent =
                ((Application360)requireActivity().getApplication()).getDaggerApplicationComponentBuilder().reportModule(new ReportModule()).build();
    }

    /**
     * Called from onViewCreated before initVm, so views are ready when ViewModels are wired.
     */
    public abstract void initView();

    /**
     * Called from onViewCreated after initView and before the country and flavor hooks.
     */
    public abstract void initVm();
}
