/*
 * Tests of the patient home screen, all sharing one local Backend360 that is started once per
 * class and reached through the NetworkModule URL property. The backend's catalog holds three
 * stores: two in "CMX" and one in "JAL". Each test opens MainActivity through a deep link and
 * polls with AppScreens.await for asynchronous loads. Checks then read the visible store rows, the
 * dialogs shown by Robolectric, or the backend's own records.
 */
package com.global.imac.global360.ui.feature.health.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.bottomssheets.FilterLocationCatalogBottomSheet;
import com.global.imac.global360.ui.feature.catalog.StoreDetailsCatalogFragment;
import com.global.imac.global360.AppScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The patient's home lists the catalog by location, filters it, searches from 4 characters and opens a store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PatientHomeFragmentTest {

    /**
     * Static, so the stores added in startBackend and any meeting rooms created by one test remain
     * visible to later tests in this class.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Arguments after the id are name, region, phone, email, latitude and longitude; only the
        // first two "CMX" stores are expected on first load.
        backend.catalog.addStore("st-1", "Farmacia Centro", "CMX", "5511111111", "centro@farmacia.example", 19.43, -99.13);
        backend.catalog.addStore("st-2", "Consultorio Roma", "CMX", "", "", 19.41, -99.16);
        backend.catalog.addStore("st-3", "Farmacia Guadalajara", "JAL", "3322222222", "", 20.67, -103.35);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        // Clearing the property keeps later test classes from reaching this closed server.
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * Reads only the rows currently attached to the RecyclerView, not the adapter; the h1200dp
     * qualifier gives a tall screen so the few rows here are all laid out.
     */
    private static List<String> shownStores(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_store_catalog_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsFiltersSearchesAndOpensAStore() throws Exception {
        MainActivity activity = AppScreens.launch("myapp://patientHomeFragment");
        AppScreens.shown(activity, PatientHomeFragment.class);
        RecyclerView stores = activity.findViewById(R.id.rv_directory);
        // Waits for the initial location-filtered list: the two CMX stores.
        AppScreens.await(() -> stores.getChildCount() == 2);
        assertEquals(List.of("Farmacia Centro", "Consultorio Roma"), shownStores(stores));

        EditText search = activity.findViewById(R.id.search_doctors);
        // With three characters, the await gives any filtering time to happen, then the count is
        // checked to still be 2, so no search is applied yet.
        search.setText("Far");
        AppScreens.await(() -> stores.getChildCount() == 1);
        assertEquals(2, stores.getChildCount());
        // Four characters start the search: "Farm" within CMX leaves only Farmacia Centro.
        search.setText("Farm");
        AppScreens.await(() -> stores.getChildCount() == 1);
        assertEquals(List.of("Farmacia Centro"), shownStores(stores));

        activity.findViewById(R.id.card_filter).performClick();
        AppScreens.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_filter_all).performClick();
        AppScreens.await(() -> stores.getChildCount() == 2);
        assertEquals(List.of("Farmacia Centro", "Farmacia Guadalajara"), shownStores(stores));
        assertEquals("Todos", ((TextView) activity.findViewById(R.id.tv_name_filter)).getText().toString());

        // Row 1 is Farmacia Guadalajara; its details screen fills the name asynchronously, hence
        // the wait before the assertion.
        stores.getChildAt(1).performClick();
        AppScreens.shown(activity, StoreDetailsCatalogFragment.class);
        TextView storeName = activity.findViewById(R.id.tv_store_name);
        AppScreens.await(() -> "Farmacia Guadalajara".contentEquals(storeName.getText()));
        assertEquals("Farmacia Guadalajara", storeName.getText().toString());
    }

    @Test
    public void theOnlineMeetingButtonOpensARoomForTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Room rejects queries on the main thread by default, so the profile is inserted on an
        // executor, and get() blocks until it is stored.
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-61");
        Executors.newSingleThreadExecutor().submit(() -> database.perfil360ResponseDao().insertPerfil360(profile)).get();
        MainActivity activity = AppScreens.launch("myapp://patientHomeFragment");
        AppScreens.shown(activity, PatientHomeFragment.class);

        activity.findViewById(R.id.btn_meeting_smartla).performClick();
        // The meeting button asks the backend's smartla service for a room; the map's values are
        // expected to hold just this user's id.
        AppScreens.await(() -> !backend.smartla.rooms().isEmpty());

        assertEquals(List.of("360-61"), new ArrayList<>(backend.smartla.rooms().values()));
    }

    @Test
    public void theOpenFilterSheetIsShownAgainAfterARotation() throws Exception {
        // Built through a controller rather than AppScreens.launch so the test can call recreate
        // on it later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://patientHomeFragment"))).setup();
        screen.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        AppScreens.shown(screen.get(), PatientHomeFragment.class);
        screen.get().findViewById(R.id.card_filter).performClick();
        AppScreens.await(() -> ShadowDialog.getLatestDialog() != null);

        // After recreation the sheet must come back from saved state, found among the nav host's
        // child fragments rather than reopened by a click.
        screen.recreate();
        AppScreens.shown(screen.get(), PatientHomeFragment.class);
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_application).getChildFragmentManager()
                .getFragments().stream().anyMatch(FilterLocationCatalogBottomSheet.class::isInstance));
    }
}
