/*
 * Exercises the update flow against a Backend360 that publishes version 25: the home's options
 * menu runs an update check that posts a notification, and tapping it opens
 * UpdateDownloadFragment. While no download of that version is recorded, the screen enqueues a
 * DownloadManager request for the published URL; once the shadowed download succeeds and its path
 * is stored in Room, a second check and tap starts an install intent instead. checkAndTap repeats
 * the check-and-tap path, and the test drives the downloads through Robolectric's DownloadManager
 * shadow.
 */
package com.global.imac.global360.ui.feature;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.ui.feature.home.HomeHostFragment;
import com.global.imac.global360.ui.feature.home.HomeOptionsMenuDialogFragment;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The options menu's update check notifies; its tap opens the update screen, which downloads the version, then installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadFragmentTest {

    /**
     * The published download URL; the test compares the screen's request against it and writes the
     * downloaded file itself.
     */
    private static final String URL = "http://127.0.0.1/apk/25.apk";
    /**
     * Shared by the class and started before the application's first network calls.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Published before the app starts, under the name the update check asks for.
        backend.versions.publish("360Retail_develop.apk", 25, URL, "Mejoras de jornada");
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /** Checks for an update from the home's options menu and taps the notification: the app opens on the update screen. */
    private static MainActivity checkAndTap(MainActivity home) throws InterruptedException {
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared so the wait for exactly one notification and the get(0) below only see this
        // check's notification, since the helper runs twice.
        notifications.cancelAll();
        AppScreens.shown(home, HomeHostFragment.class).requireView().findViewById(R.id.btn_user_info_dots).performClick();
        // The dialog fragment is added before its view exists, so the wait requires both before
        // the update button is looked up.
        await(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(dialog -> dialog instanceof HomeOptionsMenuDialogFragment && dialog.getView() != null));
        home.getSupportFragmentManager().getFragments().stream().filter(HomeOptionsMenuDialogFragment.class::isInstance)
                .map(DialogFragment.class::cast).findFirst().get().requireView().findViewById(R.id.btn_home_options_update).performClick();
        await(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The tapped notification's intent opens a new activity, which must show the update
        // screen.
        MainActivity activity = AppScreens.open(shadowOf(notification.contentIntent).getSavedIntent());
        assertNotNull(AppScreens.shown(activity, UpdateDownloadFragment.class));
        return activity;
    }

    private static String text(MainActivity activity, int view) {
        // Assumes the id names a TextView in the activity's current layout.
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    @Test
    public void theNotifiedUpdateIsDownloadedFromItsUrlThenOpenedForInstallation() throws Exception {
        // As on a device, the public Download folder is in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The daily work's download of the same version fails.
        await(() -> downloads.getRequestCount() == 1);
        shadowOf(downloads.getRequest(0)).setStatus(DownloadManager.STATUS_FAILED);
        AppScreens.stored(database -> AppScreens.appUser(database, "360-7", "device-7", "1"));
        MainActivity home = AppScreens.launch(null);

        MainActivity screen = checkAndTap(home);
        assertEquals("Mejoras de jornada", text(screen, R.id.tvUpdateDescription));
        // A second request proves the update screen enqueued its own download because none was
        // recorded.
        await(() -> downloads.getRequestCount() == 2);
        assertEquals("No existe un apk con esta version descargada.", text(screen, R.id.tvUpdateMessage));
        assertEquals(URL, shadowOf(downloads.getRequest(1)).getUri().toString());
        // No install is started while the version is not yet downloaded.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The download manager saves the file; the screen's download records it.
        DownloadManager.Request download = downloads.getRequest(1);
        // The shadow never fetches the file, so three bytes are written at the request's
        // destination before it is marked successful.
        File apk = new File(shadowOf(download).getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        shadowOf(download).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // A separate database handle polls the version repository on the io scheduler until a path
        // is recorded for version 25, then it is closed.
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        VersionAppLocalRepository versions = new VersionAppLocalRepository(new RoomModule(app).providesVersionAppDao(database));
        await(() -> !versions.getPathOfVersionWasDownloaded("25").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        database.close();

        MainActivity installing = checkAndTap(home);
        // The install intent is started asynchronously after the screen opens, so the test waits
        // for it.
        await(() -> shadowOf(installing).peekNextStartedActivity() != null);
        Intent install = shadowOf(installing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // A content URI lets the installer read the file through the resolver; reading it back
        // must yield the same three bytes.
        assertEquals("content", install.getData().getScheme());
        try (InputStream installed = app.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(new byte[] {1, 2, 3}, installed.readAllBytes());
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Still two requests: with a recorded download the screen installs without downloading
        // again.
        assertEquals(2, downloads.getRequestCount());
    }
}
