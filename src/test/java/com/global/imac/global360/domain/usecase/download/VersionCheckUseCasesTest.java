/*
 * Runs the two version use cases against a Backend360 test server and a Room database built
 * through the app's own modules. setUp points NetworkModule at the backend through a system
 * property before it builds the repository. tearDown closes the database, stops the server and
 * clears the property. A test publishes a version for the update URL, then calls
 * RequiredDownloadNewVersionAppUseCase, which says whether to download, and
 * GetVersionDownloadedUseCase, which gives the stored file to install. saveDownload records a
 * downloaded file between calls, and failures are compared by message through outcome.
 */
package com.global.imac.global360.domain.usecase.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.model.download.VersionDownloadModel;
import com.global.imac.global360.util.Constants;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Whether a new version must be downloaded, and which downloaded file can be installed. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckUseCasesTest {

    private Backend360 backend;
    private Usuario360Database database;
    private OnBoarding360Repository onBoarding;
    private VersionAppLocalRepository versions;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        // Set before any NetworkModule provider runs, so the Retrofit built below addresses this
        // backend.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        Application app = RuntimeEnvironment.getApplication();
        RoomModule room = new RoomModule(app);
        database = room.provideUsuario360Database(app);
        onBoarding = new OnBoarding360Repository(NetworkModule.provideOnBoarding(NetworkModule.provideRetrofitPlataformaControlador()));
        versions = new VersionAppLocalRepository(room.providesVersionAppDao(database));
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * Blocks on the io scheduler and returns "ok " plus the value, or the failure's message.
     * blockingGet wraps a checked exception in a RuntimeException, so the cause's message is taken
     * when there is one, otherwise the exception's own.
     */
    private static <T> String outcome(Single<T> single) {
        try {
            return "ok " + single.subscribeOn(Schedulers.io()).blockingGet();
        } catch (RuntimeException e) {
            return (e.getCause() != null ? e.getCause() : e).getMessage();
        }
    }

    private File saveDownload(String version) throws Exception {
        File apk = File.createTempFile("360Retail", ".apk");
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        VersionDownloadEntity entity = new VersionDownloadEntity();
        entity.setVersionApkDownloaded(version);
        entity.setPathFile("file://" + apk.getAbsolutePath());
        versions.insertVersionAppDownloaded(entity).subscribeOn(Schedulers.io()).blockingGet();
        return apk;
    }

    @Test
    public void aNewerVersionIsDownloadedOnceAndItsFileIsThenTheOneToInstall() throws Exception {
        // Version 25 is newer than the app, while the second test shows that 24 needs no update.
        backend.versions.publish(Constants.getUrlToUpdateApp(), 25, "http://127.0.0.1/apk/25.apk", "Mejoras");

        VersionDownloadModel required = new RequiredDownloadNewVersionAppUseCase(onBoarding, versions).run()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("25", required.getVersionApkDownloaded());
        assertEquals("http://127.0.0.1/apk/25.apk", required.getUrl());
        // No record exists yet for 25, so there is nothing to install.
        assertEquals("No existe un apk con esta version descargada.",
                outcome(new GetVersionDownloadedUseCase(onBoarding, versions).run()));

        File apk = saveDownload("25");
        // Once 25 is recorded with a file that exists, the check no longer asks for it.
        assertEquals("Ya se ha descargado esta version anterioremente y aun existe el archivo descargado",
                outcome(new RequiredDownloadNewVersionAppUseCase(onBoarding, versions).run()));
        VersionDownloadModel downloaded = new GetVersionDownloadedUseCase(onBoarding, versions).run()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("file://" + apk.getAbsolutePath(), downloaded.getPathFile());

        // Deleting the file leaves the record in place; nothing can then be installed and the
        // download is required again.
        apk.delete();
        assertEquals("Hay un registro, pero el archivo descargado ya no existe",
                outcome(new GetVersionDownloadedUseCase(onBoarding, versions).run()));
        assertEquals("25", new RequiredDownloadNewVersionAppUseCase(onBoarding, versions).run()
                .subscribeOn(Schedulers.io()).blockingGet().getVersionApkDownloaded());
    }

    @Test
    public void anUpToDateAppHasNothingToDownload() {
        // Publishing 24 makes both use cases fail with the same message.
        backend.versions.publish(Constants.getUrlToUpdateApp(), 24, "http://127.0.0.1/apk/24.apk", "Actual");
        assertEquals("No require actualización", outcome(new RequiredDownloadNewVersionAppUseCase(onBoarding, versions).run()));
        assertEquals("No require actualización", outcome(new GetVersionDownloadedUseCase(onBoarding, versions).run()));
    }
}
