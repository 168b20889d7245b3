/*
 * Exercises HomeViewModel under Robolectric with a Room database and a local Backend360, whose
 * home, commute and versions parts each test seeds first. setUp builds the view model through the
 * app's factory and then hands it two network repositories through setters. until polls a
 * condition while idling the main looper, and await builds on it for LiveData. contacts counts
 * rows of contacts_user in raw SQL, so tests check what sync stored without going through a DAO.
 */
package com.global.imac.global360.data.model.viewmodel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.global.imac.global360.LocalRepositories;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.home.HomeButtonResponse;
import com.global.imac.global360.data.remote.CommuteRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The home host's view model as HomeHostFragment wires it: home buttons, contacts, update check, log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    private Backend360 backend;
    private Usuario360Database database;
    private HomeViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        // Set before NetworkModule builds the clients injected below, so they reach this backend.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        Application app = RuntimeEnvironment.getApplication();
        RoomModule room = new RoomModule(app);
        database = room.provideUsuario360Database(app);
        ViewModelProvider.Factory factory = room.provideViewModelFactory(LocalRepositories.usuario360Repository(room, database));
        viewModel = new ViewModelProvider(new ViewModelStore(), factory).get(HomeViewModel.class);
        // The repositories are injected after the factory has built the view model, so they are in
        // place before any test calls it.
        viewModel.setOnBoarding360Repository(new OnBoarding360Repository(NetworkModule.provideOnBoarding(NetworkModule.provideRetrofitPlataformaControlador())));
        viewModel.setCommuteRepository(new CommuteRepository(NetworkModule.provideCommuteServices(NetworkModule.provideCommute())));
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
        // Cleared so the next test's setUp starts without this backend's URL.
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * Up to 1000 rounds of idling plus 10 ms sleeps, roughly ten seconds. It returns silently on
     * timeout, leaving the next assertion to report the failure.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * The where clause is concatenated into the SQL as given; callers here pass only fixed
     * strings, and "1" counts every row. COUNT(*) always yields one row, so moveToFirst then
     * column 0 reads the count. The cursor is closed by try-with-resources.
     */
    private int contacts(String where) {
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM contacts_user WHERE " + where)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void theHomeButtonsAndTheContactsAreLoaded() throws InterruptedException {
        // Four buttons in two groups, with the "reportesTrabajo" id present in both groups.
        backend.home.addButton("Trabajo", "Reportes", "reportesTrabajo", "Reportes de trabajo");
        backend.home.addButton("Trabajo", "Jornada", "WORKHOURS", "Jornada laboral");
        backend.home.addButton("Ciudad", "Emergencias", "911", "Emergencias 911");
        backend.home.addButton("Ciudad", "Reportes", "reportesTrabajo", "Reportes de trabajo");
        viewModel.getHomeButtons();
        List<String> ids = await(viewModel.getHomeSegmentButtons()).stream().map(HomeButtonResponse::getId).collect(Collectors.toList());
        // Four buttons give three ids: the repeated id appears once, at its first position, and
        // the order of first appearance is kept.
        assertEquals(Arrays.asList("reportesTrabajo", "WORKHOURS", "911"), ids);

        Application app = RuntimeEnvironment.getApplication();
        // The saved id decides whose contacts are synced. User 360-7 has two contacts, while the
        // one for 360-1 is not stored, so the count stops at 2.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "360-7");
        backend.commute.addContact("360-7", "360-8", "Luis", true);
        backend.commute.addContact("360-7", "360-9", "Marta", false);
        backend.commute.addContact("360-1", "360-2", "Otro", true);
        viewModel.syncContactsAndFavorites();
        until(() -> contacts("1") == 2);
        // The favourite flag is stored as text, '1' for true and '0' for false.
        assertEquals(1, contacts("id360 = '360-8' AND favorito = '1'"));
        assertEquals(1, contacts("id360 = '360-9' AND favorito = '0'"));
    }

    @Test
    public void theOptionsCheckForAnUpdateAndLogOut() throws InterruptedException {
        // Publishes version 25 for this apk name. checkForUpdates then reports that an update is
        // needed and passes the published description through.
        backend.versions.publish("360Retail_develop.apk", 25, "http://127.0.0.1/app.apk", "Nueva jornada laboral");
        viewModel.checkForUpdates();
        assertTrue(await(viewModel.getUpdateInformation()).isActualizar());
        assertEquals("Nueva jornada laboral", viewModel.getUpdateInformation().getValue().getDescripcion());

        Application app = RuntimeEnvironment.getApplication();
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "360-7");
        backend.commute.addContact("360-7", "360-8", "Luis", true);
        viewModel.syncContactsAndFavorites();
        // Waiting for the one contact row gives logOut something to remove.
        until(() -> contacts("1") == 1);
        viewModel.logOut();
        // An observer that ignores every value keeps getLogOut active while await polls; it is not
        // removed in this test.
        viewModel.getLogOut().observeForever(loggedOut -> { });
        assertTrue(await(viewModel.getLogOut()));
        // Log out also clears the contacts table.
        assertEquals(0, contacts("1"));
    }
}
