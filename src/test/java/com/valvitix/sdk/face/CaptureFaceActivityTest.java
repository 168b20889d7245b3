/*
 * Launches CaptureFaceActivity under Robolectric with a FadConfig and feeds JPEG bytes to
 * onPictureTaken, as the camera would, then waits for the activity to finish or show a toast. With
 * event tracking on, a picture is accepted, the local ManagerServer records one proof-of-life
 * event, and the selfie is written to a file and to multimedia_data. With tracking off, a picture
 * without a face is refused and one with a face is accepted. A selfie whose folder cannot be
 * created is reported and the capture goes on.
 */
package com.valvitix.sdk.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.ClientConfig;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.util.CryptManager;
import com.valvitix.sdk.commons.util.StringUtils;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.face.ui.capture.CaptureFaceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import managerserver.ManagerServer;

@RunWith(RobolectricTestRunner.class)
public class CaptureFaceActivityTest {

    private ManagerServer server;
    private SupportSQLiteDatabase sql;

    @After
    public void tearDown() {
        // Clears the tables this class fills through FadDatabase.getInstance, so no configuration
        // or media rows carry over into another test.
        sql.execSQL("DELETE FROM configuration");
        sql.execSQL("DELETE FROM multimedia_data");
        // Only the first test starts a server.
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void acceptedProofOfLifeSavesTheSelfieAndReturnsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = new ManagerServer();
        server.registerClient("sdk-client", "sdk-secret");
        server.registerUser("ana", "s3cret");
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        // The same encoded keys and encrypted values as in the authentication, matching the client
        // and user registered above.
        prefs.edit()
                .putString(StringUtils.encode("credential_u"), CryptManager.encryptStr(prefs, "ana"))
                .putString(StringUtils.encode("credential_p"), CryptManager.encryptStr(prefs, "s3cret"))
                .putString(StringUtils.encode("credential_client"), CryptManager.encryptStr(prefs, "sdk-client"))
                .putString(StringUtils.encode("credential_secret"), CryptManager.encryptStr(prefs, "sdk-secret"))
                .putString(StringUtils.encode("credential_grant_type"), CryptManager.encryptStr(prefs, "password"))
                .commit();
        sql = FadDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // The process is not completed, and its endPoint points at the local server, which is
        // where the event is recorded.
        sql.execSQL("INSERT INTO configuration (processId, endPoint, certificatePinning, completed) VALUES (?,?,?,?)",
                new Object[]{"p-1", server.getBaseUrl(), "{}", 0});
        FadConfig config = new FadConfig(new FaceConfig("p-1"));
        config.setProcessId("p-1");
        // Only this test turns event tracking on; the others leave it off.
        config.setEventTracking(true);
        config.setClientConfig(new ClientConfig(0, 3));
        CaptureFaceActivity activity = start(config);

        // The camera delivers the picture taken once the face is in place.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64 x 48 all-black image, which is accepted on this path although it has no face
        // content.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        activity.onPictureTaken(jpeg.toByteArray());
        // Polls until the activity finishes, within the bound set in await.
        await(activity::isFinishing);

        // Exactly one event is expected, recorded under the process id.
        assertEquals(Arrays.asList("PROOF_LIFE_CORRECT"), server.getEvents("p-1"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // photoUrl holds a file path, and the file must hold the JPEG bytes unchanged.
        File selfie = new File(shadowOf(activity).getResultIntent().getStringExtra("photoUrl"));
        assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(selfie.toPath()));
        // The same bytes are also stored as a blob under process p-1 with the name selfie.
        try (android.database.Cursor stored = sql.query("SELECT data FROM multimedia_data WHERE processId = ? AND name = ?", new Object[]{"p-1", "selfie"})) {
            assertTrue(stored.moveToFirst());
            assertArrayEquals(jpeg.toByteArray(), stored.getBlob(0));
        }
    }

    @Test
    public void withoutEventTrackingOnlyAPictureWithAFaceIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        sql = FadDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        FadConfig config = new FadConfig(new FaceConfig("p-2"));
        config.setProcessId("p-2");
        CaptureFaceActivity activity = start(config);

        // A blank frame has no face: refused, the camera goes on.
        ByteArrayOutputStream blank = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", blank);
        activity.onPictureTaken(blank.toByteArray());
        // The toast is awaited because it may appear after onPictureTaken returns.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.face_invalid_capture), ShadowToast.getTextOfLatestToast());
        // The activity stays open, so the next picture can be delivered to it right away.
        assertFalse(activity.isFinishing());

        // face.jpg: the face of scikit-image's astronaut.png (Debian's python3-skimage; a NASA
        // photo, public domain), cut and reduced to 96x96 grey.
        byte[] face = Files.readAllBytes(new File("src/test/resources/face.jpg").toPath());
        // Accepted without any server, configuration row or stored credentials in this test.
        activity.onPictureTaken(face);
        await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File selfie = new File(shadowOf(activity).getResultIntent().getStringExtra("photoUrl"));
        assertArrayEquals(face, Files.readAllBytes(selfie.toPath()));
    }

    @Test
    public void aSelfieThatCannotBeWrittenIsToldAndTheCaptureGoesOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        sql = FadDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // A file holds the place of the process's folder, so the selfie cannot be written there.
        File folder = new File(context.getFilesDir(), "temp/p-4");
        folder.getParentFile().mkdirs();
        // A one-byte file is written once temp exists, so only the p-4 path is blocked.
        Files.write(folder.toPath(), new byte[]{1});
        FadConfig config = new FadConfig(new FaceConfig("p-4"));
        config.setProcessId("p-4");
        CaptureFaceActivity activity = start(config);

        activity.onPictureTaken(Files.readAllBytes(new File("src/test/resources/face.jpg").toPath()));
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // The save failure is reported with its own message, distinct from the invalid-face one.
        assertEquals(context.getString(R.string.save_face_error_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static CaptureFaceActivity start(FadConfig config) {
        Context context = RuntimeEnvironment.getApplication();
        // The module is created with the config before the activity starts, and the intent carries
        // only the frontCamera extra.
        new FadModule(context, config);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(context, CaptureFaceActivity.class).putExtra("frontCamera", true);
        // setup() creates, starts and resumes the activity before any picture is delivered.
        return Robolectric.buildActivity(CaptureFaceActivity.class, intent).setup().get();
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about 5 seconds in all, idling the main looper
     * each time so that main-thread work posted by the activity runs. It returns silently when
     * time runs out, which leaves the assertions that follow to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
