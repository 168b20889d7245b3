package com.global.imac.global360.ui.feature;

import static com.global.imac.global360.AppScreens.await;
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
import android.net.Uri;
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
import com.global.imac.global360.util.Constants;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;

/** A5/H2: the options menu's update check notifies; its tap opens the update screen, which downloads the version, then installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadFragmentTest {

    private static final String DAILY_URL = "http://127.0.0.1/apk/25.apk";
    private static final String NOTIFIED_URL = "http://127.0.0.1/apk/notificada-25.apk";
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Published before the app starts. The options menu asks for "360Retail_develop.apk", the download use cases for "360Retail_develop".
        backend.versions.publish("360Retail_develop.apk", 25, NOTIFIED_URL, "Mejoras de jornada");
        backend.versions.publish(Constants.getUrlToUpdateApp(), 25, DAILY_URL, "Mejoras de jornada");
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private static DownloadManager.Request request(ShadowDownloadManager downloads, String url) {
        for (int i = 0; i < downloads.getRequestCount(); i++) {
            if (url.equals(shadowOf(downloads.getRequest(i)).getUri().toString())) return downloads.getRequest(i);
        }
        return null;
    }

    /** Checks for an update from the home's options menu and taps the notification: the app opens on the update screen. */
    private static MainActivity checkAndTap(MainActivity home) throws InterruptedException {
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.cancelAll();
        AppScreens.shown(home, HomeHostFragment.class).requireView().findViewById(R.id.btn_user_info_dots).performClick();
        await(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(dialog -> dialog instanceof HomeOptionsMenuDialogFragment && dialog.getView() != null));
        home.getSupportFragmentManager().getFragments().stream().filter(HomeOptionsMenuDialogFragment.class::isInstance)
                .map(DialogFragment.class::cast).findFirst().get().requireView().findViewById(R.id.btn_home_options_update).performClick();
        await(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        MainActivity activity = AppScreens.open(shadowOf(notification.contentIntent).getSavedIntent());
        assertNotNull(AppScreens.shown(activity, UpdateDownloadFragment.class));
        return activity;
    }

    private static String text(MainActivity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    @Test
    public void theNotifiedUpdateIsDownloadedFromItsUrlThenOpenedForInstallation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // The daily work's download of the same version fails.
        await(() -> request(downloads, DAILY_URL) != null);
        shadowOf(request(downloads, DAILY_URL)).setStatus(DownloadManager.STATUS_FAILED);
        AppScreens.stored(database -> AppScreens.appUser(database, "360-7", "device-7", "1"));
        MainActivity home = AppScreens.launch(null);

        MainActivity screen = checkAndTap(home);
        assertEquals("Mejoras de jornada", text(screen, R.id.tvUpdateDescription));
        await(() -> request(downloads, NOTIFIED_URL) != null);
        assertEquals("No existe un apk con esta version descargada.", text(screen, R.id.tvUpdateMessage));
        assertNotNull(request(downloads, NOTIFIED_URL));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The download manager saves the file; the screen's download records it.
        DownloadManager.Request download = request(downloads, NOTIFIED_URL);
        File apk = new File(shadowOf(download).getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        shadowOf(download).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Usuario360Database database = new RoomModule(app).provideUsuario360Database(app);
        VersionAppLocalRepository versions = new VersionAppLocalRepository(new RoomModule(app).providesVersionAppDao(database));
        await(() -> !versions.getPathOfVersionWasDownloaded("25").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        database.close();

        MainActivity installing = checkAndTap(home);
        await(() -> shadowOf(installing).peekNextStartedActivity() != null);
        Intent install = shadowOf(installing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(2, downloads.getRequestCount());
    }
}
