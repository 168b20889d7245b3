/*
 * Exercises the snap camera screen in Robolectric with two local servers for each test: the app
 * backend, whose messenger records sent messages, and a local S3 server that holds uploaded files.
 * Both are started and the app is pointed at them through system properties before any activity is
 * built. Three tests open the screen through an explicit deep link, tap the shutter, then check
 * the stored object and the recorded message, or check that an error dialog appears and the screen
 * stays. The last test opens the screen from a chat room's button: a tap must yield a jpg and a
 * two-second hold an mp4, each then shown back in the room.
 */
package com.global.imac.global360.ui.feature.communications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.remote.SubirS3;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.chat.ChatFragment;
import com.global.imac.global360.util.PreferencesManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import s3local.S3Local;

/** A photo taken on the snap screen is uploaded and sent to the chat. */
@RunWith(RobolectricTestRunner.class)
public class VideoSnapFragmentTest {

    /**
     * The URL prefix the app is expected to build file links from; removing it from a message URL
     * leaves the object key in the local bucket.
     */
    private static final String BUCKET_URL = "https://example-bucket.s3.amazonaws.com/";

    private Backend360 backend;
    private S3Local s3;
    private MainActivity activity;
    private NavController navController;

    @Before
    public void startServers() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        s3 = S3Local.start();
        // The bucket must exist before any upload, and the property sends the uploader to this
        // server instead of a remote one.
        s3.createBucket("example-bucket");
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
    }

    @After
    public void stopServers() {
        Chat360Socket.getInstance().offSocket();
        System.clearProperty(SubirS3.LOCAL_URL_PROPERTY);
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
        s3.close();
        backend.close();
    }

    /**
     * Alternates 100 ms of main-looper time with 20 ms of real time, so both posted UI work and
     * background threads make progress; after 600 rounds, about 60 s of looper time, the final
     * assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Gives 0 while no destination is current, so comparisons with real ids fail until navigation
     * has happened.
     */
    private int current() {
        NavDestination destination = navController.getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** Launches the app and follows an explicit link to the snap screen of a chat. */
    private void openSnap(String id360Chat) throws InterruptedException {
        // A MAIN intent without data starts the app as the launcher would, with no link in it.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_application)).getNavController();
        // Waits until the start navigation has settled on login before the link is handled.
        await(() -> current() == R.id.loginFragment);
        Bundle args = new Bundle();
        args.putString("id360", "360-1");
        args.putString("id360Chat", id360Chat);
        args.putString("nombreChat", "Luis");
        Intent link = new NavDeepLinkBuilder(activity).setGraph(R.navigation.navigation)
                .setDestination(R.id.videoSnapFragment).setArguments(args)
                .createTaskStackBuilder().editIntentAt(0);
        // Without the task flags that the builder sets, handleDeepLink navigates inside this
        // NavController instead of restarting the activity in a new task.
        link.setFlags(0);
        navController.handleDeepLink(link);
        // R.id.button is the shutter, so once it is found the snap screen's views are up.
        await(() -> activity.findViewById(R.id.button) != null);
    }

    /** A tap on the shutter button, as a finger gives it. */
    private void tapShutter() {
        // A zero hold sends down and up with no looper time between them.
        pressShutter(Duration.ZERO);
    }

    /** The shutter button held down for a while, then released. */
    private void pressShutter(Duration held) {
        View button = activity.findViewById(R.id.button);
        // Both events share one down time; the up event is stamped 50 ms past the current uptime,
        // after the hold has moved the clock on.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling the main looper for the hold moves the clock forward between the two touches; the
        // room test relies on this when a two-second hold yields a video.
        shadowOf(Looper.getMainLooper()).idleFor(held);
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void aTapTakesAPhotoThatIsUploadedAndSentToTheChatThenTheScreenCloses() throws Exception {
        openSnap("360-2");
        tapShutter();
        // messagesTo lists the messages the backend recorded for a recipient id.
        await(() -> backend.messenger.messagesTo("360-2").size() == 1);

        JsonObject message = backend.messenger.messagesTo("360-2").get(0);
        assertEquals("360-1", message.get("id360").getAsString());
        assertEquals("jpg", message.get("formato").getAsString());
        String url = message.get("mensaje").getAsString();
        // The key holds the sender and recipient ids and the jpg format under a public path,
        // followed by a file-name prefix.
        assertTrue(url, url.startsWith(BUCKET_URL + "public/360-1/360-2/jpg/Claro360_Claro360_"));
        byte[] photo = s3.object("example-bucket", url.substring(BUCKET_URL.length()));
        assertNotNull(photo);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored object is an actual JPEG
        // image.
        assertEquals((byte) 0xFF, photo[0]);
        assertEquals((byte) 0xD8, photo[1]);
        // Leaving the snap destination is the sign the screen closed after sending.
        await(() -> current() != R.id.videoSnapFragment);
    }

    @Test
    public void aRefusedMessageIsShownAndTheScreenStays() throws Exception {
        // With no chat id the server refuses, and its reason becomes the dialog text; nothing may
        // be recorded under the string "null".
        openSnap(null);
        tapShutter();
        await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && "El mensaje necesita remitente, chat y contenido"
                    .equals(shadowOf(dialog).getMessage().toString());
        });
        List<JsonObject> sent = backend.messenger.messagesTo("null");
        assertTrue(sent.isEmpty());
        assertEquals(R.id.videoSnapFragment, current());
    }

    @Test
    public void aFailedUploadIsShownAndTheScreenStays() throws Exception {
        // A fresh server without the bucket makes the upload fail, so the upload error dialog
        // shows and no message is sent.
        s3.close();
        s3 = S3Local.start();
        System.setProperty(SubirS3.LOCAL_URL_PROPERTY, s3.url());
        openSnap("360-2");
        tapShutter();
        await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && "No fue posible enviar el archivo, intenta más tarde"
                    .equals(shadowOf(dialog).getMessage().toString());
        });
        assertTrue(backend.messenger.messagesTo("360-2").isEmpty());
        assertEquals(R.id.videoSnapFragment, current());
    }

    /** The snap screen opened from a room's button, its photo or video then back in the room. */
    private void snapFromTheRoom(Duration held, int rows) throws InterruptedException {
        // rows is the number of rows the room must reach after coming back, so the wait checks
        // that the row at index rows - 1 exists.
        activity.findViewById(R.id.btnSnap).performClick();
        await(() -> activity.findViewById(R.id.button) != null);
        pressShutter(held);
        await(() -> current() == R.id.chatFragment && AppScreens.row(activity, R.id.rvMessages, rows - 1) != null);
    }

    @Test
    public void theRoomsSnapButtonSendsAPhotoAndAVideoThatReachTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "360-1");
        backend.commute.createRoom("room-1", true, "Ventas", "360-1");
        activity = AppScreens.launch("myapp://chatFragment?idRoom=room-1");
        navController = AppScreens.navController(activity);
        AppScreens.shown(activity, ChatFragment.class);

        // A tap gives one photo row; the two-second hold then adds a video as the second row.
        snapFromTheRoom(Duration.ZERO, 1);
        assertTrue(AppScreens.rowText(activity, R.id.rvMessages, 0, R.id.messageText).matches("Claro360_Claro360_\\d+\\.jpg"));
        snapFromTheRoom(Duration.ofSeconds(2), 2);
        String video = AppScreens.rowText(activity, R.id.rvMessages, 1, R.id.messageText);
        assertTrue(video, video.matches("Claro360_Claro360_Snap\\d+\\.mp4"));
        List<JsonObject> sent = backend.messenger.messagesTo("room-1");
        // Index 1 is the video, the second message recorded for the room.
        String url = sent.get(1).get("mensaje").getAsString();
        assertEquals("mp4", sent.get(1).get("formato").getAsString());
        byte[] recorded = s3.object("example-bucket", url.substring(BUCKET_URL.length()));
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type, so the stored recording is an MP4
        // container.
        assertEquals("ftyp", new String(recorded, 4, 4));
    }
}
