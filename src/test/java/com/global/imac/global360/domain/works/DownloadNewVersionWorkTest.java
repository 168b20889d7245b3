package com.global.imac.global360.domain.works;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.work.SimpleWorkerFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** A5: the daily work the app schedules downloads a required new version and records it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNewVersionWorkTest {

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

    @Test
    public void aRequiredVersionIsDownloadedAndRecorded() throws Exception {
        backend.versions.publish(Constants.getUrlToUpdateApp(), 25, "http://127.0.0.1/apk/25.apk", "Mejoras");
        Application360 app = (Application360) RuntimeEnvironment.getApplication();
        SimpleWorkerFactory factory = app.getApplicationComponent().factory();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, factory, null, null);
        ListenableWorker worker = factory.createWorker(app, DownloadNewVersionWork.class.getName(), parameters);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<ListenableWorker.Result> result = executor.submit(() -> worker.startWork().get());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (int i = 0; i < 500 && downloads.getRequestCount() == 0; i++) {
            Thread.sleep(10);
        }
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://127.0.0.1/apk/25.apk", shadowOf(request).getUri().toString());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        assertEquals(ListenableWorker.Result.success(), result.get());
        executor.shutdown();
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        VersionDownloadEntity recorded = new VersionAppLocalRepository(new RoomModule(app).providesVersionAppDao(database))
                .getByVersionApk("25").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(shadowOf(request).getDestination().toString(), recorded.getPathFile());
        database.close();
    }
}
