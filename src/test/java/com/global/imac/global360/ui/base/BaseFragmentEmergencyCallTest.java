/*
 * Drives the home screen's emergency methods on a launched MainActivity and checks where each call
 * ends: an ACTION_DIAL intent for tel:911, or navigation to callHostFragment carrying url and
 * tipoLlamada arguments. The command centre lives in static state
 * (Sos360Utils.centroMandoResponse, the Location360 singleton, CallFragment.isCallSosViolet), so
 * setUp resets it before every test and tearDown clears the response again. Most tests call a
 * screen method, confirm its dialog with clickPositive, then read the queue of started activities
 * and the nav controller's current destination.
 */
package com.global.imac.global360.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.BackendRule;
import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.Location360;
import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.communications.call.CallFragment;
import com.global.imac.global360.ui.feature.home.HomeHostFragment;
import com.global.imac.global360.util.Sos360Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The emergency buttons of the home (BaseFragment.call911, callBtnViolet, start911). With no
 * command centre the user is offered the phone's 911 in the dialer, which needs no CALL_PHONE; with
 * one, the in-app call to it opens through the app graph's callHostFragment deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentEmergencyCallTest {

    /**
     * As a class rule it wraps the whole class, so one backend serves every test here.
     */
    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();
    /**
     * Each of these three is replaced in setUp, so no test sees another's activity or navigation
     * state.
     */
    private MainActivity activity;
    private BaseFragment screen;
    private NavController navController;

    @Before
    public void setUp() throws Exception {
        // Location360 is a process-wide singleton: one test's command centre must not reach the next.
        Sos360Utils.centroMandoResponse = null;
        // Both setters are reset because the singleton outlives the activity; left available,
        // call911 would navigate in-app instead of offering the dialer.
        Location360.getInstance().setCommandCenter(null);
        Location360.getInstance().setCommandCenterAvailable(false);
        // callBtnViolet sets this static flag, so it is cleared before every test.
        CallFragment.isCallSosViolet = false;

        // A stored user is needed before launch so the app opens on the home; the tests expect
        // that destination to be menuFragment.
        AppScreens.stored(database -> AppScreens.appUser(database, "360-911", "device-911", "1"));
        activity = AppScreens.launch(null);
        screen = AppScreens.shown(activity, HomeHostFragment.class);
        // Read after the home is shown, so later asserts compare against the destination the
        // buttons navigate from.
        navController = AppScreens.navController(activity);
        // The call screen is not in this tree: a plain fragment stands in for it.
        ((FragmentNavigator.Destination) navController.getGraph().findNode(R.id.callHostFragment)).setClassName(Fragment.class.getName());
    }

    @After
    public void tearDown() {
        Sos360Utils.centroMandoResponse = null;
    }

    /**
     * Only the name and url360 are set; url360 is what the tests expect to find in the call
     * screen's "url" argument.
     */
    private static CentroMandoResponse.CentroMando centre(String name, String url) {
        CentroMandoResponse.CentroMando centre = new CentroMandoResponse.CentroMando();
        centre.setNombre(name);
        centre.setUrl360(url);
        return centre;
    }

    /**
     * Fails if no AlertDialog has been shown, so each caller must first trigger the confirmation
     * dialog.
     */
    private static void clickPositive() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted on the main looper, so the started intent or
        // navigation is in place before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutCommandCentreTheCallGoesToThePhone911() {
        // With the permission granted no request is made, so the next started activity is the
        // dialer itself.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        screen.call911();
        clickPositive();

        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:911", dial.getDataString());
        // Compared with equality, so any added or missing flag on the dial intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dial.getFlags());
        // The dialer leaves in-app navigation untouched: the home stays current.
        assertEquals(R.id.menuFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void withoutCallPermissionTheClickAsksForItAndStillOpensTheDialer() {
        screen.call911();
        clickPositive();

        // getLastRequestedPermission shows the click asked for CALL_PHONE first in its request.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The started-activity queue is read in order: the dialer comes first, then the permission
        // request's own activity, so the dial does not wait for the answer.
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:911", dial.getDataString());
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
    }

    @Test
    public void aCommandCentreOfTheLocationOpensTheInAppCall() {
        Location360.getInstance().setCommandCenter(centre("C5 Centro", "https://c5.example/360"));
        Location360.getInstance().setCommandCenterAvailable(true);
        // Idled so anything the setters posted on the main looper has run before call911 reads the
        // centre.
        ShadowLooper.idleMainLooper();

        screen.call911();
        clickPositive();

        assertEquals(R.id.callHostFragment, navController.getCurrentDestination().getId());
        Bundle args = navController.getCurrentBackStackEntry().getArguments();
        assertEquals("https://c5.example/360", args.getString("url"));
        assertEquals("LLAMADA_SOS", args.getString("tipoLlamada"));
        // Null means nothing was started: an available centre replaces the dialer entirely.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theVioletButtonCallsTheSosCentreOrOnlyWarns() {
        // With centroMandoResponse null the violet button only shows a toast and does not
        // navigate.
        screen.callBtnViolet();
        assertEquals("centro de mando no disponible", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.menuFragment, navController.getCurrentDestination().getId());

        CentroMandoResponse response = new CentroMandoResponse();
        // A success value of 1 with a centre set is the response case under which the violet
        // button navigates in-app.
        response.setSuccess(1);
        response.setCentroMando(centre("SOS Norte", "https://sos.example/violeta"));
        Sos360Utils.centroMandoResponse = response;
        // No clickPositive here: the violet button navigates without a confirmation dialog.
        screen.callBtnViolet();

        assertTrue(CallFragment.isCallSosViolet);
        assertEquals(R.id.callHostFragment, navController.getCurrentDestination().getId());
        // The url comes from the response's centre, not from Location360, which setUp left empty.
        assertEquals("https://sos.example/violeta", navController.getCurrentBackStackEntry().getArguments().getString("url"));
    }
}
