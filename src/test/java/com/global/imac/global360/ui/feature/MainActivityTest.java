/*
 * Launches MainActivity from real intents against a local Backend360 whose URL reaches
 * NetworkModule through a system property set before any test and cleared after all of them. Each
 * test builds an intent, launches it through start or launch, then follows the nav controller with
 * await until the expected destination is current. The cases are a plain start without stored
 * users, the onboarding deep link, a push notification tapped after the app was closed, and the
 * splash signing in with stored users. The backend is static, so data one test adds to it stays
 * for the later tests of the class.
 */
package com.global.imac.global360.ui.feature;

import static com.global.imac.global360.AppScreens.await;
import static com.global.imac.global360.AppScreens.navController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.viewpager2.widget.ViewPager2;

import at.bluesource.choicesdk.messaging.common.RemoteMessage;
import at.bluesource.choicesdk.messaging.factory.MessagingRepositoryFactory;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaMedicoResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.TelemedicinaPacienteResponse;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;


/** The app from its manifest: Application360, the launcher activity, its navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared by all tests of the class; started once and closed once.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        // Set before any activity launches, so the app's network module reads this backend's URL.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        // Cleared so later test classes do not resolve the now closed backend.
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /** The launched activity, its window shown as a device shows it (Robolectric leaves it hidden). */
    private static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // The controller is returned so a caller can drive the lifecycle afterwards, as the
        // notification test does with pause, stop and destroy.
        return controller;
    }

    private static MainActivity launch(Intent intent) {
        return start(intent).get();
    }


    /**
     * Returns 0 while no destination is current, which never equals a generated resource id, so
     * await lambdas can poll from launch on without a null check.
     */
    private static int current(NavController navController) {
        NavDestination destination = navController.getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    @Test
    public void startsOnTheSplashAndGoesToSignInWithoutStoredUsers() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application360);
        // The application component exists before any activity starts, built by the Application360
        // declared in the manifest.
        assertNotNull(((Application360) RuntimeEnvironment.getApplication()).getApplicationComponent());

        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        NavController navController = navController(activity);
        // Checked before any waiting: the splash is current right after setup, and only later
        // moves on.
        assertEquals(R.id.splashFragment, current(navController));

        // With no users stored, the splash moves to sign-in.
        await(() -> current(navController) == R.id.loginFragment);
        assertEquals(R.id.loginFragment, current(navController));
    }

    @Test
    public void onboardingDeepLinkShowsThreePagesThenOpensHomeAndMarksLogged() throws Exception {
        // An ACTION_VIEW with this URI is resolved by the nav graph's deep link rather than by the
        // launcher route.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://onboardingFragment"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = launch(intent);
        NavController navController = navController(activity);
        await(() -> current(navController) == R.id.onboardingFragment);
        assertEquals(R.id.onboardingFragment, current(navController));

        ViewPager2 pager = activity.findViewById(R.id.vpOnboarding);
        View next = activity.findViewById(R.id.btnOnboardingNext);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, next.getVisibility());
        // Jumping to index 2, the last of the three pages, without smooth scrolling; the idle then
        // delivers the page change that shows the next button.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        await(() -> current(navController) == R.id.menuFragment);
        assertEquals(R.id.menuFragment, current(navController));
        // Finishing onboarding stores the "logged" flag as true.
        assertTrue(PreferencesManager.getBooleanValue(activity, "logged"));
    }

    @Test
    public void aTappedLateArrivalNotificationOpensTheRequestAndApprovingAnswersIt() throws Exception {
        // The request id 41 matches the push's id_incidencia below, so the opened screen can load
        // that request from the backend.
        backend.jornada.addDelayRequest("41");
        Application app = RuntimeEnvironment.getApplication();
        // Stored under the ID360 key before start, so the app has a user id when it later answers
        // the request.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "id-sup");
        // The push arrives while the app runs; the app is closed before its notification is tapped.
        ActivityController<MainActivity> running = start(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class));
        Map<String, String> push = new HashMap<>();
        // Flat key/value pairs; the loop steps by two, putting data[i] as key and data[i + 1] as
        // value.
        String[] data = {"type", "126", "custom_type", "508", "id_incidencia", "41", "nombre", "Ana", "apellido_paterno", "Ruiz",
                "nombre_completo", "Ana Ruiz", "hora_sistema", "09:40:00", "horario_entrada", "09:00:00",
                "sucursal", "Centro", "puesto", "Cajera", "area", "Ventas"};
        for (int i = 0; i < data.length; i += 2) {
            push.put(data[i], data[i + 1]);
        }
        // Delivered through the messaging service as a received remote message, the path a real
        // push takes.
        MessagingRepositoryFactory.Companion.getMessagingService().onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // Destroying the running activity means the tap below must start a new one from the
        // notification's intent.
        running.pause().stop().destroy();

        // The PendingIntent's saved intent is launched as a fresh activity, as a tap on the
        // notification would.
        MainActivity activity = launch(shadowOf(notification.contentIntent).getSavedIntent());
        NavController navController = navController(activity);
        // The destination can be current before its view is inflated, so the wait also requires
        // tvName to exist.
        await(() -> current(navController) == R.id.addPeopleWorkingDayFragment && activity.findViewById(R.id.tvName) != null);
        assertEquals(R.id.addPeopleWorkingDayFragment, current(navController));
        // The name appears only once the request has been loaded from the backend.
        await(() -> "Ana Ruiz".contentEquals(((TextView) activity.findViewById(R.id.tvName)).getText()));
        assertEquals("Ana Ruiz", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());

        activity.findViewById(R.id.btnAccept).performClick();
        // The progress dialog is captured right after the click, so the wait below ends only when
        // a different dialog, the answer, has replaced it.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != progress);
        // Approving changes the backend's state for request 41 to APROBADA.
        assertEquals("APROBADA", backend.jornada.delayState("41"));
        assertEquals("La solicitud fue aprobada",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The progress dialog is dismissed once the answer is shown.
        assertFalse(progress.isShowing());
    }

    @Test
    public void theSplashSignsInWithTheStoredUserWhoseSessionIsOpenAndStoresWhatItsSignInKept() throws Exception {
        EmpleadosResponse empleado = new EmpleadosResponse();
        empleado.setIdEmpleado("E-5");
        empleado.setJornadaActiva("1");
        AppScreens.stored(database -> {
            // The third value differs between the two users: "0" here, "1" for id-ana, and the
            // splash is expected to sign in with id-ana.
            AppScreens.appUser(database, "id-luis", "device-0", "0");
            AppScreens.appUser(database, "id-ana", "device-1", "1");
            // One employee, doctor and patient row each are stored so the sign-in finds them; the
            // loop below expects a logged flag for each kind.
            database.empleadosResponseDao().insertEmpleado(empleado);
            database.telemedicinaMedicoResponseDao().insertMedico(new TelemedicinaMedicoResponse());
            database.telemedicinaPacienteResponseDao().insertPaciente(new TelemedicinaPacienteResponse());
        });

        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        NavController navController = navController(activity);
        await(() -> current(navController) == R.id.menuFragment);
        assertEquals(R.id.menuFragment, current(navController));
        assertEquals("id-ana", PreferencesManager.getId360(activity));
        // The device id stored for the chosen user becomes the DEVICE_ID preference.
        assertEquals("device-1", PreferencesManager.getPrferencesData(activity, activity.getString(R.string.DEVICE_ID)));
        // Each of the four flags must be true; the flag's own name is the assertion message, so a
        // failure shows which one.
        for (String stored : new String[]{"logged_active_empleado", "logged_empleados", "logged_doctor", "logged_patient"}) {
            assertTrue(stored, PreferencesManager.getBooleanValue(activity, stored));
        }
    }
}
