package com.global.imac.global360.ui.feature.catalog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.health.HealthScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Executors;

import at.bluesource.choicesdk.maps.common.MapFragment;

/** S2: the store chosen on the catalog opens in its details screen: map marker, contact options, save as provider. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsCatalogFragmentTest {

    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private static String saveShownStore(MainActivity activity, StoreCatalogResponse store) throws Exception {
        // As the catalog screen does: its repository and the chosen store go in the activity's
        // catalog view model, then the details' deep link opens.
        BaseFragment shown = HealthScreens.shown(activity, BaseFragment.class);
        CatalogViewModel catalog = new ViewModelProvider(activity, shown.getVmFactory()).get(CatalogViewModel.class);
        catalog.setCatalogRepository(shown.getCatalogRepository());
        catalog.getStoreSelected().setValue(store);
        HealthScreens.navController(activity).navigate(android.net.Uri.parse("myapp://storeDetailsCatalogFragment"));
        HealthScreens.shown(activity, StoreDetailsCatalogFragment.class);
        RecyclerView options = activity.findViewById(R.id.rv_contacts_store);
        HealthScreens.await(() -> options.getChildCount() == 4);

        options.getChildAt(3).performClick();
        // The progress dialog shows first, then the answer's message.
        HealthScreens.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().length() > 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void showsTheChosenStoreAndSavesItAsTheUsersProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-41");
        profile.setNombre("Lucía");
        Executors.newSingleThreadExecutor().submit(() -> database.perfil360ResponseDao().insertPerfil360(profile)).get();
        backend.catalog.addStore("st-7", "Farmacia Centro", "CMX", "5512345678", "centro@farmacia.example", 19.43, -99.13);

        StoreCatalogResponse store = new StoreCatalogResponse();
        store.setId("st-7");
        store.setName("Farmacia Centro");
        store.setLatitude(19.43);
        store.setLongitude(-99.13);
        MainActivity activity = HealthScreens.launch(null);

        assertEquals("Proveedor guardado", saveShownStore(activity, store));
        assertTrue(backend.catalog.providersOf("360-41").contains("st-7"));
        assertEquals("Farmacia Centro", ((TextView) activity.findViewById(R.id.tv_store_name)).getText().toString());
        Fragment details = HealthScreens.shown(activity, StoreDetailsCatalogFragment.class);
        MapFragment map = (MapFragment) details.getChildFragmentManager().findFragmentById(R.id.map);
        assertArrayEquals(new double[]{19.43, -99.13}, map.getMapObservable().blockingFirst().getMarkers().get(0), 1e-9);
    }

    @Test
    public void aStoreOutsideTheCatalogIsNotSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-42");
        Executors.newSingleThreadExecutor().submit(() -> database.perfil360ResponseDao().insertPerfil360(profile)).get();
        StoreCatalogResponse store = new StoreCatalogResponse();
        store.setId("st-missing");
        store.setName("Sin catálogo");

        assertEquals("La tienda no existe en el catálogo", saveShownStore(HealthScreens.launch(null), store));
        assertTrue(backend.catalog.providersOf("360-42").isEmpty());
    }
}
