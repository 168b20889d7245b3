/*
 * Drives the work modules menu inside a running MainActivity against a local backend, and checks
 * what the signed-in user's roles and work profile make it show. Each test stores an account and
 * employee with signedIn, gives roles on the backend, and opens the menu by deep link through
 * openMenu. It then follows the menu into its screens: a web report opened with an issued access
 * token, a refused token, and the list of risk analysis works to accept. The backend, the activity
 * and the NavController are static and shared by every test in the class. As a result, each test
 * uses its own user id so that roles, tokens and works do not mix.
 */
package com.global.imac.global360.ui.feature.work.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.common.LocationUtils;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.databinding.FragmentReportesTrabajoBinding;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.general.webview.WebViewFragment;
import com.global.imac.global360.ui.feature.work.reports.analisisriesgo.acceptwork.WorksForAcceptRiskAnalysisFragment;
import com.global.imac.global360.util.PreferencesManager;

import br.com.onimur.handlepathoz.model.PathOz;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import s3local.S3Local;

/** The work modules menu, opened by its deep link as the home's work section opens it. */
@RunWith(RobolectricTestRunner.class)
public class WorkReportsFragmentTest {

    /**
     * One backend serves all tests of the class, so any state it records, such as roles, tokens
     * and submitted works, stays between tests.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property must be set before any activity is built, because the network module reads
        // the backend address from it when the app's graph is created.
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        // Clearing the property after closing keeps the address of a stopped server from reaching
        // another test class run in the same JVM.
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /** The signed-in 360 account and its work profile, as sign-in stores them. */
    public static void signedIn(String id360, String userType) throws Exception {
        // Opens the app's Room database through the same module the app uses, so the rows land
        // where the app's screens will look for them.
        Application app = RuntimeEnvironment.getApplication();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Claro360Response account = new Claro360Response();
        account.setIdClaro360(id360);
        EmpleadosResponse empleado = new EmpleadosResponse();
        empleado.setIdEmpleado("E-" + id360);
        empleado.setTipo_usuario(userType);
        // Room refuses queries on the main thread by default, so the inserts run on a worker
        // thread, and get() blocks until both rows are written.
        Executors.newSingleThreadExecutor().submit(() -> {
            database.claro360ResponseDao().insertClaro360(account);
            database.empleadosResponseDao().insertEmpleado(empleado);
        }).get();
        // Closing the handle after the inserts releases this test's connection, and the rows it
        // wrote stay in the database file.
        database.close();
        // The ID360 preference holds the signed-in account's id, and the menu and the backend
        // calls read it as the current user.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), id360);
    }

    /**
     * Polls the condition up to 500 times, so at most 50 seconds of main looper time pass. It
     * returns without failing when the condition never holds, so callers assert afterwards to get
     * a clear failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Each round advances the main looper's clock by 100 ms so posted work and timers run.
            // The real 10 ms sleep lets network calls on background threads finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Set by openMenu and read later by the test that called it, so each test must open the menu
     * before it uses these fields.
     */
    private static NavController navController;
    private static MainActivity activity;

    /**
     * Returns the menu's binding once the menu is the primary fragment of the nav host and is the
     * current destination.
     */
    private static FragmentReportesTrabajoBinding openMenu() throws InterruptedException {
        // The deep link is opened the way the home's work section opens the menu, and setClass
        // makes MainActivity the activity that receives it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://reportesTrabajo"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Marks the window visible, as it is for an app on screen, so views inside it report
        // themselves as shown.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application);
        navController = host.getNavController();
        // The start destination may be replaced by the deep link's destination only after pending
        // work runs, so the looper is idled until the menu is primary.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WorkReportsFragment);
        assertEquals(R.id.reportesTrabajoFragment, navController.getCurrentDestination().getId());
        // The binding is kept in a private field of the fragment, so reflection reads it by its
        // field name.
        return ReflectionHelpers.getField(host.getChildFragmentManager().getPrimaryNavigationFragment(), "workReportsBinding");
    }

    @Test
    public void showsTheRoleButtonsAndOpensTheWebReportWithAnAccessToken() throws Exception {
        // The employee row gets id "E-U-1" and this work profile type. The other tests use a
        // different user id each because the database and backend are shared.
        signedIn("U-1", "340");
        backend.empresa360.assignRole("U-1", "caminatas", "Caminatas de piso", "https://retail.example/caminatas/");
        // Two roles are given, so only their two buttons should appear. A button for any role not
        // given, such as the one checked as GONE below, stays hidden.
        backend.empresa360.assignRole("U-1", "aguas_reciduales_chedraui", "Aguas residuales", "https://retail.example/aguas/");

        FragmentReportesTrabajoBinding menu = openMenu();
        await(() -> menu.btnReportCaminatas.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, menu.btnReportCaminatas.getRoot().getVisibility());
        assertEquals("Caminatas de piso", menu.btnReportCaminatas.btnReport.getText().toString());
        assertEquals(View.VISIBLE, menu.btnReportAguasRecidualesChedraui.getRoot().getVisibility());
        assertEquals(View.GONE, menu.btnReportOsa.getRoot().getVisibility());
        assertEquals(View.GONE, menu.tvEmptyReports.getVisibility());
        assertEquals("Modulos", menu.tvTitle.getText().toString());

        // Clicking asks the backend for an access token before the web report opens, so the token
        // is read only after this click.
        menu.btnReportCaminatas.btnReport.performClick();
        WebView page = (WebView) AppScreens.shown(activity, WebViewFragment.class).requireView();
        String token = backend.empresa360.issuedTokens("U-1").get(0);
        // The loaded URL is the role's base URL followed by the account id, the first token issued
        // for it, and the platform segment.
        assertEquals("https://retail.example/caminatas/API/cuenta360/access_token/U-1/" + token + "/Android", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("Caminatas de piso", ((Toolbar) activity.findViewById(R.id.tbApp)).getTitle().toString());

        // A link of the page asks for the device's coordinates (LocationUtils as a new process builds it).
        ReflectionHelpers.setStaticField(LocationUtils.class, "locationUtils", null);
        // The shadowed location manager provides a GPS fix at 19.43, -99.13, which the link below
        // is expected to report back in its message.
        ShadowLocationManager device = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.43);
        fix.setLongitude(-99.13);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The web view client returns true for the app's own link scheme, meaning the app handles
        // the link instead of loading it in the page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AppScreens.pageLink("app360android://?value=7")));
        assertEquals("Coordenadas: 19.43, -99.13", latestMessage());

        // A file upload still running when the user goes back to the menu ends with no message.
        S3Local s3 = S3Local.start();
        // The upload goes to a local S3 server, and the bucket must exist before the upload writes
        // to it.
        s3.createBucket("example-bucket");
        // SubirS3 reads this property to aim at the local server. The finally block clears the
        // property so no later test uploads there.
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
        try {
            File file = new File(activity.getCacheDir(), "acta.pdf");
            Files.write(file.toPath(), "%PDF-1.4 acta".getBytes(StandardCharsets.UTF_8));
            // Starts the upload of a small PDF from the cache directory, as the path picker would
            // report it. The second argument is null because no picker result comes with it.
            AppScreens.shown(activity, WebViewFragment.class).onRequestHandlePathOz(new PathOz("application/pdf", file.getPath()), null);
            // The progress dialog shown when the upload starts is kept, so the test can later
            // check that no newer dialog replaced it.
            Dialog progress = ShadowDialog.getLatestDialog();
            // Going back to the menu while the upload runs removes the web view screen.
            navController.popBackStack();
            // Running the pending transactions at once destroys the web view fragment now, before
            // the upload can finish.
            activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application).getChildFragmentManager().executePendingTransactions();
            await(() -> !progress.isShowing());
            assertFalse(progress.isShowing());
            // The latest dialog is still the progress dialog. That shows no message dialog
            // appeared after the upload ended with its screen gone.
            assertSame(progress, ShadowDialog.getLatestDialog());
            assertEquals(R.id.reportesTrabajoFragment, navController.getCurrentDestination().getId());
        } finally {
            System.clearProperty(SubirS3.LOCAL_URL_PROPERTY);
            s3.close();
        }
    }

    @Test
    public void aPeruUserSeesThePeruReportsInsteadOfTheGeneralOnes() throws Exception {
        // With this work profile type the menu is expected to show the Peru containers and hide
        // the general reports container.
        signedIn("U-2", "189");
        backend.empresa360.assignRole("U-2", "support_remote", "Soporte remoto", null);

        FragmentReportesTrabajoBinding menu = openMenu();
        // Visibility changes only after the roles load from the backend, so the test waits for the
        // Peru container before checking the rest.
        await(() -> menu.containerConsultasPeru.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, menu.reportesPeru.getVisibility());
        assertEquals(View.GONE, menu.linearClaroReportsContainer.getVisibility());
        assertEquals(View.VISIBLE, menu.containerRejectionReprogramming.getVisibility());
        assertEquals(View.VISIBLE, menu.btnWorksAdditional.getVisibility());
        assertEquals(View.VISIBLE, menu.btnReportHistoryPeru.getRoot().getVisibility());
    }

    @Test
    public void aRefusedAccessTokenIsShownAndNoReportOpens() throws Exception {
        signedIn("U-3", "340");
        backend.empresa360.assignRole("U-3", "caminatas", "Caminatas de piso", "https://retail.example/caminatas/");
        FragmentReportesTrabajoBinding menu = openMenu();
        await(() -> menu.btnReportCaminatas.getRoot().getVisibility() == View.VISIBLE);

        // Roles are withdrawn after the button appeared, so the token request made by the click is
        // the only step that can be refused.
        backend.empresa360.withdrawRoles("U-3");
        menu.btnReportCaminatas.btnReport.performClick();
        // The refusal arrives as an alert dialog after the network call, so the test waits until
        // an alert dialog exists.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("La cuenta no tiene acceso a los reportes de la empresa",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(R.id.reportesTrabajoFragment, navController.getCurrentDestination().getId());
        // No token was issued, so the report URL could not have been built, and the screen stays
        // on the menu.
        assertTrue(backend.empresa360.issuedTokens("U-3").isEmpty());
    }

    /**
     * Throws a NullPointerException when no alert dialog has been shown yet, so callers wait for
     * one first.
     */
    private static String latestMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void theRiskAnalysisButtonListsTheWorksToAcceptAndEachTakesOneAnswer() throws Exception {
        signedIn("U-4", "340");
        backend.empresa360.assignRole("U-4", "risk_analysis_approve", "Trabajos por aceptar", null);
        backend.riskAnalysis.submitWork("E-U-4", "R-1", "Subir al poste", "Caída de altura");
        backend.riskAnalysis.submitWork("E-U-4", "R-2", "Cableado", "Descarga eléctrica");
        // This work belongs to employee E-U-9, not to U-4's employee E-U-4, so the list should
        // hold only the two works submitted for U-4.
        backend.riskAnalysis.submitWork("E-U-9", "R-3", "Poda", "Cortes");
        FragmentReportesTrabajoBinding menu = openMenu();
        await(() -> menu.btnReportRiskAnalysisApprove.getRoot().getVisibility() == View.VISIBLE);

        menu.btnReportRiskAnalysisApprove.btnReport.performClick();
        View screen = AppScreens.shown(activity, WorksForAcceptRiskAnalysisFragment.class).requireView();
        LinearLayout works = screen.findViewById(R.id.containerWorks);
        // Works load asynchronously into the container, so the test waits for both rows before
        // reading the first one.
        await(() -> works.getChildCount() == 2);
        String work = ((TextView) works.getChildAt(0).findViewById(R.id.tvWork)).getText().toString();
        // The text between the report line and the activities line is not checked, so only its
        // start and end are matched.
        assertTrue(work, work.startsWith("Reporte R-1 · ") && work.endsWith("\nActividades: Subir al poste"));

        // Accepting R-1 sends the answer and removes its row, which leaves R-2 as the only row, at
        // index 0.
        works.getChildAt(0).findViewById(R.id.btnAccept).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && works.getChildCount() == 1);
        assertEquals("Trabajo aceptado", latestMessage());
        assertEquals(Boolean.TRUE, backend.riskAnalysis.answerOf("R-1"));

        // Accepted meanwhile from another session: declining it here is refused.
        backend.riskAnalysis.answerWork("R-2", "E-U-4", true);
        // R-2 was already accepted through the backend, so the decline is refused. Its row still
        // leaves the list, and its stored answer remains TRUE.
        works.getChildAt(0).findViewById(R.id.btnDecline).performClick();
        await(() -> works.getChildCount() == 0);
        assertEquals("El trabajo ya fue aceptado", latestMessage());
        assertEquals(Boolean.TRUE, backend.riskAnalysis.answerOf("R-2"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvEmptyWorks).getVisibility());
    }
}
