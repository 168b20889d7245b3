/*
 * Builds the work tab of the home screen. onCreateView inflates the layout and wires in the shared
 * MainHomeViewModel, initView attaches the navigation buttons, and initVm subscribes to the view
 * model's LiveData. The login response then takes one of two paths. For most accounts,
 * setActiveWorkSection shows either the work panel or an invitation, depending on whether an
 * employee record exists. For one build flavor with user type 340, the fragment requests the shift
 * status, and setActiveWorkSectionRetail rebinds the work-hours button for each status id. The GPS
 * fix from getLocationRetail is kept in locationJornada and sent with every start, pause, resume
 * and finish request, while WorkHoursEvent posts over EventBus keep the work-hours card in step
 * between onStart and onStop.
 */
package com.global.imac.global360.ui.feature.home.sections;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.global.imac.global360.BuildConfig;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.event.WorkHoursEvent;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.model.viewmodel.home.navigation.MainHomeViewModel;
import com.global.imac.global360.databinding.FragmentSectionWorkBinding;
import com.global.imac.global360.service.location.LocationProvider;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.model.communications.MessageContentItem;
import com.global.imac.global360.ui.model.view.BannersHome;
import com.global.imac.global360.ui.view.pleca.UserHistoryPleca;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.ConfigurationProfileUtils;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.NavigationSettUtil;
import com.global.imac.global360.util.NumberUtil;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.PreferencesManager;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements IHomeSection through sectionTabName and configByFlavor. The getters expose the
 * fragment's current state, and sectionTagName and isGovAccount are mirrored into the argument
 * bundle so they can be restored.
 */
public class WorkSectionFragment extends BaseFragment implements IHomeSection {

    /**
     * When true, initView hides the reports and bottom buttons, and the work-hours button hands
     * off to the parent fragment's govWorkHours instead of the employee logic.
     */
    private boolean isGovAccount = false;
    /**
     * Set to true when the latest work record lists at least one activity and false when the list
     * is empty. If reading the list throws, the previous value is kept.
     */
    private Boolean reporte = false;
    private Boolean finish = false;
    private String sectionTagName;
    private FragmentSectionWorkBinding sectionWorkBinding;
    private MainHomeViewModel mainHomeViewModel;
    /**
     * Latest shift status from the view model. setActiveWorkSectionRetail reads this field rather
     * than a parameter, so it must be assigned before that method runs.
     */
    private StatusJornadaResponse statusJornadaResponse;
    /**
     * First employee of the login response, assigned only on the flavor-specific path. Cases 1 to
     * 5 of setActiveWorkSectionRetail read its minutes, work-hours flag and start time.
     */
    private EmpleadosResponse workUser;
    /**
     * Last known GPS fix. It stays null until the provider callback delivers a non-null location
     * and is passed as is to every shift request.
     */
    Location locationJornada;
    /**
     * Only this constructor runs when the system recreates the fragment. sectionTagName and
     * isGovAccount then come back from the arguments.
     */
    public WorkSectionFragment() {
    }

    /**
     * Delegates with isGovAccount set to false.
     */
    public WorkSectionFragment(String sectionTagName) {
        this(sectionTagName, false);
    }

    /**
     * Stores both values in the fields and in the argument bundle. onCreateView reads them back by
     * the same keys, so the key strings in both places must match.
     */
    public WorkSectionFragment(String sectionTagName, boolean isGovAccount) {
        this.sectionTagName = sectionTagName;
        this.isGovAccount = isGovAccount;
        Bundle arguments = new Bundle();
        arguments.putString("sectionTagName", sectionTagName);
        arguments.putBoolean("isGovAccount", isGovAccount);
        setArguments(arguments);
    }

    public boolean isGovAccount() {
        return isGovAccount;
    }

    public String getSectionTagName() {
        return sectionTagName;
    }

    public FragmentSectionWorkBinding getSectionWorkBinding() {
        return sectionWorkBinding;
    }

    public MainHomeViewModel getMainHomeViewModel() {
        return mainHomeViewModel;
    }

    public StatusJornadaResponse getStatusJornadaResponse() {
        return statusJornadaResponse;
    }

    public Boolean getReporte() {
        return reporte;
    }

    public Boolean getFinish() {
        return finish;
    }

    public EmpleadosResponse getWorkUser() {
        return workUser;
    }

    public Location getLocationJornada() {
        return locationJornada;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can run many times, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

       // Runs on every stop, after unsubscribing. It relies on mainHomeViewModel having been
       // assigned in onCreateView, which always precedes onStop in the fragment lifecycle.
       mainHomeViewModel.clearState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the arguments again rather than trusting the fields, because a recreated fragment
        // only ran the no-argument constructor. requireArguments throws if no bundle was ever set.
        sectionTagName = requireArguments().getString("sectionTagName");
        isGovAccount = requireArguments().getBoolean("isGovAccount");
        sectionWorkBinding = FragmentSectionWorkBinding.inflate(inflater);
        // Scoped to the R.id.navigation graph, so fragments in that graph share this same view
        // model instance and its LiveData.
        mainHomeViewModel = getViewModelByVMStoreOwnerGraphId(R.id.navigation, MainHomeViewModel.class);
        // Repositories and the facade are injected here, before initVm calls any view-model method
        // that needs them.
        mainHomeViewModel.setOnBoarding360Repository(getOnBoarding360());
        mainHomeViewModel.setJornadaLaboralFacade(getJornadaLaboralUseCaseFacade(), getJornadaLaboralRepository());
        return sectionWorkBinding.getRoot();

    }

    @Override
    public void initView() {
        // The analytics and health buttons are mutually exclusive on the ANALYTICAL_AVAILABLE
        // flag. configByFlavor can hide the health button afterwards regardless of the flag.
        ViewUtils.changeVisibility(sectionWorkBinding.btnWorkSectionVideoAnalytics, ConfigurationProfileUtils.getInstance().getConfigurationBoolean(ConfigurationProfileUtils.ANALYTICAL_AVAILABLE));
        ViewUtils.changeVisibility(sectionWorkBinding.btnWorkSectionSecurtityHealth, !ConfigurationProfileUtils.getInstance().getConfigurationBoolean(ConfigurationProfileUtils.ANALYTICAL_AVAILABLE));
        sectionWorkBinding.cardWorkBanners.addItems(BannersHome.getBannerWork());
        sectionWorkBinding.btnWorkSectionReports.setOnClickListener(view -> {
            // User type 340 or 398, matched case-insensitively against the list, goes to the
            // role-based reports destination. Every other type goes to the general work reports.
            if (StringsUtils.equalsIgnoreCaseList(PreferencesChatManager.getUserType(), "340","398")){
                // Navigation goes through the parent fragment's view, so the parent's nav
                // controller resolves the deep link, not one found from this child's view.
                Navigation.findNavController(requireParentFragment().requireView()).navigate(Uri.parse("myapp://reportsByRoles"));
            } else {
                Navigation.findNavController(requireParentFragment().requireView()).navigate(Uri.parse("myapp://reportesTrabajo"));
            }
        });
        // Opens communications with directAccess "0", the same arguments the "see more" callback
        // below uses.
        sectionWorkBinding.btnWorkSectionCommunication.setOnClickListener(view ->
                Navigation.findNavController(requireParentFragment().requireView())
                        .navigate(InternalDeepLink.DeepLinkArgs.Builder()
                                .setNameNavigation("myapp://communicationFragment")
                                .setArg("directAccess","0")
                                .build()));
        sectionWorkBinding.btnWorkSectionProfile.setOnClickListener(view ->
                Navigation.findNavController(requireParentFragment().requireView())
                        .navigate(Uri.parse("myapp://workHostProfile")));
        sectionWorkBinding.btnWorkSectionSecurtityHealth.setOnClickListener(view ->
                Navigation.findNavController(requireParentFragment().requireView())
                        .navigate(Uri.parse("myapp://workWebView")));
        sectionWorkBinding.btnWorkSectionAuthorization.setOnClickListener(view ->
                Navigation.findNavController(requireParentFragment().requireView())
                        .navigate(Uri.parse("myapp://authorizations")));
        sectionWorkBinding.btnWorkSectionVideoAnalytics.setOnClickListener(view ->
                Navigation.findNavController(requireParentFragment().requireView())
                        .navigate(Uri.parse("myapp://branchFragment")));
        // The "see more" action navigates through the parent BaseFragment. An item tap casts the
        // item to MessageContentItem, so every item added to this card must be of that type.
        sectionWorkBinding.cardWorkActions.setUserHistoryListener(new UserHistoryPleca.UserHistoryListener() {
            @Override
            public void onSeeMoreClickListener() {
                ((BaseFragment) (requireParentFragment())).navigate(InternalDeepLink.DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://communicationFragment")
                        .setArg("directAccess","0")
                        .build());
            }

            @Override
            public void onClickListener(Object item) {
                openMessenger((MessageContentItem) item);
            }
        });
        // Government accounts get neither the reports button nor the bottom button row.
        ViewUtils.changeVisibility(sectionWorkBinding.btnWorkSectionReports, !isGovAccount);
        ViewUtils.changeVisibility(sectionWorkBinding.llBottomButtoms, !isGovAccount);

        // Sets the label in code, which replaces whatever text the layout gives this button.
        sectionWorkBinding.btnWorkSectionReports.setText("Modulos");

        // The add-activities listener is attached only for this flavor and user type 340. Its
        // visibility is toggled separately by evaluateBtnAddActivities on each status update. It
        // navigates with this fragment's own view, unlike the buttons above.
        if (BuildConfig.FLAVOR.equals("chedraui") &&
                PreferencesChatManager.getUserType().equals("340")) {
            sectionWorkBinding.cardWorkHours.setListenerBtnAddActivities(view -> {
                NavOptions navOptions = NavigationSettUtil.navigationSettings();
                Uri serviceDirectNav = InternalDeepLink.DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://workReportFragment")
                        .setArg("endWorkTime", true)
                        .build();
                Navigation.findNavController(requireView()).navigate(serviceDirectNav, navOptions);
            });
        }
    }
    /**
     * Shows add-activities only when the flavor matches, the user type is 340, the status is
     * non-null, and its id is 1, 2 or 3. For example, status 4 or a null response hides the
     * button.
     */
    private void evaluateBtnAddActivities(StatusJornadaResponse statusJornadaResponse){

        sectionWorkBinding.cardWorkHours.changeVisibilityBtnAddActivities(BuildConfig.FLAVOR.equals("chedraui") &&
                PreferencesChatManager.getUserType().equals("340")
                && statusJornadaResponse!=null
                && NumberUtil.equals(statusJornadaResponse.getIdStatus(),1,2,3)
        );

    }
    @Override
    public void initVm() {

        // The location request is asynchronous. A shift action confirmed before the fix arrives
        // sends a null locationJornada.
        getLocationRetail();

        // Any message the view model reports through this callback is shown in a single-button
        // alert.
        mainHomeViewModel.informationJornadaLaboral =  message -> AlertDialogUtil.showAlertDialog(
                requireContext(),
                "Estado",
                message,
                "Entendido"
        );

        // Each emitted list of message items is appended to the actions card.
        mainHomeViewModel.getMessageContentItems().observe(getViewLifecycleOwner(), messageContentItems ->
                sectionWorkBinding.cardWorkActions.addItems(messageContentItems));

        mainHomeViewModel.getAppUsers();
        // Each userMail emission calls updateLoginResponse. The login data this fragment acts on
        // arrives through the getLoginResponseUpdate observer below.
        mainHomeViewModel.getUserMail().observe(getViewLifecycleOwner(), userMail -> {
            mainHomeViewModel.updateLoginResponse();
        });

        // On success, the fragment hides add-activities, stores logged_active_empleado as true and
        // posts WorkHoursEvent(true), which onWorkHoursEvent receives in every registered
        // subscriber. On failure, it only shows a retry message.
        mainHomeViewModel.getFinishWorkHours().observe(getViewLifecycleOwner(), isSuccess -> {
            if (isSuccess){
                sectionWorkBinding.cardWorkHours.changeVisibilityBtnAddActivities(false);
                PreferencesManager.guardaLoginPreferences(requireContext(), "logged_active_empleado", true);
                EventBus.getDefault().post(new WorkHoursEvent(true));
                AlertDialogUtil.showAlertDialog(
                        requireContext(),
                        "Jornada laboral",
                        "La jornada laboral ha sido finalizada",
                        "Entendido"
                );

            }else{
                AlertDialogUtil.showAlertDialog(
                        requireContext(),
                        "Jornada laboral",
                        "Ocurrio un problema al intentar finalizar la jornada, intente de nuevo",
                        "Entendido"
                );
            }
        });

        // Government accounts only bind the work-hours button to the parent's govWorkHours. The
        // employee list is not inspected on that path.
        mainHomeViewModel.getLoginResponseUpdate().observe(getViewLifecycleOwner(), loginResponse -> {
            if (isGovAccount){
                sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                    ((BaseFragment) (requireParentFragment())).govWorkHours();
                });
            } else {
                boolean activeWorkUser;
                // A non-null, non-empty employee list counts as active. Only the first element is
                // ever used.
                if (loginResponse.getEmpleados() != null && loginResponse.getEmpleados().size() > 0){
                    activeWorkUser = true;
                }else{
                    activeWorkUser = false;
                }
                // For this flavor with user type 340, the fragment keeps the first employee and
                // requests both the work record and the status. The UI is then built by the status
                // observer, not here.
                if (BuildConfig.FLAVOR.equals("chedraui") && activeWorkUser &&
                        loginResponse.getEmpleados().get(0).getTipo_usuario().equals("340")) {
                    this.workUser = loginResponse.getEmpleados().get(0);
                    mainHomeViewModel.obtenerRegistroLaboral();
                    mainHomeViewModel.getStatusJornada();
                }else {
                    // An active user passes the first employee. An inactive user passes null,
                    // which setActiveWorkSection only dereferences in its active branch.
                    setActiveWorkSection(activeWorkUser,
                            activeWorkUser
                                    ? loginResponse.getEmpleados().get(0)
                                    : null);
                }
            }
        });
        // Each status is cached in the field, saved to preferences under "status", used to set
        // add-activities visibility, and then rendered. The field must be set first because
        // setActiveWorkSectionRetail reads it.
        mainHomeViewModel.statusJornadaResponseMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            statusJornadaResponse = response;
            PreferencesManager.saveStatusJornadaToSharedPreferences(requireContext(), "status", response);

            evaluateBtnAddActivities(response);

            setActiveWorkSectionRetail();

        });
        // Any exception while reading the activities, such as a null list, is swallowed, and
        // reporte keeps its previous value.
        mainHomeViewModel.registroJornadaResponseMutable.observe(getViewLifecycleOwner(), response -> {
            try {
                if (response.getJlActividades().size()==0) {
                    reporte = false;

                } else {
                    reporte = true;

                }
            }catch (Exception e){

            }
        });

        // A failed start shows getMensaje in a toast. In either case the status is re-requested so
        // the button is rebound. If that throws, the toast falls back to getMessage.
        mainHomeViewModel.inicioJornadaResponse.observe(getViewLifecycleOwner(), response -> {
            try {
                if (!response.getSuccess()) {
                    Toast.makeText(getContext(), response.getMensaje(), Toast.LENGTH_SHORT).show();
                }
                mainHomeViewModel.getStatusJornada();
            }catch (Exception e) {
                Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // A null or false success shows the message. Both the work record and the status are then
        // refreshed, so the status observer rebinds the button for the new state.
        mainHomeViewModel.pauseResumeFinJornadaResponse.observe(getViewLifecycleOwner(), response -> {
            if(response.getSuccess()==null || !response.getSuccess()){
                Toast.makeText(getContext(),  response.getMessage(), Toast.LENGTH_SHORT).show();
            }
            mainHomeViewModel.obtenerRegistroLaboral();
            mainHomeViewModel.getStatusJornada();
        });

        mainHomeViewModel.getWorkScheduleError().observe(getViewLifecycleOwner(), error -> {
            // getContentIfNotHandled marks the event as consumed, so one error produces the dialog
            // once. peekContent then reads the same text without consuming it again.
            if (error.getContentIfNotHandled()!=null && error.peekContent()!="") {
                AlertDialogUtil.showAlertDialog(
                        requireContext(),
                        "Información",
                        error.peekContent(),
                        "Entendido");
            }
        });
    }

    /**
     * Renders the shift controls from statusJornadaResponse and workUser and rebinds the single
     * work-hours button to the action the current status allows. Each new status replaces the
     * previous listener, so only the latest action is wired.
     */
    private void setActiveWorkSectionRetail() {

        // When success is false, only the button is rebound to the start dialog. Panel visibility
        // is left as it was.
        if (statusJornadaResponse.getSuccess()) {
            // Ids 1 to 5 each rebind the button. Any other id falls to default and leaves the view
            // and listener unchanged.
            switch (statusJornadaResponse.getIdStatus()) {
                case 1: // Jornada activa -> Pausar jornada
                    sectionWorkBinding.containerWorkButtons1.setVisibility(View.VISIBLE);
                    sectionWorkBinding.llBottomButtoms.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkActions.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkHours.setVisibility(View.VISIBLE);
                    sectionWorkBinding.containerWorkInvitation.setVisibility(View.GONE);
                    // Passes true here and in case 3, but false in cases 2 and 5.
                    sectionWorkBinding.cardWorkHours.setWorkHours(true);
                    sectionWorkBinding.cardWorkHours.setWorkHoursLength(workUser.getMinutesWorkHours());
                    if (workUser.isWorkHours() && workUser.getStartWorkHours() != null) {
                        sectionWorkBinding.cardWorkHours.setActualProgress(workUser.getStartWorkHours());
                    }
                    sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                                AlertDialogUtil.showAlertDialog(
                                        requireContext(),
                                        "Pausa de Jornada Laboral",
                                        "¿Deseas pausar la jornada laboral?",
                                        "Aceptar",
                                        "Cancelar",
                                        (AlertDialogUtil.OnClickPositiveBtnListener) () -> mainHomeViewModel.postPausaJornada(locationJornada)
                                );
                            }
                    );
                    break;

                case 2: // Jornada en pausa -> Reanudar jornada
                    sectionWorkBinding.containerWorkButtons1.setVisibility(View.VISIBLE);
                    sectionWorkBinding.llBottomButtoms.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkActions.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkHours.setVisibility(View.VISIBLE);
                    sectionWorkBinding.containerWorkInvitation.setVisibility(View.GONE);
                    sectionWorkBinding.cardWorkHours.setWorkHours(false);
                    sectionWorkBinding.cardWorkHours.setWorkHoursLength(workUser.getMinutesWorkHours());
                    if (workUser.isWorkHours() && workUser.getStartWorkHours() != null) {
                        sectionWorkBinding.cardWorkHours.setActualProgress(workUser.getStartWorkHours());
                    }
                    sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                                AlertDialogUtil.showAlertDialog(
                                        requireContext(),
                                        "Reanudar Jornada Laboral",
                                        "¿Deseas reanudar la jornada laboral?",
                                        "Aceptar",
                                        "Cancelar",
                                        (AlertDialogUtil.OnClickPositiveBtnListener) () -> mainHomeViewModel.postResumeJornada(locationJornada)
                                );
                            }
                    );
                    break;

                case 3: // Finalizar jornada
                    sectionWorkBinding.containerWorkButtons1.setVisibility(View.VISIBLE);
                    sectionWorkBinding.llBottomButtoms.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkActions.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkHours.setVisibility(View.VISIBLE);
                    sectionWorkBinding.containerWorkInvitation.setVisibility(View.GONE);
                    sectionWorkBinding.cardWorkHours.setWorkHours(true);
                    sectionWorkBinding.cardWorkHours.setWorkHoursLength(workUser.getMinutesWorkHours());
                    if (workUser.isWorkHours() && workUser.getStartWorkHours() != null) {
                        sectionWorkBinding.cardWorkHours.setActualProgress(workUser.getStartWorkHours());
                    }
                    sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                                AlertDialogUtil.showAlertDialog(
                                        requireContext(),
                                        "Finalización de Jornada Laboral",
                                        "¿Deseas finalizar la jornada laboral?",
                                        "Aceptar",
                                        "Cancelar",
                                        (AlertDialogUtil.OnClickPositiveBtnListener) () -> {
                                            // The completion callback re-requests the status,
                                            // whose observer runs this method again with the new
                                            // id.
                                            mainHomeViewModel.postFinishWorkHours(locationJornada, () -> {
                                                mainHomeViewModel.getStatusJornada();
                                            });
                                        }
                                );
                                // Runs as soon as the button is tapped and the dialog shown,
                                // before and regardless of the user's answer.
                                mainHomeViewModel.obtenerRegistroLaboral();
                            }
                    );
                    break;

                case 4: // Jornada finalizada

                    // The finished-shift UI is built only inside the callback, after the work
                    // record is fetched. It also stores logged_active_empleado and posts
                    // WorkHoursEvent(true), just as the finish observer does.
                    mainHomeViewModel.obtenerRegistroLaboral(() -> {
                        PreferencesManager.guardaLoginPreferences(requireContext(), "logged_active_empleado", true);
                        EventBus.getDefault().post(new WorkHoursEvent(true));
                        sectionWorkBinding.containerWorkButtons1.setVisibility(View.VISIBLE);
                        sectionWorkBinding.llBottomButtoms.setVisibility(View.VISIBLE);
                        sectionWorkBinding.cardWorkActions.setVisibility(View.VISIBLE);
                        sectionWorkBinding.cardWorkHours.setVisibility(View.VISIBLE);
                        sectionWorkBinding.containerWorkInvitation.setVisibility(View.GONE);
                        // Uses setWorkHoursFin to mark the card as finished, instead of the
                        // setWorkHours call the other cases make.
                        sectionWorkBinding.cardWorkHours.setWorkHoursFin();
                        sectionWorkBinding.cardWorkHours.setWorkHoursLength(workUser.getMinutesWorkHours());
                        if (workUser.isWorkHours() && workUser.getStartWorkHours() != null) {
                            sectionWorkBinding.cardWorkHours.setActualProgress(workUser.getStartWorkHours());
                        }
                        sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                                    AlertDialogUtil.showAlertDialog(
                                            requireContext(),
                                            "Información",
                                            "Jornada laboral ha finalido no se podra iniciar otra jornada hasta el siguiente turno.",
                                            "Entendido");
                                }
                        );
                    });

                    break;
                case 5: // Jornada fuera de sucursal
                    sectionWorkBinding.containerWorkButtons1.setVisibility(View.VISIBLE);
                    sectionWorkBinding.llBottomButtoms.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkActions.setVisibility(View.VISIBLE);
                    sectionWorkBinding.cardWorkHours.setVisibility(View.VISIBLE);
                    sectionWorkBinding.containerWorkInvitation.setVisibility(View.GONE);
                    sectionWorkBinding.cardWorkHours.setWorkHours(false);
                    sectionWorkBinding.cardWorkHours.setWorkHoursLength(workUser.getMinutesWorkHours());
                    if (workUser.isWorkHours() && workUser.getStartWorkHours() != null) {
                        sectionWorkBinding.cardWorkHours.setActualProgress(workUser.getStartWorkHours());
                    }
                    // In this state the button only shows an information dialog and sends no
                    // request.
                    sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                                AlertDialogUtil.showAlertDialog(
                                        requireContext(),
                                        "Jornada laboral",
                                        "Fuera de sucursal",
                                        "Entendido");

                            }
                    );
                    break;
                default:
                    break;
            }
        } else {
            // The start request is sent with the context and the location as read at confirmation
            // time.
            sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> AlertDialogUtil.showAlertDialog(
                    requireContext(),
                    "Inicio de jornada laboral",
                    "¿Deseas iniciar la jornada laboral?",
                    "Aceptar",
                    "Cancelar",
                    (AlertDialogUtil.OnClickPositiveBtnListener) () -> mainHomeViewModel.postIniciarJornada(requireContext(), locationJornada)
            ));
        }
    }

    /**
     * Handles every non-government account outside the flavor-specific path. When active, it shows
     * the work panel and binds the button by the employee's work-hours flag. When inactive, it
     * hides the panel and shows the onboarding invitation.
     */
    private void setActiveWorkSection(boolean active, EmpleadosResponse workUser) {
        if (active) {
            sectionWorkBinding.containerWorkButtons1.setVisibility(View.VISIBLE);
            sectionWorkBinding.llBottomButtoms.setVisibility(View.VISIBLE);
            sectionWorkBinding.cardWorkActions.setVisibility(View.VISIBLE);
            sectionWorkBinding.cardWorkHours.setVisibility(View.VISIBLE);
            sectionWorkBinding.containerWorkInvitation.setVisibility(View.GONE);
            sectionWorkBinding.btnWorkSectionWorkHours.setOnClickListener(view -> {
                // The flag is read from the captured workUser at tap time. True leads, after
                // confirmation, to the work report with endWorkTime set to true. False leads to a
                // confirmation that calls postFinishWorkHours with no arguments.
                if (workUser.isWorkHours()) {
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
                            }
                    );

                } else {
                    AlertDialogUtil.showAlertDialog(
                            requireContext(),
                            "Estado",
                            "Su estado cambiará a Activo.\n¿Desea continuar?",
                            "Aceptar", "Cancelar",
                            (AlertDialogUtil.OnClickPositiveBtnListener) () -> {

                                // Its outcome arrives through the getFinishWorkHours observer in
                                // initVm, which shows the matching dialog.
                                mainHomeViewModel.postFinishWorkHours();
                            }
                    );

                }
            });
            sectionWorkBinding.cardWorkHours.setWorkHours(workUser.isWorkHours());
            sectionWorkBinding.cardWorkHours.setWorkHoursLength(workUser.getMinutesWorkHours());
            // Progress is set only when the user is in work hours and has a start time. Otherwise
            // both values are logged as a warning and the progress is left untouched.
            if (workUser.isWorkHours() && workUser.getStartWorkHours() != null) {
                sectionWorkBinding.cardWorkHours.setActualProgress(workUser.getStartWorkHours());
            } else {
                Timber.w("getStartWorkHours> " + workUser.isWorkHours() + "  : " + workUser.getStartWorkHours());
            }
        } else {
            sectionWorkBinding.containerWorkButtons1.setVisibility(View.GONE);
            sectionWorkBinding.llBottomButtoms.setVisibility(View.GONE);
            sectionWorkBinding.cardWorkActions.setVisibility(View.GONE);
            sectionWorkBinding.cardWorkHours.setVisibility(View.GONE);
            sectionWorkBinding.containerWorkInvitation.setVisibility(View.VISIBLE);
            // Uses this fragment's own nav controller to reach the onboarding destination by id.
            sectionWorkBinding.btnWorkSectionInvitation.setOnClickListener(view ->
                    Navigation.findNavController(requireView()).navigate(R.id.invitationOnBoardingFragment));
        }
    }

    /**
     * Initialises the provider singleton with the application context, then asks for the last
     * known location. A null result leaves locationJornada unchanged, and errors are only logged.
     */
    public  void getLocationRetail(){
        LocationProvider.getInstance(Application360.getContext());
        LocationProvider.getLastLocation(Application360.getContext(), new LocationProvider.OnLocationProviderResponse() {
            @Override
            public void lastLocation(Location location) {
                Timber.i("loadConfigInitial> load gps -> " + location);
                if (location == null) return;
                locationJornada = location;
            }

            @Override
            public void errorLocation(String errorMessage) {
                Timber.e("loadConfigInitial> error location gps -> " + errorMessage);
            }
        });
    }
    @Override
    public String sectionTabName() {
        return sectionTagName;
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread, queued after the current work. For the
     * flavor that uses status ids, the event is ignored because the card is driven by the status
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onWorkHoursEvent(WorkHoursEvent workHoursEvent) {

        if(!BuildConfig.FLAVOR.equals("chedraui"))
        sectionWorkBinding.cardWorkHours.setWorkHours(workHoursEvent.isStartWorkHours());
    }

    /**
     * Opens the chat for the tapped item's room id through this fragment's nav controller.
     */
    private void openMessenger(MessageContentItem item) {
        Navigation.findNavController(requireView()).navigate(InternalDeepLink.DeepLinkArgs.Builder()
                .setNameNavigation("myapp://chatFragment")
                .setArg("idRoom", item.getIdRoom())
                .build());

    }

    /**
     * Hides the health button for every flavor value, because the one listed case repeats the same
     * call and default does nothing. When it runs after initView, this overrides the visibility
     * set there from ANALYTICAL_AVAILABLE.
     */
    @Override
    public void configByFlavor(Constants.FLAVOR_APP flavorApp) {
        ViewUtils.changeVisibility(sectionWorkBinding.btnWorkSectionSecurtityHealth, false);
        switch (flavorApp) {
            case MEXICO360:
                ViewUtils.changeVisibility(sectionWorkBinding.btnWorkSectionSecurtityHealth, false);
                break;
            default:
                break;
        }
    }
}
