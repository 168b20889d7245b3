/*
 * Runs ChangePasswordViewModel under Robolectric against a local Backend360 and a Room database
 * from RoomModule. setUp starts the backend and points NetworkModule at it through a system
 * property before any client is built here. It then seeds one account and a matching local
 * profile, builds the view model through the app's factory, and waits for the profile to load.
 * Tests call changePassword or logOut and read the LiveData results by pumping the main looper.
 */
package com.global.imac.global360.data.model.viewmodel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.LocalRepositories;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.remote.Claro360Repository;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

/** The change-password view model as ChangePasswordFragment builds and wires it: its refusals and log out. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordViewModelTest {

    private Backend360 backend;
    private Usuario360Database database;
    private ChangePasswordViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // The password seeded here is the one each test compares against after a change attempt.
        backend.claro360.addAccount("360-7", "Actual-2024-abc");

        Application app = RuntimeEnvironment.getApplication();
        RoomModule room = new RoomModule(app);
        database = room.provideUsuario360Database(app);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-7");
        profile.setNombre("Ana");
        // The insert runs on its own executor off the test thread, and get() blocks until it ends.
        // The profile row is therefore stored before the view model reads it.
        Executors.newSingleThreadExecutor().submit(() -> database.perfil360ResponseDao().insertPerfil360(profile)).get();

        ViewModelProvider.Factory factory = room.provideViewModelFactory(LocalRepositories.usuario360Repository(room, database));
        // A fresh ViewModelStore per test keeps instances from being shared between tests.
        viewModel = new ViewModelProvider(new ViewModelStore(), factory).get(ChangePasswordViewModel.class);
        viewModel.setClaro360Repository(new Claro360Repository(NetworkModule.provideClaro360(NetworkModule.claro360())));
        // Waiting here means every test starts with the profile loaded; the first test relies on
        // its id.
        await(viewModel.getProfileInformation());
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
        // Cleared so a later test does not inherit this backend's URL.
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, so roughly five
     * seconds. It returns at once if a value is already held. On timeout it returns null, so a
     * caller's assertion fails instead of hanging.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void aWrongCurrentPasswordChangesNothing() throws Exception {
        assertEquals("360-7", viewModel.getProfileInformation().getValue().getId360());

        // The new password and its confirmation match, so the wrong current password "otra" is the
        // only cause for refusal.
        viewModel.changePassword("otra", "Nueva-2025-xyz", "Nueva-2025-xyz");
        assertFalse(await(viewModel.getChangePasswordMessage()).isSuccess());
        // Read from the backend itself, proving the stored password did not change.
        assertEquals("Actual-2024-abc", backend.claro360.password("360-7"));
    }

    @Test
    public void loggingOutEmptiesTheLocalDataFirst() throws Exception {
        viewModel.logOut();
        assertTrue(await(viewModel.getLogOut()));
        // The profile table is queried on the io scheduler and blocked on; it must be empty after
        // logout.
        assertTrue(database.perfil360ResponseDao().getUserProfile().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void anUnreachableServerIsAnsweredAsAFailedChange() throws Exception {
        // Closing the backend makes the request fail at connection. The view model still posts a
        // message marked not successful rather than leaving it null.
        backend.close();
        viewModel.changePassword("Actual-2024-abc", "Nueva-2025-xyz", "Nueva-2025-xyz");
        assertFalse(await(viewModel.getChangePasswordMessage()).isSuccess());
    }
}
