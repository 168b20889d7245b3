/*
 * Runs UpdatesWorker through a SimpleWorkerFactory wired by hand. Its OnBoarding360Repository is
 * built from NetworkModule's Retrofit setup and pointed by a system property at an in-process
 * Backend360. Each test publishes a version or closes the backend, starts the worker, and checks
 * its Result and the notifications recorded by Robolectric's notification manager shadow. A
 * published build 25 yields one notification, build 24 yields none, and an unreachable backend
 * yields retry.
 */
package com.global.imac.global360.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.remote.OnBoarding360Repository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.UUID;

import javax.inject.Provider;

/** The update check asks the backend and notifies only when a newer version is published. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesWorkerTest {

    private Backend360 backend;
    private Application app;
    private SimpleWorkerFactory workerFactory;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        // The property must be set before the Retrofit instance is built on the next line, because
        // the repository is created only once here.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        app = RuntimeEnvironment.getApplication();
        OnBoarding360Repository onBoarding = new OnBoarding360Repository(
                NetworkModule.provideOnBoarding(NetworkModule.provideRetrofitPlataformaControlador()));
        // The factory map is keyed by worker class, and UpdatesWorker.Factory gets the repository
        // through a provider lambda instead of through injection.
        Provider<ChildWorkerFactory> updates = () -> new UpdatesWorker.Factory(() -> onBoarding);
        workerFactory = new SimpleWorkerFactory(Collections.singletonMap(UpdatesWorker.class, updates));
        // The shadow records posted notifications so the tests can count and inspect them.
        notifications = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        // Closing the backend and clearing the property keeps this URL from carrying over to later
        // tests.
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private ListenableWorker updatesWorker() {
        // Empty input data and tags, a direct executor (Runnable::run) so the work runs on the
        // calling thread, and this same factory; the remaining collaborators are left null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, workerFactory, null, null);
        // createWorker looks the class name up in the factory map, so the worker receives the
        // repository built in setUp.
        return workerFactory.createWorker(app, UpdatesWorker.class.getName(), parameters);
    }

    private void runUpdatesWorker() throws Exception {
        // get() blocks until the work finishes, and success is required before notifications are
        // inspected.
        assertEquals(ListenableWorker.Result.success(), updatesWorker().startWork().get());
        // doWork waits for the backend's answer, so the notification is already posted here.
        long end = System.currentTimeMillis() + 3_000;
        // Even so, it idles the main looper for up to 3 seconds until a notification shows up, and
        // when none is expected the loop simply runs to its limit.
        while (notifications.size() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aNewerPublishedVersionIsNotified() throws Exception {
        // Publishes build 25 of this apk name with a download URL and release notes, and the notes
        // become the notification's expanded text.
        backend.versions.publish("360Retail_develop.apk", 25, "http://127.0.0.1/apk/25.apk", "Mejoras de llamadas");

        runUpdatesWorker();

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("360_UPDATES", notification.getChannelId());
        assertEquals("Hay una nueva versión de la app 360", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Mejoras de llamadas", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The notification must carry a content intent that opens when tapped.
        assertNotNull(notification.contentIntent);
    }

    @Test
    public void aCheckTheBackendDoesNotAnswerIsRetried() throws Exception {
        // With the backend closed the request fails, and the worker asks for a retry instead of
        // failing, posting nothing.
        backend.close();
        assertEquals(ListenableWorker.Result.retry(), updatesWorker().startWork().get());
        assertEquals(0, notifications.size());
    }

    @Test
    public void theInstalledVersionIsNotNotified() throws Exception {
        backend.versions.publish("360Retail_develop.apk", 24, "http://127.0.0.1/apk/24.apk", "Actual");

        runUpdatesWorker();

        assertEquals(0, notifications.size());
    }
}
