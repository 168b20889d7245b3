/*
 * Opens store details from the patient home's directory against a Backend360 seeded with one
 * store, st-7, then checks the name, map marker and saving the store as the user's provider.
 * openFirstStore stores a profile under the given id360, launches the patient home deep link and
 * clicks the first directory row; save clicks the contact option that stores the provider and
 * returns the message of the dialog that follows. The backend is shared by the class, so each test
 * uses its own id360 to keep its saved providers apart.
 */
package com.global.imac.global360.ui.feature.catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.model.viewmodel.CatalogViewModel;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.AppScreens;
import com.global.imac.global360.ui.feature.health.patient.PatientHomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Set;
import java.util.concurrent.Executors;

import at.bluesource.choicesdk.maps.common.MapFragment;

/** The store chosen in the catalog opens in its details screen: map marker, contact options, save as provider. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsCatalogFragmentTest {

    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // The coordinates 19.43 and -99.13 are the ones the map marker must carry; the name is
        // what the details title must show.
        backend.catalog.addStore("st-7", "Farmacia Centro", "CMX", "5512345678", "centro@farmacia.example", 19.43, -99.13);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /** The catalog's first store opened from the patient's home, as the user opens it. */
    private static StoreDetailsCatalogFragment openFirstStore(String id360) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opened from the same module as the app, so the profile inserted here is what the
        // launched screen reads.
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario(id360);
        profile.setNombre("Lucía");
        // Room refuses queries on the main thread by default, so the insert runs on its own thread
        // and get() waits for it to finish before launch.
        Executors.newSingleThreadExecutor().submit(() -> database.perfil360ResponseDao().insertPerfil360(profile)).get();
        MainActivity activity = AppScreens.launch("myapp://patientHomeFragment");
        AppScreens.shown(activity, PatientHomeFragment.class);
        RecyclerView stores = activity.findViewById(R.id.rv_directory);
        // Rows appear only once the catalog arrives from the backend.
        AppScreens.await(() -> stores.getChildCount() > 0);
        stores.getChildAt(0).performClick();
        return AppScreens.shown(activity, StoreDetailsCatalogFragment.class);
    }

    private static String save(StoreDetailsCatalogFragment details) throws Exception {
        RecyclerView options = details.requireView().findViewById(R.id.rv_contacts_store);
        // All four contact options must be bound before the fourth, index 3, which saves the
        // provider, is clicked.
        AppScreens.await(() -> options.getChildCount() == 4);
        // Captured so the wait below can tell a newly shown dialog from one left by an earlier
        // save.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        options.getChildAt(3).performClick();
        // The progress dialog shows first, then the answer's message.
        AppScreens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void showsTheChosenStoreAndSavesItAsTheUsersProvider() throws Exception {
        StoreDetailsCatalogFragment details = openFirstStore("360-41");

        assertEquals("Farmacia Centro", ((TextView) details.requireView().findViewById(R.id.tv_store_name)).getText().toString());
        // The map is a child fragment of the details screen, looked up by its container id.
        MapFragment map = (MapFragment) details.getChildFragmentManager().findFragmentById(R.id.map);
        // Markers are added after the map is ready, so the test waits until at least one exists.
        AppScreens.await(() -> !map.getMapObservable().blockingFirst().getMarkers().isEmpty());
        // The first marker is a latitude and longitude pair compared within 1e-9.
        assertArrayEquals(new double[]{19.43, -99.13}, map.getMapObservable().blockingFirst().getMarkers().get(0), 1e-9);

        assertEquals("Proveedor guardado", save(details));
        // Exactly one provider is recorded for this user after one save.
        assertEquals(Set.of("st-7"), backend.catalog.providersOf("360-41"));
    }

    @Test
    public void aStoreAlreadySavedIsNotSavedTwice() throws Exception {
        StoreDetailsCatalogFragment details = openFirstStore("360-42");
        assertEquals("Proveedor guardado", save(details));

        // The second save gets a different answer and the set stays at one store, so no duplicate
        // is stored.
        assertEquals("La tienda ya está en tus proveedores", save(details));
        assertEquals(Set.of("st-7"), backend.catalog.providersOf("360-42"));
    }

    @Test
    public void aStoreChosenWhileTheDetailsAreShownRenamesThem() throws Exception {
        StoreDetailsCatalogFragment details = openFirstStore("360-43");
        StoreCatalogResponse other = new StoreCatalogResponse();
        other.setName("Farmacia Norte");
        // The ViewModel is scoped to the activity, so setting its selected store reaches the
        // details screen already shown; the idle delivers that change to its observer.
        new ViewModelProvider(details.requireActivity()).get(CatalogViewModel.class).getStoreSelected().setValue(other);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Farmacia Norte", ((TextView) details.requireView().findViewById(R.id.tv_store_name)).getText().toString());
    }
}
