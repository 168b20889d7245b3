package com.global.imac.global360.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import com.global.imac.global360.data.model.dataclasses.Location360;
import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.feature.communications.call.CallFragment;
import com.global.imac.global360.util.Sos360Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A7: the emergency buttons of a screen (BaseFragment.call911, callBtnViolet, start911). With no
 * command centre the user is offered the phone's 911, dialled only with CALL_PHONE granted; with
 * one, the in-app call to it opens through the callHostFragment deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentEmergencyCallTest {

    public static class Screen extends BaseFragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            return new FrameLayout(requireContext());
        }

        @Override
        public void initView() {
        }

        @Override
        public void initVm() {
        }
    }

    @Navigator.Name("screen")
    public static class ScreenNavigator extends Navigator<NavDestination> {
        @NonNull
        @Override
        public NavDestination createDestination() {
            return new NavDestination(this);
        }

        @Nullable
        @Override
        public NavDestination navigate(@NonNull NavDestination destination, @Nullable Bundle args,
                                       @Nullable NavOptions navOptions, @Nullable Navigator.Extras extras) {
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    private static final int HOME = 1;
    private static final int CALL_HOST = 2;

    private FragmentActivity activity;
    private Screen screen;
    private NavHostController navController;

    @Before
    public void setUp() {
        // Location360 is a process-wide singleton: its LiveData posts are delivered at once here,
        // so one test's availability never reaches the next.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(@NonNull Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        Sos360Utils.centroMandoResponse = null;
        Location360.getInstance().setCommandCenter(null);
        Location360.getInstance().setCommandCenterAvailable(false);
        CallFragment.isCallSosViolet = false;

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        navController = new NavHostController(activity);
        ScreenNavigator navigator = new ScreenNavigator();
        navController.getNavigatorProvider().addNavigator(navigator);
        NavGraph graph = new NavGraph(navController.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        NavDestination home = navigator.createDestination();
        home.setId(HOME);
        NavDestination callHost = navigator.createDestination();
        callHost.setId(CALL_HOST);
        callHost.addDeepLink("myapp://callHostFragment?url={url}&host={host}&tipoLlamada={tipoLlamada}");
        graph.addDestination(home);
        graph.addDestination(callHost);
        graph.setStartDestination(HOME);
        navController.setGraph(graph);
        Navigation.setViewNavController(screen.requireView(), navController);
    }

    @After
    public void tearDown() {
        Sos360Utils.centroMandoResponse = null;
        Location360.getInstance().setCommandCenterAvailable(false);
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static CentroMandoResponse.CentroMando centre(String name, String url) {
        CentroMandoResponse.CentroMando centre = new CentroMandoResponse.CentroMando();
        centre.setNombre(name);
        centre.setUrl360(url);
        return centre;
    }

    private static void clickPositive() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutCommandCentreTheCallGoesToThePhone911() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        screen.call911();
        clickPositive();

        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:911", dial.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dial.getFlags());
        assertEquals(HOME, navController.getCurrentDestination().getId());
    }

    @Test
    public void withoutCallPermissionTheClickAsksForItAndDialsNothing() {
        screen.call911();
        clickPositive();

        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCommandCentreOfTheLocationOpensTheInAppCall() {
        Location360.getInstance().setCommandCenter(centre("C5 Centro", "https://c5.example/360"));
        Location360.getInstance().setCommandCenterAvailable(true);

        screen.call911();
        clickPositive();

        assertEquals(CALL_HOST, navController.getCurrentDestination().getId());
        Bundle args = navController.getCurrentBackStackEntry().getArguments();
        assertEquals("https://c5.example/360", args.getString("url"));
        assertEquals("LLAMADA_SOS", args.getString("tipoLlamada"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theVioletButtonCallsTheSosCentreOrOnlyWarns() {
        screen.callBtnViolet();
        assertEquals("centro de mando no disponible", ShadowToast.getTextOfLatestToast());
        assertEquals(HOME, navController.getCurrentDestination().getId());

        CentroMandoResponse response = new CentroMandoResponse();
        response.setSuccess(1);
        response.setCentroMando(centre("SOS Norte", "https://sos.example/violeta"));
        Sos360Utils.centroMandoResponse = response;
        screen.callBtnViolet();

        assertTrue(CallFragment.isCallSosViolet);
        assertEquals(CALL_HOST, navController.getCurrentDestination().getId());
        assertEquals("https://sos.example/violeta", navController.getCurrentBackStackEntry().getArguments().getString("url"));
    }
}
