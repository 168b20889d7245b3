/*
 * Hosts the app's whole navigation graph in one activity. onCreate injects dependencies, applies
 * dark mode and font scale, ties the toolbar to the NavController, and hands use cases to the chat
 * socket and Sos360Utils singletons. It then routes launch extras (share intents, incoming call
 * data and notification type codes) to deep-link destinations. onNewIntent repeats the
 * notification routing for extras that arrive while the activity already exists. Most routing
 * helpers set a static ALREADY_CHARGED_FROM_NOTIFICATION flag owned by another class, so a launch
 * bundle is not acted on again while that flag stays set. A static BackPressModel lets fragments
 * observe or block the toolbar Up button.
 */
package com.global.imac.global360.ui.feature;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.Openable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.global.imac.global360.BuildConfig;
import com.global.imac.global360.R;
import com.global.imac.global360.common.NotificationActivityActions;
import com.global.imac.global360.common.NotificationReceiver;
import com.global.imac.global360.common.RemoteMessagesUtils;
import com.global.imac.global360.data.model.dataclasses.BackPressModel;
import com.global.imac.global360.data.model.dataclasses.interfaces.BackPressListener;
import com.global.imac.global360.data.model.viewmodel.work.reports.RejectedReprogrammingViewModel;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.databinding.ActivityMainBinding;
import com.global.imac.global360.domain.usecase.chat.CheckForUnSentMessagesAndSendThemUseCase;
import com.global.imac.global360.domain.usecase.chat.ReceivedMessageByChatSocketUseCase;
import com.global.imac.global360.domain.usecase.chat.SendMessageUseCase;
import com.global.imac.global360.domain.usecase.chat.SendRequestAdminGroupUseCase;
import com.global.imac.global360.domain.usecase.chat.UpdateStatusMessageToSentUseCase;
import com.global.imac.global360.domain.usecase.commandcenter.ObtainDataCommandCenterUseCase;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import com.global.imac.global360.domain.works.UpdateFirebaseTokenWorkManager;
import com.global.imac.global360.ui.base.InternalDeepLink.DeepLinkArgs;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.feature.work.reports.audit.AuditDiaryFragment;
import com.global.imac.global360.ui.feature.work.reports.audit.comunicacion.MessageContentItemAudit;
import com.global.imac.global360.ui.feature.work.reports.audit.comunicacion.MessengerAuditFragment;
import com.global.imac.global360.ui.feature.work.reports.checklisttools.sections.SectionContainerFragment;
import com.global.imac.global360.ui.feature.work.reports.remotesupport.HistoryRemoteSupportFragment;
import com.global.imac.global360.ui.viewmodels.activity.ActivityViewModel;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.CountryUtils;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.HandlerUtils;
import com.global.imac.global360.util.NavigationSettUtil;
import com.global.imac.global360.util.PreferencesManager;
import com.global.imac.global360.util.ReadIntentsOutput;
import com.global.imac.global360.util.Sos360Utils;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

import io.vavr.control.Try;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity {

    /**
     * Public so code holding this activity can reach the toolbar and root view; it is only
     * assigned in onCreate, so it is null before that.
     */
    public ActivityMainBinding activityMainBinding;
    private ActivityViewModel activityViewModel;
    /**
     * Assigned inside the try block of onCreate; every navigation helper below dereferences it and
     * so assumes that lookup succeeded.
     */
    private NavController navController;
    @Inject
    RemoteMessagesUtils remoteMessagesUtils;

    @Inject
    UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase;
    @Inject
    SendMessageUseCase sendMessageUseCase;
    @Inject
    ReceivedMessageByChatSocketUseCase receivedMessageByChatSocketUseCase;
    @Inject
    UpdateStatusMessageToSentUseCase updateStatusMessageToSentUseCase;
    @Inject
    CheckForUnSentMessagesAndSendThemUseCase checkForUnSentMessagesAndSendThemUseCase;
    @Inject
    SendRequestAdminGroupUseCase sendRequestAdminGroupUseCase;
    @Inject
    ObtainDataCommandCenterUseCase obtainDataCommandCenterUseCase;
    /**
     * Used only by incomingCallIntent to turn call extras into a notification.
     */
    @Inject
    NotificationReceiver notificationReceiver;

    //play store update
    AppUpdateManager appUpdateManager;
    /**
     * Static, so a registration made by a fragment is not tied to this activity instance; it lasts
     * until replaced by addListenerOfBackPressInToolbar or cleared by
     * removeListenerOfBackPressInToolbar, and null means Up behaves normally.
     */
    private static BackPressModel backPressModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Application360) getApplication()).getApplicationComponent().inject(this);
        // Stores this instance in a static field of the application class so code outside the
        // activity can reach it.
        Application360.activity = this;
        // Created once here and read in onResume to check for a pending Play update.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Action and MIME type are captured up front and passed to externalData to detect share
        // intents.
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        activityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        activityViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);

        // The DARK_MODE preference drives the night mode switch here and the window background
        // colour just below.
        ViewUtils.changeDarkMode(PreferencesManager.getBooleanValue(this, "DARK_MODE"), this);

        if (PreferencesManager.getBooleanValue(this, "DARK_MODE")) {
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorBackgroundViewsDefault)));
        }

        setTheme(R.style.App360Theme);
        // Scales fonts from the FONT_SIZE float preference against the current configuration.
        ViewUtils.adjustFont(getResources().getConfiguration(), PreferencesManager.getPrferencesDataFloat(this, "FONT_SIZE"), this);

        setContentView(activityMainBinding.getRoot());

        //cargar paises
        CountryUtils.initialize();

        // Gives the socket singleton the five injected chat use cases; connectSocketMessenger
        // later connects the same instance.
        Chat360Socket.getInstance().initUseCase(
                sendMessageUseCase,
                receivedMessageByChatSocketUseCase,
                updateStatusMessageToSentUseCase,
                checkForUnSentMessagesAndSendThemUseCase,
                sendRequestAdminGroupUseCase
        );

        // Sos360Utils reads its command-center use case from a static field, so it is set here
        // from the injected instance.
        Sos360Utils.obtainDataCommandCenterUseCase = obtainDataCommandCenterUseCase;

        // requireNonNull throws NullPointerException when the nav host fragment or the support
        // action bar is missing; the catch logs it and leaves the toolbar setup partly done.
        try {
            navController = ((NavHostFragment) Objects.requireNonNull(getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_application)))
                    .getNavController();

            // Built from the graph, so only the graph's start destination counts as top level and
            // every other destination shows the Up arrow.
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
            NavigationUI.setupWithNavController(activityMainBinding.tbApp, navController, appBarConfiguration);

            setSupportActionBar(activityMainBinding.tbApp);

            // The toolbar is hidden on the splash, menu, call host and terms destinations and
            // shown on every other one.
            navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                Timber.d("destination: " + destination.getId() + "  name-id -> " + controller.getCurrentDestination().getDisplayName());
                ViewUtils.changeVisibility(activityMainBinding.tbApp,
                        destination.getId() != R.id.splashFragment &&
                                destination.getId() != R.id.menuFragment &&
                                destination.getId() != R.id.callHostFragment &&
                                destination.getId() != R.id.termsAndConditionsFragment

                );
            });
            // With home-as-up enabled, toolbar Up clicks reach onOptionsItemSelected as
            // android.R.id.home.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        } catch (NullPointerException e) {
            Timber.d(e);
        }

        // Handles content shared into the app before any notification routing.
        externalData(intent, action, type);
        // Uses the extras of the launch intent; does nothing unless they hold the registro_llamada
        // key.
        incomingCallIntent(getIntent().getExtras());

        remoteMessagesUtils.start();
        // Each of these four helpers reads the launch intent's extras on its own and acts only on
        // its own type code, so at most one of them navigates for a given code.
        sendHistorySupportRemote();
        sendToHistoryRejectionReprogramming();
        sendToConmutadorPeru();
        sendToHistoryPeru();

        // Try catches any exception from reading the extras and yields null; a launch with no
        // extras stops here and skips notification routing.
        Bundle dataBundle = Try.of(() -> getIntent().getExtras())
                .getOrNull();

        if (dataBundle == null) return;

        // NotificationActivityActions navigates through this controller, so it is handed over
        // before any action runs.
        NotificationActivityActions.getInstance().setNavController(navController);

        // A missing key makes String.valueOf receive null and return the text "null", which
        // matches no case in notificationData; "" only comes from a thrown exception.
        String typeNotification = Try.of(() -> String.valueOf(dataBundle.get("type")))
                .getOrElse("");

        notificationData(dataBundle, typeNotification);

        // Removing the code from the launch intent stops later reads of getIntent() from matching
        // the same notification type again.
        Try.run(() -> getIntent().removeExtra("type"));
    }




    /**
     * Maps a notification type code to a NotificationActivityActions call; 603 and 604 share one
     * action, as do 600, 601 and 602. Any other value, including "" and "null", does nothing. Only
     * some actions receive the bundle.
     */
    private void notificationData(Bundle dataBundle, String typeNotification) {
        switch(typeNotification){
            case "501":
                NotificationActivityActions.getInstance().actionForCaminatas();
                break;
            case "502":
                NotificationActivityActions.getInstance().actionForAllChedarui(dataBundle);
                break;
            case "503":
                NotificationActivityActions.getInstance().actionForAsignacionTareas();
                break;
            case "500":
                NotificationActivityActions.getInstance().actionForCameraAlerts(dataBundle);
                break;
            case "507":
                NotificationActivityActions.getInstance().actionForBastonRondineroChedarui();
                break;
            case "605":
                NotificationActivityActions.getInstance().actionForWorkApproved(dataBundle);
                break;
            case "700":
                NotificationActivityActions.getInstance().actionForCredits360();
                break;
            case "603":
            case "604":
                NotificationActivityActions.getInstance().actionForSSTApprove();
                break;
            case "600":
            case "601":
            case "602":
                NotificationActivityActions.getInstance().actionForSSTDiary(dataBundle);
                break;
        }


    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        return super.onCreateView(name, context, attrs);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update check runs only in release builds.
        if(!BuildConfig.DEBUG){
            if (appUpdateManager != null) {
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                    Timber.d("Checking Play Store updates...");
                    // Only an immediate update that is already in progress is resumed; a newly
                    // available update is not started here.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            // 500 is the request code passed along with the update flow.
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, MainActivity.this, 500);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the shared stream extra from this activity's intent object when the activity is
        // destroyed.
        getIntent().removeExtra(Intent.EXTRA_STREAM);
    }

    /**
     * Static so any Activity can use it. It needs a focused view for the window token, so it does
     * nothing when no view has focus.
     */
    public static void hideKeyboard(Activity ctx) {
        InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View currentFocusedView = ctx.getCurrentFocus();

        if (currentFocusedView != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * For Up, the registered listener is always notified first, even when back is blocked. The
     * click is then consumed (returns true) whether or not navigation happens. Example: with
     * blockBack true, backPress() runs, no navigation occurs, and true is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            notifyBackPress();
            if (!requireBlockBack()) {
                // While the questionnaire is incomplete, Up does not navigate and instead signals
                // SectionContainerFragment to handle the press.
                if (SectionContainerFragment.QUESTIONARI_COMPLETE) {
                    onSupportNavigateUp();
                } else {
                    // setValue reaches active observers at once with true; the posted null then
                    // resets the LiveData on the main thread, so a later observer does not get the
                    // same press again.
                    SectionContainerFragment.pressBackToolbar.setValue(true);
                    SectionContainerFragment.pressBackToolbar.postValue(null);
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Blocking needs a registered model whose block flag is set; with no model, Up is never
     * blocked.
     */
    private boolean requireBlockBack() {
        return (backPressModel != null && backPressModel.isBlockBack());
    }

    /**
     * Calls the listener only when both the model and its listener are present.
     */
    private void notifyBackPress() {
        if (backPressModel != null && backPressModel.getBackPressListener() != null)
            backPressModel.getBackPressListener().backPress();
    }

    /**
     * Replaces any earlier registration, so only the latest fragment's block flag and listener
     * apply.
     */
    public static void addListenerOfBackPressInToolbar(boolean blockPress, BackPressListener backPressListener) {
        backPressModel = new BackPressModel(blockPress, backPressListener);
    }

    public static void removeListenerOfBackPressInToolbar() {
        Timber.d("removeListenerOfBackPressInToolbar> remove backPressModel");
        backPressModel = null;
    }

    /**
     * A null Openable means no drawer is involved; if the controller cannot go up, the framework
     * default decides.
     */
    @Override
    public boolean onSupportNavigateUp() {

        return NavigationUI
                .navigateUp(navController, (Openable) null) || super.onSupportNavigateUp();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("NewIntent...");

        // These are the new intent's extras. getIntent() still returns the launch intent, so the
        // helpers that read getIntent() are not re-run here.
        Bundle extras = intent.getExtras();

        // Read before the null check: with null extras the Try catches the exception and yields
        // "", and the method returns just below anyway.
        String typeNotification = Try.of(() -> String.valueOf(extras.get("type")))
                .getOrElse("");

        Timber.d("extras -> " + extras);

        if (extras == null || extras.isEmpty()) return;

        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            Timber.d("Extras received at onCreate:  Key: " + key + " Value: " + value);
        }

        // Call extras in a new intent are handled even if the activity was already running.
        incomingCallIntent(extras);

        // Set again because this path can run without onCreate having reached its own assignment.
        NotificationActivityActions.getInstance().setNavController(navController);

        String subtype = Try.of(() -> String.valueOf(extras.get("custom_type")))
                .getOrElse("");

        // Subtype 508 is fully handled by the working-day navigation, so no chat or notification
        // routing follows it.
        if(itsWorkingDay(subtype, extras)) return;

        ReadIntentsOutput.intentChatPeru(this, extras);

        notificationData(extras, typeNotification);
    }

    /**
     * Needs onCreate to have run, since the binding is created there.
     */
    public void changeToolbarTitle(String title) {
        activityMainBinding.tbApp.setTitle(title);
    }

    public void visibleToolbar(boolean visible) {
        ViewUtils.changeVisibility(activityMainBinding.tbApp, visible);
    }

    private void externalData(Intent intent, String action, String type) {

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                handleSendMultipleImages(intent); // Handle multiple images being sent
            }
        }
    }


    void handleSendText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * A shared image URI is passed as an argument to the directory contacts destination; with no
     * EXTRA_STREAM nothing happens.
     */
    void handleSendImage(Intent intent) {
        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (imageUri != null) {
            Uri myIntent = DeepLinkArgs.Builder()
                    .setNameNavigation("myapp://directoryContactsFragment")
                    .setArg("imageBundle", imageUri)
                    .build();

            // Looks the nav host up again into a local variable instead of using the navController
            // field.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_application);
            NavController navController = navHostFragment.getNavController();

            // Single-launch options keep repeated shares from stacking copies of the destination.
            NavOptions navOptions = NavigationSettUtil.navigationSettingsSingleLaunch();
            navController.navigate(myIntent, navOptions);
        }
    }

    void handleSendMultipleImages(Intent intent) {
        intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    /**
     * Only bundles containing registro_llamada count as call data. All extras are logged,
     * flattened to a String map and passed to the notification receiver with a null second
     * argument.
     */
    private void incomingCallIntent(Bundle extras){
        if (extras != null && extras.containsKey("registro_llamada")) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                Timber.d("Extras received at onCreate:  Key: " + key + " Value: " + value);
            }
            Map<String, String> bundleMapNotificationData = StringsUtils.bundleToMap(extras);
            notificationReceiver.notificationWithData(bundleMapNotificationData, null);
        }
    }


    public void connectSocketMessenger() {
        // Connects the socket instance that received its use cases in onCreate.
        Chat360Socket.getInstance().connect();
    }


    /**
     * Navigates to the audit diary for types 116 to 118, passing id_solicitud as idRequest and
     * fecha as dateOfProgramming. Missing keys arrive as the text "null". The flag is set before
     * the type is checked, so any non-null bundle uses up the one-time chance, audit type or not.
     */
    public void startAudit() {
        Bundle dataBundle = Try.of(() -> getIntent().getExtras())
                .getOrNull();

        if (dataBundle == null || AuditDiaryFragment.ALREADY_CHARGED_FROM_NOTIFICATION) return;

        AuditDiaryFragment.ALREADY_CHARGED_FROM_NOTIFICATION = true;

        String type = Try.of(() -> String.valueOf(dataBundle.get("type")))
                .getOrElse("");

        String idRequest = Try.of(() -> String.valueOf(dataBundle.get("id_solicitud")))
                .getOrElse("");

        String dateOfProgramming = Try.of(() -> String.valueOf(dataBundle.get("fecha")))
                .getOrElse("");

        switch (type) {
            case "116":
            case "117":
            case "118":

                Uri deeplinkAudit = DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://auditDiaryFragment")
                        .setArg("idRequest", idRequest)
                        .setArg("dateOfProgramming", dateOfProgramming)
                        .build();

                // Navigates immediately; the other launch helpers pass their navigation to
                // HandlerUtils.handleLoopMain with 1000.
                navController.navigate(deeplinkAudit);
        }

    }

    /**
     * Types 119 to 124 open the remote support home with sendto true and id_sala as idRoom. As in
     * startAudit, the flag is set for any non-null bundle before the type check.
     */
    public void sendHistorySupportRemote() {
        Bundle dataBundle = Try.of(() -> getIntent().getExtras())
                .getOrNull();

        Timber.d("sendHistorySupportRemote> data bundle " + getIntent().getExtras());

        if (dataBundle == null || HistoryRemoteSupportFragment.ALREADY_CHARGED_FROM_NOTIFICATION) return;

        HistoryRemoteSupportFragment.ALREADY_CHARGED_FROM_NOTIFICATION = true;

        String type = Try.of(() -> String.valueOf(dataBundle.get("type")))
                .getOrElse("");

        String idRoom = Try.of(() -> String.valueOf(dataBundle.get("id_sala")))
                .getOrElse("");

        Timber.d("sendHistorySupportRemote> intentando enviar al home de soporte remoto  : " + type);

        switch (type) {
            case "119":
            case "120":
            case "121":
            case "122":
            case "123":
            case "124":

                Uri deeplinkAudit = DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://homeRemoteSupportFragment")
                        .setArg("sendto", true)
                        .setArg("idRoom", idRoom)
                        .build();

                // The navigation is handed to HandlerUtils.handleLoopMain with 1000 rather than
                // run in place.
                HandlerUtils.handleLoopMain(()-> navController.navigate(deeplinkAudit), 1000);
        }

    }

    /**
     * Only type 125 navigates, passing the bundle's id key as idRequest; the one-time flag is
     * consumed by any non-null bundle.
     */
    public void sendToHistoryRejectionReprogramming() {
        Bundle dataBundle = Try.of(() -> getIntent().getExtras())
                .getOrNull();

        Timber.d("sendToHistoryRejectionReprogramming> data bundle " + getIntent().getExtras());

        if (dataBundle == null || RejectedReprogrammingViewModel.ALREADY_CHARGED_FROM_NOTIFICATION) return;

        RejectedReprogrammingViewModel.ALREADY_CHARGED_FROM_NOTIFICATION = true;

        String type = Try.of(() -> String.valueOf(dataBundle.get("type")))
                .getOrElse("");

        String idRequest = Try.of(() -> String.valueOf(dataBundle.get("id")))
                .getOrElse("");

        if("125".equals(type)){
            Timber.d("sendToHistoryRejectionReprogramming> intentando enviar a historial: " + idRequest);

            Uri deeplinkRejectionReprogramming = DeepLinkArgs.Builder()
                    .setNameNavigation("myapp://historyRejectionReprogrammingFragment")
                    .setArg("idRequest", idRequest)
                    .build();

            HandlerUtils.handleLoopMain(()-> navController.navigate(deeplinkRejectionReprogramming), 1000);
        }

    }

    /**
     * Only type 128 navigates, and the destination gets no arguments; its flag lives in Constants
     * and is consumed by any non-null bundle.
     */
    public void sendToHistoryPeru() {
        Bundle dataBundle = Try.of(() -> getIntent().getExtras())
                .getOrNull();

        Timber.d("sendToHistoryPeru> data bundle " + getIntent().getExtras());

        if (dataBundle == null || Constants.ALREADY_CHARGED_FROM_NOTIFICATION_HISTORY_PERU) return;

        Constants.ALREADY_CHARGED_FROM_NOTIFICATION_HISTORY_PERU = true;

        String type = Try.of(() -> String.valueOf(dataBundle.get("type")))
                .getOrElse("");

        String idRequest = Try.of(() -> String.valueOf(dataBundle.get("id")))
                .getOrElse("");

        if("128".equals(type)){
            Timber.d("sendToHistoryPeru> intentando enviar a historial: " + idRequest);

            Uri deeplink = DeepLinkArgs.Builder()
                    .setNameNavigation("myapp://historyPeruFragment")
                    .build();

            HandlerUtils.handleLoopMain(()-> navController.navigate(deeplink), 1000);
        }

    }

    /**
     * Has no one-time flag, so it acts every time it is called with a launch intent of type 126.
     */
    public void sendToConmutadorPeru() {
        Bundle dataBundle = Try.of(() -> getIntent().getExtras())
                .getOrNull();

        Timber.d("sendToConmutadorPeru> data bundle " + getIntent().getExtras() + " \n cargado primera vez : " +  MessengerAuditFragment.ALREADY_CHARGED_FROM_NOTIFICATION);

        if (dataBundle == null) return;

        Timber.d("sendToConmutadorPeru> data bundle intentando enviar a la sala...");
        String type = Try.of(() -> String.valueOf(dataBundle.get("type")))
                .getOrElse("");

        String subType = Try.of(() -> String.valueOf(dataBundle.get("custom_type")))
                .getOrElse("");

        // Unlike the other reads, filter drops a null value, so a missing id_sala becomes ""
        // instead of "null".
        String idRoom = Try.of(() -> dataBundle.get("id_sala")).filter(v -> v != null).map(String::valueOf)
                .getOrElse("");

        Timber.d("sendToConmutadorPeru> data bundle " + " type: " + type + " idRoom: " + idRoom);

        if("126".equals(type)){
            // Subtype 508 takes precedence: the working-day screen opens and the chat room does
            // not.
            if(itsWorkingDay(subType, dataBundle)) return;

            Timber.d("sendToConmutador> observando sala: " + idRoom);
            // After this, later reads of getIntent() in onCreate no longer see type 126. The
            // bundle above is a separate copy and is not affected.
            getIntent().removeExtra("type");
            Toast.makeText(this, "Mensaje conmutador (MainActivity)", Toast.LENGTH_SHORT).show();
            navigateToRoomConmutadorNew(idRoom);
        }
    }

    /**
     * Returns false and does nothing unless the subtype is exactly "508". Otherwise it builds the
     * working-day deep link from the bundle, navigates and returns true, so callers skip their own
     * routing. Missing keys arrive as "null"; for example, nombre "X" with no apellido_paterno
     * gives the name "X null".
     */
    private boolean itsWorkingDay(String subType, Bundle dataBundle){
        String idRequest = Try.of(() -> String.valueOf(dataBundle.get("id_incidencia")))
                .getOrElse("");
        if(!"508".equals(subType)) return false;

        Timber.d("itsWorkingDay> enviando a retardos ");

        String systemDate = Try.of(() -> String.valueOf(dataBundle.get("fecha_sistema")))
                .getOrElse("");
        String name = Try.of(() -> String.valueOf(dataBundle.get("nombre")))
                .getOrElse("");
        String lastName = Try.of(() -> String.valueOf(dataBundle.get("apellido_paterno")))
                .getOrElse("");
        String requestHour = Try.of(() -> String.valueOf(dataBundle.get("hora_sistema")))
                .getOrElse("");
        String inputHour = Try.of(() -> String.valueOf(dataBundle.get("horario_entrada")))
                .getOrElse("");
        String exitHour = Try.of(() -> String.valueOf(dataBundle.get("horario_salida")))
                .getOrElse("");
        String branch = Try.of(() -> String.valueOf(dataBundle.get("sucursal")))
                .getOrElse("");
        String job = Try.of(() -> String.valueOf(dataBundle.get("puesto")))
                .getOrElse("");
        String area = Try.of(() -> String.valueOf(dataBundle.get("area")))
                .getOrElse("");
        String urlPhoto = Try.of(() -> String.valueOf(dataBundle.get("img")))
                .getOrElse("");

        Uri deeplink = DeepLinkArgs.Builder()
                .setNameNavigation("myapp://addPeopleWorkingDayFragment")
                .setArg("idRequest", idRequest)
                .setArg("name", name + " " + lastName)
                .setArg("hour", Try.of(()-> DateFormato.formatHHMMSStoHHMMAMPM(requestHour)).getOrElse(requestHour))
                .setArg("branch", branch)
                .setArg("inputHour", Try.of(()-> DateFormato.formatHHMMSStoHHMMAMPM(inputHour)).getOrElse(inputHour))
                .setArg("area", area)
                .setArg("job", job)
                .setArg("urlPhotoProfile", urlPhoto)
                .build();

        navController.navigate(deeplink);

        return true;
    }

    public void navigateToRoomConmutadorNew(String idRoom) {
        // The overloads fill defaults and all end in the three-argument version.
        navigateToRoomConmutadorNew(
                "",
                idRoom,
                "https://storage.example/public/MobileCard/perfil.png"
        );
    }

    public void navigateToRoomConmutadorNew(String id360, String idRoom) {
        navigateToRoomConmutadorNew(
                id360,
                idRoom,
                "https://storage.example/public/MobileCard/perfil.png"
        );
    }


    /**
     * navigateToRoomConmutadorNew -> Navegacion a la sala de chat indicada
     */
    public void navigateToRoomConmutadorNew(String id360, String idRoom, String profilePhoto) {

        // Only idRoom is placed in the chat deep link.
        navController.navigate(
                DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://chatFragment")
                        .setArg("idRoom", idRoom)
                        .build()
        );
    }

    /**
     * Builds the messenger audit link from the item. correo and telefono are sent empty and
     * imageSend as the literal text "null". It uses the regular navigation options, not the
     * single-launch ones.
     */
    private void navigateToMessenger(MessageContentItemAudit item) {

        NavOptions navOptions = NavigationSettUtil.navigationSettings();

        Uri Messenger = DeepLinkArgs.Builder()
                .setNameNavigation("myapp://messengerAuditFragment")
                .setArg("Id360Chat", item.getIdRoom())
                .setArg("nombre", item.getName())
                .setArg("correo", "")
                .setArg("telefono", "")
                .setArg("numeroMensajes", item.getNotReadMessages())
                .setArg("imgUrl", item.getImg())
                .setArg("imageSend", "null")
                .setArg("groupChat", item.isGroup())
                .build();

        navController.navigate(Messenger, navOptions);

    }

    /**
     * Schedules the token worker every 30 minutes, only while a network is connected. On retry the
     * linear backoff waits 5, then 10, then 15 minutes. Plain enqueue is used, so each call adds
     * its own periodic request.
     */
    private void initUpdateFirebaseTokenWorkManager() {
        Timber.d("UpdateFirebaseTokenWorkManager> initUpdateFirebaseTokenWorkManager -> (UpdateFirebaseTokenUseCase) iniciando worker  (UpdateFirebaseTokenUseCase)");
        Timber.d("UpdateFirebaseTokenWorkManager> initUpdateFirebaseTokenWorkManager -> (UpdateFirebaseTokenUseCase) ultimo token registrado que se envio : \n " + PreferencesManager.getLastFirebaseTokenUpdate());
        Constraints constraintEnabled = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest updateFirebaseTokenWorkManager = new PeriodicWorkRequest.Builder(UpdateFirebaseTokenWorkManager.class, 30, TimeUnit.MINUTES)
                .setConstraints(constraintEnabled)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)
                .build();

        WorkManager.getInstance(this).enqueue(updateFirebaseTokenWorkManager);
    }


}
