/*
 * Runs UpdateFirebaseTokenWorkManager directly, built by its Factory around a use case on a real
 * OnBoarding360Repository that talks to a Backend360 server. setUp stores "id-yo" as the signed-in
 * account id in preferences. run builds worker parameters carrying a token and blocks on
 * startWork. The backend's device records show which token was registered and how many
 * registrations reached it. A closed backend shows that the worker asks to be retried.
 */
package com.global.imac.global360.domain.works;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

/** A new push token is registered for the signed-in account once, then only when it changes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFirebaseTokenWorkManagerTest {

    private Backend360 backend;
    private Application app;
    private UpdateFirebaseTokenWorkManager.Factory factory;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        app = RuntimeEnvironment.getApplication();
        // The worker registers tokens under this account id.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "id-yo");
        OnBoarding360Repository onBoarding = new OnBoarding360Repository(
                NetworkModule.provideOnBoarding(NetworkModule.provideRetrofitPlataformaControlador()));
        // The supplier gives the factory a fresh use case on the backend's repository.
        factory = new UpdateFirebaseTokenWorkManager.Factory(() -> new UpdateFirebaseTokenUseCase(onBoarding));
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * The input Data holds the token under the worker's TOKEN key. Runnable::run executes the work
     * on the calling thread, and get waits for its result.
     */
    private ListenableWorker.Result run(String token) throws Exception {
        Data input = new Data.Builder().putString(UpdateFirebaseTokenWorkManager.TOKEN, token).build();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return factory.create(app, parameters).startWork().get();
    }

    @Test
    public void aNewTokenIsRegisteredOnceAndAChangedOneAgain() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run("token-1"));
        assertEquals("token-1", backend.devices.token("id-yo"));

        // Repeating token-1 succeeds without a second registration reaching the backend.
        assertEquals(ListenableWorker.Result.success(), run("token-1"));
        assertEquals(1, backend.devices.registrations());

        // A changed token is registered again, bringing the count to 2.
        assertEquals(ListenableWorker.Result.success(), run("token-2"));
        assertEquals("token-2", backend.devices.token("id-yo"));
        assertEquals(2, backend.devices.registrations());
    }

    @Test
    public void aFailedRegistrationIsRetried() throws Exception {
        // With the server gone, the registration call fails.
        backend.close();

        // retry rather than failure lets WorkManager run the work again later.
        assertEquals(ListenableWorker.Result.retry(), run("token-1"));
    }
}
