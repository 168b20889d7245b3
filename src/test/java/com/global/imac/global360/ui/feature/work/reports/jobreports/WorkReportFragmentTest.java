/*
 * Robolectric tests for the end-of-work report screen. A local backend starts once per class, and
 * its address is handed to the app through a system property. Each test stores an employee and a
 * workday start with `employee`, opens the screen through its deep link with `open`, and drives
 * the add-activity dialog and the save button. It then checks what the backend recorded and which
 * dialog message came up. `employee` must run before `open`, because the screen is built from what
 * it stores.
 */
package com.global.imac.global360.ui.feature.work.reports.jobreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.ReporteActividadesRequest;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The end-of-shift work report, opened by its deep link as the work section opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkReportFragmentTest {

    /**
     * Shared by every test in the class. Each test uses its own employee id (E-7, E-8, E-9), so
     * the backend's per-employee records don't mix across tests.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        // Published under the network module's key before any test builds an activity, so the
        // app's requests can reach this backend.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        // Removed once the backend is closed, so the address of a stopped server doesn't stay set
        // in the JVM.
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /** The signed-in employee and the workday status the work section stores before opening the report. */
    private static void employee(String idEmpleado) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        EmpleadosResponse empleado = new EmpleadosResponse();
        empleado.setIdEmpleado(idEmpleado);
        // The Room insert runs on a separate thread, because Room rejects main-thread queries by
        // default. `get()` blocks until the row is written, so the employee exists before the
        // screen opens.
        Executors.newSingleThreadExecutor().submit(() -> database.empleadosResponseDao().insertEmpleado(empleado)).get();
        database.close();
        StatusJornadaResponse status = new StatusJornadaResponse();
        // The first test expects exactly this text in the workday-start field.
        status.setTimeCreated("08:02:00");
        PreferencesManager.saveStatusJornadaToSharedPreferences(app, "status", status);
    }

    /**
     * Polls up to 500 rounds. Each round advances the main looper by 100 ms of simulated time and
     * sleeps 10 ms of real time so network threads can progress. That is at most about 5 s real or
     * 50 s simulated. It returns quietly on timeout, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static WorkReportFragment open() throws InterruptedException {
        // `endWorkTime=true` is passed as a deep-link query parameter. `setClass` makes the intent
        // go to MainActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://workReportFragment?endWorkTime=true"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Marks the window visible to the view hierarchy, so the views lay out and respond to
        // clicks in the test.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application);
        NavController navController = host.getNavController();
        // Navigation to the deep-link destination happens after setup, so this waits until the
        // report fragment is the host's primary fragment.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WorkReportFragment);
        assertEquals(R.id.workReportFragment, navController.getCurrentDestination().getId());
        return (WorkReportFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Taps the add container and types into the latest alert dialog, whose view is cast to an
     * EditText. It confirms with the positive button and idles the looper so the list update
     * posted by the click runs.
     */
    private static void addActivity(WorkReportFragment screen, String text) {
        screen.workReportBinding.containerAddActivity.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsOnlyTheNewActivitiesToTheWorkdayRecord() throws Exception {
        employee("E-7");
        // The backend opens a workday for E-7. The refusal test skips this step to get its
        // rejection.
        backend.jornada.start("E-7");
        // An activity reported earlier today: the screen lists it and doesn't send it again.
        NetworkModule.provideJornadaLaboral(NetworkModule.providerSaturatedNetwork())
                .postReporteJornada(new ReporteActividadesRequest("E-7", Collections.singletonList("Inventario de bodega"))).blockingGet();

        WorkReportFragment screen = open();
        RecyclerView list = screen.workReportBinding.rvWorkActivities;
        // The earlier activity arrives from the backend asynchronously, so this waits for the one
        // row before counting.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("08:02:00", screen.workReportBinding.tvInicioJornada.getText().toString());

        addActivity(screen, "Acomodo de anaquel 4");
        assertEquals(2, list.getAdapter().getItemCount());
        // Remembers the current dialog, so the wait below can tell when the save response shows a
        // new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.workReportBinding.btnSaveWorkReport.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);

        // The backend holds the earlier activity once plus the new one, in that order. The earlier
        // entry was not sent a second time.
        assertEquals(Arrays.asList("Inventario de bodega", "Acomodo de anaquel 4"), backend.jornada.reportedActivities("E-7"));
        assertEquals("Actividades registradas", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aReportWithoutActivitiesIsNotSent() throws Exception {
        employee("E-8");
        backend.jornada.start("E-8");
        WorkReportFragment screen = open();
        // With no activities the refusal needs no network call, so one idle of the main looper is
        // enough before reading the dialog.
        screen.workReportBinding.btnSaveWorkReport.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("No se ha agregado ningun reporte"));
        assertTrue(backend.jornada.reportedActivities("E-8").isEmpty());
    }

    @Test
    public void aRefusedReportKeepsTheScreenAndItsActivities() throws Exception {
        employee("E-9");  // no workday started today
        // Without `backend.jornada.start`, the save reaches the backend with no open workday for
        // E-9.
        WorkReportFragment screen = open();
        addActivity(screen, "Limpieza de pasillo");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.workReportBinding.btnSaveWorkReport.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);

        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No hay una jornada activa para reportar actividades", shadowOf(refused).getMessage().toString());
        // Dismissing the refusal leaves the fragment attached, its one activity still listed, and
        // nothing recorded for E-9.
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isAdded());
        assertEquals(1, screen.workReportBinding.rvWorkActivities.getAdapter().getItemCount());
        assertTrue(backend.jornada.reportedActivities("E-9").isEmpty());
    }
}
