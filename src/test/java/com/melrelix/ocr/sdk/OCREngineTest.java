/*
 * Drives OCREngine the way a host app does, against an in-process OcrServer. The server knows one
 * project, its package name and API key, and serves the bundled ocr.db as version 1. The engine
 * finds the server through the melrelix.ocr.baseUrl system property. configure and text detection
 * answer through callbacks, so the await helper idles the main looper until an answer appears.
 * Tests cover installing the database once, a wrong key, detection on a card image drawn with
 * native graphics, and an OCRActivity subclass that configures its engine when created.
 */
package com.melrelix.ocr.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;

import com.melrelix.ocr.sdk.database.DatabaseHelper;
import com.melrelix.ocr.sdk.models.OCRResult;
import com.melrelix.ocr.sdk.models.SimpleResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import ocrserver.OcrServer;

/** M1: the OCR engine as a host app drives it, against the OCR server replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OCREngineTest {

    private static final String PROJECT = "identity";
    private static final String API_KEY = "key-123";

    private OcrServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new OcrServer();
        // Registers the project with this app's package name and key, and a different key is
        // refused, as the wrong-key test shows.
        server.registerProject(PROJECT, context.getPackageName(), API_KEY);
        // Publishes the bundled database bytes as version 1, so a first configure downloads it and
        // a later one finds nothing newer.
        server.publishDatabase(Files.readAllBytes(Paths.get("src/main/assets/ocr.db")), 1);
        // Must be set before any engine contacts the server.
        System.setProperty("melrelix.ocr.baseUrl", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("melrelix.ocr.baseUrl");
        server.close();
    }

    @Test
    public void configureInstallsTheServersDatabaseOnce() {
        // A first configure succeeds with code 1 after one download. It records version 1 and
        // leaves ocr.db in the files dir, with no temporary new_ocr.db behind.
        SimpleResponse first = configure(new OCREngine(PROJECT, API_KEY));
        assertTrue(first.getSuccess());
        assertEquals(1, (int) first.getCode());
        assertEquals(1, server.getDownloadCount());
        assertEquals(1, (int) new DatabaseHelper(context).getCurrentVersion());
        assertTrue(new File(context.getFilesDir(), "ocr.db").exists());
        assertFalse(new File(context.getFilesDir(), "new_ocr.db").exists());

        // A new engine on the same app finds version 1 already installed, so it returns code 0 and
        // the download count stays at 1.
        SimpleResponse second = configure(new OCREngine(PROJECT, API_KEY));
        assertTrue(second.getSuccess());
        assertEquals(0, (int) second.getCode());
        assertEquals(1, server.getDownloadCount());
    }

    @Test
    public void wrongApiKeyIsReportedAsCodeMinusOne() {
        // A wrong key fails with code -1, before anything is downloaded.
        SimpleResponse response = configure(new OCREngine(PROJECT, "not-the-key"));

        assertFalse(response.getSuccess());
        assertEquals(-1, (int) response.getCode());
        assertEquals(0, server.getDownloadCount());
    }

    @Test
    public void performTextDetectionReadsThePrintedFields() throws Exception {
        OCREngine engine = new OCREngine(PROJECT, API_KEY);
        configure(engine);
        // Detection runs only after both configure and initOpenCV have been called on this engine.
        engine.initOpenCV();

        // An ID front 856x540 with the name and the CURP printed inside their field regions.
        Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(30);
        // Baselines 165 and 205 give two name lines, which the engine joins with a newline, and
        // the CURP line keeps its label, which the result must not contain.
        canvas.drawText("GARCIA LOPEZ", 270, 165, paint);
        canvas.drawText("JUAN", 270, 205, paint);
        canvas.drawText("CURP GALJ050115HMCRPNA3", 270, 365, paint);

        AtomicReference<OCRResult> result = new AtomicReference<>();
        // A null second argument and the FrontINENew document; the result arrives through the
        // callback and is awaited like configure.
        engine.performTextDetection(card, null, "FrontINENew", result::set);
        OCRResult ocrResult = await(result::get);

        assertTrue(ocrResult.getError(), ocrResult.getSuccess());
        JSONObject data = ocrResult.getData();
        assertEquals("GARCIA LOPEZ\nJUAN", data.getString("name"));
        assertEquals("GALJ050115HMCRPNA3", data.getString("curp"));
        // A field with nothing printed in its region is left out of the JSON rather than set
        // empty.
        assertFalse(data.has("expeditionNumber"));
    }

    @Test
    public void ocrActivityConfiguresTheEngineOfItsHost() {
        // setup() runs onCreate, so the activity's engine is configured with the project and key
        // set by the subclass.
        HostOcrActivity activity = Robolectric.buildActivity(HostOcrActivity.class).setup().get();

        assertTrue(activity.ocr.getAvailableDocuments().contains("FrontINENew"));
        // The download happens in the background, so the test waits until the server has served at
        // least one.
        await(() -> server.getDownloadCount() > 0 ? true : null);
    }

    /** A host app's activity: sets its project and key before OCRActivity.onCreate reads them. */
    public static class HostOcrActivity extends OCRActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Assigned before super.onCreate, because the parent reads these fields there.
            projectName = PROJECT;
            apiKey = API_KEY;
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Collects the callback's answer in an AtomicReference and blocks until it is set.
     */
    private SimpleResponse configure(OCREngine engine) {
        AtomicReference<SimpleResponse> response = new AtomicReference<>();
        engine.configure(context, response::set);
        return await(response::get);
    }

    /**
     * Polls every 10 ms for up to 60 seconds, idling the main looper so posted callbacks run. Null
     * means "no answer yet", so a supplier must turn non-null only when done, as the download
     * check does with true or null.
     */
    private static <T> T await(Supplier<T> answer) {
        long end = System.currentTimeMillis() + 60_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer within 60 s", answer.get());
        return answer.get();
    }
}
