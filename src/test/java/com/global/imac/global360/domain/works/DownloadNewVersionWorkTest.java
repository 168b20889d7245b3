/*
 * Checks the version work that the app schedules when it starts, using Robolectric's
 * DownloadManager shadow and a Backend360 server shared by the class. The backend and version 25
 * are in place before each test's application is created, so the app's first check finds the
 * update and its work enqueues a download request. One test completes that request and waits for
 * the Room record of version 25, whose path is the request's destination. The other removes the
 * download and checks that the unique work leaves RUNNING for ENQUEUED. Waiting goes through
 * AppScreens.await.
 */
package com.global.imac.global360.domain.works;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.domain.works.manager.WorkManagerScheduler;
import com.global.imac.global360.util.Constants;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.vavr.control.Try;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** The daily work the app schedules at its start downloads a required new version and records it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNewVersionWorkTest {

    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Published before the app starts, so its first daily check finds it.
        backend.versions.publish(Constants.getUrlToUpdateApp(), 25, "http://127.0.0.1/apk/25.apk", "Mejoras");
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    @Test
    public void theScheduledWorkDownloadsARequiredVersionAndRecordsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The work hands the download to DownloadManager only after querying the backend, so the
        // request appears some time after the app starts.
        await(() -> downloads.getRequestCount() > 0);
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://127.0.0.1/apk/25.apk", shadowOf(request).getUri().toString());
        // Marks the request finished so the work goes on to record it.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        VersionAppLocalRepository versions = new VersionAppLocalRepository(new RoomModule(app).providesVersionAppDao(database));
        // Waits until a path is stored for version 25 before reading the whole record.
        await(() -> !versions.getPathOfVersionWasDownloaded("25").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        VersionDownloadEntity recorded = versions.getByVersionApk("25").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(shadowOf(request).getDestination().toString(), recorded.getPathFile());
        database.close();
    }

    /**
     * Returns the state of the first work under the unique name. Try turns the checked exceptions
     * of Future.get into unchecked ones.
     */
    private static WorkInfo.State state(Application app) {
        return Try.of(() -> WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(WorkManagerScheduler.VERIFY_NEW_VERSION_APP_WORK).get().get(0).getState()).get();
    }

    @Test
    public void aDownloadTheUserRemovesEndsTheWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        await(() -> shadowOf(manager).getRequestCount() > 0);
        // The work is still running while its download is pending.
        assertEquals(WorkInfo.State.RUNNING, state(app));
        // Removes the download with id 0, as a user cancelling it would.
        manager.remove(0);
        await(() -> state(app) != WorkInfo.State.RUNNING);
        // The work repeats daily, so after it ends it goes back to ENQUEUED for its next run.
        assertEquals(WorkInfo.State.ENQUEUED, state(app));
    }
}
