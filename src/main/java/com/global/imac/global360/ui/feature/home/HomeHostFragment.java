/*
 * Builds the home screen that hosts a four-page ViewPager2, a bottom navigation bar, a header with
 * search, account and menu buttons, and the background location and route work. onCreateView wires
 * a HomeViewModel shared across the navigation graph. initView picks a pager adapter for the
 * current account type and connects every button to either a pager page, a deep link or a dialog.
 * initVm observes the view model's profile, update, icon and logout data and reacts to each.
 * ChangeAccountDialog calls back into onClickItem, which rebuilds the adapter, so the adapter's
 * state name is the shared record of which account set is showing.
 */
package com.global.imac.global360.ui.feature.home;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.Navigation;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.global.imac.global360.BuildConfig;
import com.global.imac.global360.R;
import com.global.imac.global360.common.LocationUtils;
import com.global.imac.global360.data.model.dataclasses.responses.VersionAppResponse;
import com.global.imac.global360.data.model.dataclasses.responses.home.HomeButtonResponse;
import com.global.imac.global360.data.model.viewmodel.home.HomeViewModel;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.databinding.FragmentHostHomeBinding;
import com.global.imac.global360.service.location.LocationService;
import com.global.imac.global360.service.location.RoutesWorker;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.BaseSearchDialogFragment;
import com.global.imac.global360.ui.base.BaseStateAdapter;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.UpdateDownloadFragmentArgs;
import com.global.imac.global360.ui.feature.dialogs.SinaloaOnBoardingDialogFragment;
import com.global.imac.global360.ui.feature.home.accountchange.ChangeAccountDialog;
import com.global.imac.global360.ui.feature.home.navigation.HomeNavigation;
import com.global.imac.global360.ui.feature.home.navigation.MainGovernmentFragment;
import com.global.imac.global360.ui.feature.home.navigation.MainHomeFragment;
import com.global.imac.global360.ui.feature.home.navigation.MainWorkFragment;
import com.global.imac.global360.ui.model.home.HomeItemsDirections;
import com.global.imac.global360.ui.viewmodels.activity.ActivityViewModel;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.LiveDataUtil;
import com.global.imac.global360.util.NavigationSettUtil;
import com.global.imac.global360.util.NotificationExpress;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.PreferencesManager;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.ViewUtils;
import com.global.imac.global360.work.UpdatesWorker;
import com.vonage.webrtc.ContextUtils;

import io.vavr.control.Try;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import timber.log.Timber;

public class HomeHostFragment extends BaseFragment implements BaseSearchDialogFragment.OnSearchListener<HomeButtonResponse>, ChangeAccountDialog.ChangeAccountListener {
    private FragmentHostHomeBinding hostHomeBinding;
    /**
     * Rebuilt on every account change; its getNameState() tells the bottom-nav handler which
     * fragment type sits at page 0 and is reused when the view is recreated.
     */
    private BaseStateAdapter homePagerStateAdapter;
    private ActivityViewModel activityViewModel;
    private HomeViewModel homeViewModel;
    private Intent locationServiceIntent;
    /**
     * Stays null until the profile information first arrives in initVm, and the account button
     * does nothing before then.
     */
    ChangeAccountDialog changeAccountDialog;
    /**
     * Created once with the fragment and reused, so the listeners set in initView stay attached
     * across each showing.
     */
    HomeOptionsMenuDialogFragment homeOptionsMenuDialogFragment = new HomeOptionsMenuDialogFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the R.id.navigation graph rather than this fragment, so other destinations in
        // that graph get the same instance and its data.
        homeViewModel = getViewModelByVMStoreOwnerGraphId(R.id.navigation, HomeViewModel.class); //Nuevo viewmodel
        activityViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
        // The repositories must be set before initView calls getHomeButtons and before initVm
        // starts syncing.
        homeViewModel.setOnBoarding360Repository(getOnBoarding360());
        homeViewModel.setEmpresa360Repository(getEmpresa360Repository());
        homeViewModel.setCommuteRepository(getCommuteRepository());
        hostHomeBinding = FragmentHostHomeBinding.inflate(inflater);
        return hostHomeBinding.getRoot();
    }
    @Override
    public void initView() {
        // On first creation there is no adapter yet, so the enterprise set is shown; after the
        // view is recreated, the previously chosen account set is kept.
        getStateAdapter(homePagerStateAdapter != null ? homePagerStateAdapter.getNameState() : "CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT");
        hostHomeBinding.vpHomeUser.setUserInputEnabled(false); // Used to disable the viewpager swipe(Disable user interactions).
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        hostHomeBinding.vpHomeUser.setOffscreenPageLimit(3); // Mantener las páginas vecinas cargadas en memoria.

        // The onboarding flag is saved before the dialog is shown, so the dialog appears once per
        // install even if it is dismissed straight away.
        if (Constants.getFlavorApp() == Constants.FLAVOR_APP.SINALOA && !PreferencesManager.getShowOnBoardingSinaloa(requireContext())) {
            PreferencesManager.saveShowOnBoardingSinaloa(requireContext(), true);
            SinaloaOnBoardingDialogFragment sinaloaOnBoardingDialogFragment = new SinaloaOnBoardingDialogFragment();
            sinaloaOnBoardingDialogFragment.show(getChildFragmentManager(), "On_boarding_sinaloa");
        }


        configureBottomNavMenu();
        // Modify this function (and related xml) to add new buttons.
        hostHomeBinding.bottomNavHome.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Called on every selection, before the page changes.
            NavigationSettUtil.navigationSettings();
            switch (id) {
                case R.id.navigation_home:
                    hostHomeBinding.vpHomeUser.setCurrentItem(0);
                    // The cast must match the fragment that HomeNavigation places at index 0 for
                    // this state; a mismatch between the state name and the list would throw
                    // ClassCastException here.
                    if (homePagerStateAdapter.getNameState().equals("CHANGE_ACCOUNT_PERSON_ACCOUNT")){
                        ((MainHomeFragment)homePagerStateAdapter.getFragments().get(0)).setHome();
                    }
                    if (homePagerStateAdapter.getNameState().equals("CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT")){
                        ((MainWorkFragment)homePagerStateAdapter.getFragments().get(0)).setHome();
                    }
                    if (homePagerStateAdapter.getNameState().equals("CHANGE_ACCOUNT_GOV_ACCOUNT")){
                        ((MainGovernmentFragment)homePagerStateAdapter.getFragments().get(0)).setHome();
                    }
                    break;
                case R.id.navigation_home_chats:
                    // Page 0 is restored first so that, after returning from the deep-linked
                    // screen, the pager is on the home page that checkCurrentNavHome maps back to
                    // item 0.
                    hostHomeBinding.vpHomeUser.setCurrentItem(0);
                    // Uses the parent fragment's NavController, since the deep link is resolved in
                    // the graph that contains this host.
                    Navigation.findNavController(requireParentFragment().requireView()).navigate(Uri.parse("myapp://trabajo"));
                    break;
                case R.id.navigation_home_qr:
                    hostHomeBinding.vpHomeUser.setCurrentItem(1);
                    break;
                case R.id.navigation_home_services:
                    hostHomeBinding.vpHomeUser.setCurrentItem(2);
                    break;
                case R.id.navigation_home_profile:
                    hostHomeBinding.vpHomeUser.setCurrentItem(3);
                    break;
            }
            // Returning true lets the bottom bar show the tapped item as selected.
            return true;
        });
        hostHomeBinding.layoutHomeUserInformation.btnUserInfoSearch.setOnClickListener(view -> {
            //preparar los items para ser vistos
            BaseSearchDialogFragment<HomeButtonResponse> baseSearchDialogFragment = new BaseSearchDialogFragment<>();
            // Takes the current home buttons from LiveData at click time and drops entries whose
            // name repeats, so the search list shows each name once.
            baseSearchDialogFragment.updateItems(LiveDataUtil.getValue(homeViewModel.getHomeSegmentButtons())
                    .stream()
                    .filter(StringsUtils.distinctByKey(HomeButtonResponse::getName))
                    .collect(Collectors.toList()));
            baseSearchDialogFragment.setOnSearchListener(this);
            // Shown through the parent's fragment manager, so the dialog is not tied to this
            // fragment's child manager.
            baseSearchDialogFragment.show(requireParentFragment().getParentFragmentManager(), baseSearchDialogFragment.getTag());
        });

        hostHomeBinding.layoutHomeUserInformation.ivAccountButton.setOnClickListener(view -> {
            // isAdded guards against a second tap showing a fragment that is already shown, which
            // would throw IllegalStateException.
            if (changeAccountDialog != null && !changeAccountDialog.isAdded())
                changeAccountDialog.show(requireParentFragment().getParentFragmentManager(), changeAccountDialog.getTag());
        });
        homeViewModel.getHomeButtons();
        // Starts location updates and then the foreground-independent LocationService; the intent
        // is kept in a field.
        LocationUtils.getInstance(requireContext()).locationUpdates(getOnBoarding360());
        locationServiceIntent = new Intent(requireContext(), LocationService.class);
        requireContext().startService(locationServiceIntent);
        if("retailflavor".equals("retailflavor") && PreferencesChatManager.getUserType().equals("340")) {
            OneTimeWorkRequest initialWorkRequest = new OneTimeWorkRequest.Builder(RoutesWorker.class).build();
            // REPLACE cancels any pending "RoutesWork" request, so repeated calls to initView
            // leave a single route job queued.
            WorkManager.getInstance(ContextUtils.getApplicationContext()).enqueueUniqueWork("RoutesWork", ExistingWorkPolicy.REPLACE, initialWorkRequest);
        }

        hostHomeBinding.layoutHomeUserInformation.btnUserInfoDots.setOnClickListener(view -> {
            if (!homeOptionsMenuDialogFragment.isAdded())
                homeOptionsMenuDialogFragment.show(requireParentFragment().getParentFragmentManager(), homeOptionsMenuDialogFragment.getTag());
        });
        homeOptionsMenuDialogFragment.setNavigationListener(() -> {
            // Navigates to the root graph id from this fragment's own NavController.
            Navigation.findNavController(requireView()).navigate(R.id.navigation);
        });
        homeOptionsMenuDialogFragment.setHomeOptionsListener(new HomeOptionsMenuDialogFragment.HomeOptionsListener() {
            @Override
            public void OnUpdateRequestListener() {
                // The result comes back through getUpdateInformation, observed in initVm.
                homeViewModel.checkForUpdates();
            }

            @Override
            public void OnLogOut() {
                // Completion is signalled through getLogOut, whose observer clears data and leaves
                // for login.
                homeViewModel.logOut();
            }

            @Override
            public void helpOption() {
                InternalDeepLink.DeepLinkArgs.Builder()
                        .setNameNavigation("myapp://onboardingFragment")
                        .build();
                Navigation.findNavController(requireParentFragment().requireView()).navigate(Uri.parse("myapp://onboardingFragment"));
            }

            @Override
            public void changePassword() {
                Navigation.findNavController(requireView()).navigate(R.id.action_menuFragment_to_homeAccountOptionsFragment);
            }

            @Override
            public void termsAndConditions() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNotSplash", true);
                // The "isNotSplash" flag tells the terms screen it was opened from the menu rather
                // than from the splash flow.
                Navigation.findNavController(requireView()).navigate(R.id.action_menuFragment_to_termsAndConditionsFragment2,bundle);
            }

            @Override
            public void muteNotifications(boolean isChecked) {

            }
        });
        // Shows or hides the notifications button according to the flavor check.
        ViewUtils.changeVisibility(hostHomeBinding.layoutHomeUserInformation.btnUserInfoNotifications, "retailflavor".equals("retailflavor") || "retailflavor".equals("storeflavor"));
        hostHomeBinding.layoutHomeUserInformation.btnUserInfoNotifications.setOnClickListener(view -> {
            navigate(R.id.action_menuFragment_to_notificationsFragment);
        });
    }
    private void configureBottomNavMenu() {
        // The visible menu layout is set here in code, so any change to the menu XML must keep the
        // item at index 1 as the one renamed to "Trabajo".
        Menu bottomNavMenu = hostHomeBinding.bottomNavHome.getMenu();

        // Ocultar a partir del tercer elemento
        for (int i = 2; i < bottomNavMenu.size(); i++) {
            MenuItem item = bottomNavMenu.getItem(i);
            item.setVisible(false);
        }
        
        MenuItem chatsMenuItem = bottomNavMenu.getItem(1);
        chatsMenuItem.setIcon(R.drawable.trabajo_interno);
        chatsMenuItem.setTitle("Trabajo");

    }

    @Override
    public void initVm() {
        homeViewModel.getClaro360Information().observe(getViewLifecycleOwner(), claro360Information -> {
            // A new dialog replaces the old one each time the information changes, so its work and
            // government options follow the latest profile.
            changeAccountDialog = new ChangeAccountDialog(this, claro360Information.isWorkProfile(), claro360Information.isGovProfile());
        });

        homeViewModel.getProfileInformation().observe(getViewLifecycleOwner(), profileInformation -> {
                hostHomeBinding.layoutHomeUserInformation.tvMenuName.setText(profileInformation.getName());
            });

        homeViewModel.getUpdateInformation().observe(getViewLifecycleOwner(), versionAppResponse -> {
            // true posts a system notification that opens the download screen; false shows an "app
            // is up to date" alert, which is the reply the manual update check relies on.
            if(versionAppResponse.isActualizar()) {
                updateNotification(versionAppResponse);
            } else {
                AlertDialogUtil.showAlertDialogAppUpdated(hostHomeBinding.getRoot());
            }

        });
        // Receives the icon posted by getStateAdapter, so the account button always shows the
        // active account type.
        homeViewModel.getAccountIconResource().observe(getViewLifecycleOwner(), idResource ->
                hostHomeBinding.layoutHomeUserInformation.ivAccountButton.setImageResource(idResource)
        );
        homeViewModel.getLogOut().observe(getViewLifecycleOwner(), logOut -> {
            // Preferences are cleared before the socket is stopped and before navigation, so the
            // login screen starts with no stored session.
            PreferencesManager.clearPreferences(requireContext()); // Clear all preferences.
            // Wrapped in Try so a socket failure is only logged and the navigation to login still
            // happens.
            Try.run(() -> Chat360Socket.getInstance().offSocket()).onFailure(throwable -> {
                throwable.printStackTrace();
                Timber.w("Error al detener el socket en logout : " + throwable.getMessage());
            });
            Navigation.findNavController(requireView()).navigate(R.id.navigation_login);
        });
        // Iniciar la auditoria.
        ((MainActivity)requireActivity()).startAudit();
        // Sincronizar los contactos y favoritos del usuario.
        homeViewModel.syncContactsAndFavorites();
        // Mostrar aviso solo cuando falta completar el perfil.
        if(!Constants.DATA_COMPLETE_PROFILE_USER && !Constants.CARGO_PERFIL_DATA_INCOMPLETA) {
            Timber.d("PROFILE_DATA_COMPLETEShowdialog> pasa : " + Constants.DATA_COMPLETE_PROFILE_USER + " CARGO_PERFIL_DATA_INCOMPLETA " + Constants.CARGO_PERFIL_DATA_INCOMPLETA);
            AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", "Por favor complete su perfil", "Entendido",
                    () -> hostHomeBinding.vpHomeUser.post(() -> hostHomeBinding.vpHomeUser.setCurrentItem(3, true)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("Resume");
        // Resyncs the checked bottom item with the pager, since the selected page may have changed
        // while another screen was on top.
        checkCurrentNavHome();
    }

    private void checkCurrentNavHome() {
        // Pager page 0 maps to menu item 0, and page n maps to item n + 1 because the chats item
        // at index 1 also shows page 0; for example, page 3 checks menu item 4.
        int actuallyNav;
        if (hostHomeBinding.vpHomeUser.getCurrentItem() == 0)
            actuallyNav = 0;
        else
            actuallyNav = hostHomeBinding.vpHomeUser.getCurrentItem() + 1;

        hostHomeBinding.bottomNavHome.getMenu()
                .getItem(actuallyNav)
                .setChecked(true);
    }

    @Override
    public void onItemSearchClickListener(HomeButtonResponse item) {
        // "911" starts a call, "WORKHOURS" is ignored, and any other direction string is parsed as
        // a URI and passed to navigate.
        if (HomeItemsDirections.getInstance().getHomeDirection(item.getId()).equals("911")) {
            call911();
        }else if(!HomeItemsDirections.getInstance().getHomeDirection(item.getId()).equals("WORKHOURS")) {
            Timber.d("onItemSearchClickListenerSearchMain> " + item.getId() + " \n" + item);
            navigate(Uri.parse(HomeItemsDirections.getInstance().getHomeDirection(item.getId())));
        }
    }

    @Override
    public void onClickItem(String personAccount) {
        // Called by ChangeAccountDialog with the chosen account name; rebuilding the adapter
        // resets the pager to the new account's fragments.
        getStateAdapter(personAccount);
    }

    private void getStateAdapter(String account) {
        // Unknown names fall through to the person account, so any string from the dialog yields a
        // valid adapter.
        switch (account) {
            case "CHANGE_ACCOUNT_PERSON_ACCOUNT":
            default:
                homePagerStateAdapter = new BaseStateAdapter(getChildFragmentManager(), getLifecycle(),
                        HomeNavigation.getFragments(), "CHANGE_ACCOUNT_PERSON_ACCOUNT");
                // postValue delivers the icon asynchronously to the observer set up in initVm.
                homeViewModel.getAccountIconResource().postValue(R.drawable.ic_logo_cuenta_persona);
                break;
            case "CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT":
                homePagerStateAdapter = new BaseStateAdapter(getChildFragmentManager(), getLifecycle(),
                        HomeNavigation.getWorkFragments(), "CHANGE_ACCOUNT_ENTERPRISE_ACCOUNT");
                homeViewModel.getAccountIconResource().postValue(R.drawable.ic_logo_cuenta_empresa);
                break;
            case "CHANGE_ACCOUNT_GOV_ACCOUNT":
                homePagerStateAdapter = new BaseStateAdapter(getChildFragmentManager(), getLifecycle(),
                        HomeNavigation.getGovFragments(), "CHANGE_ACCOUNT_GOV_ACCOUNT");
                homeViewModel.getAccountIconResource().postValue(R.drawable.ic_logo_cuenta_corporativo);
                break;
        }
        // Setting a new adapter discards the previous account's pages from the pager.
        hostHomeBinding.vpHomeUser.setAdapter(homePagerStateAdapter);
    }

    private void startUpdatesWorker() {
        if (BuildConfig.DEBUG) {
            WorkManager.getInstance()
                    .enqueueUniquePeriodicWork("UPDATES_WORK", ExistingPeriodicWorkPolicy.KEEP, new PeriodicWorkRequest.Builder(UpdatesWorker.class, 3, TimeUnit.HOURS).build());
        }
    }

    private void updateNotification(VersionAppResponse versionAppResponse) {
        UpdateDownloadFragmentArgs args = new UpdateDownloadFragmentArgs.Builder()
                .setDescription(versionAppResponse.getDescripcion())
                .setUrlUpdate(versionAppResponse.getUrl())
                .build();
        // Builds a PendingIntent that opens MainActivity straight at the update download screen
        // with the description and URL as arguments.
        PendingIntent updateDownload = new NavDeepLinkBuilder(requireContext())
                .setComponentName(MainActivity.class)
                .setGraph(R.navigation.navigation)
                .setDestination(R.id.updateDownloadFragment)
                .setArguments(args.toBundle())
                .createPendingIntent();

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(requireContext());

        // The current time truncated to int serves as the notification id, so notifications posted
        // at different milliseconds get different ids and an earlier update notice is not
        // replaced.
        notificationManagerCompat.notify((int) System.currentTimeMillis(),
                NotificationExpress
                        .CreaNotificacion(requireContext(),
                                "360_UPDATES",
                                new NotificationExpress
                                        .NotificationData(versionAppResponse.getEstado(),
                                        "Hay una nueva versión de la app 360",
                                        versionAppResponse.getDescripcion(),
                                        null,
                                        updateDownload),
                                true)
        );
    }
}
