/*
 * Robolectric tests of the SDK's default capture provider against a local OCR server. Setup
 * registers a project on that server, publishes the OCR database from the app's assets and points
 * the OCR base URL system property at it; teardown clears the property and closes the server. The
 * OCR test initializes the provider and builds an INE whose front is a generated card image. It
 * then runs OCR and polls the main looper until the field list arrives. The second test feeds
 * processCapture result codes and intents and checks what its callback receives.
 */
package com.valvitix.sdk.identity.ui.capture.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import ocrserver.OcrServer;

/** The SDK's own capture provider reads a captured side through the OCR engine. */
@RunWith(RobolectricTestRunner.class)
public class DefaultCaptureIDImplTest {

    private OcrServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new OcrServer();
        // Module name "identity" and key "key-123" here are the ones the test's provider
        // configuration sends.
        server.registerProject("identity", context.getPackageName(), "key-123");
        // Database version 1, read from the app's asset file by a path relative to the working
        // directory.
        server.publishDatabase(Files.readAllBytes(Paths.get("src/main/assets/ocr.db")), 1);
        System.setProperty("melrelix.ocr.baseUrl", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM do not read the URL of a closed server.
        System.clearProperty("melrelix.ocr.baseUrl");
        server.close();
    }

    @Test
    public void capturedFrontIsReadIntoTheFieldsByTheirOcrAliases() throws Exception {
        DefaultCaptureIDImpl provider = new DefaultCaptureIDImpl();
        ProviderConfiguration configuration = new Gson().fromJson(
                "{\"ocrModuleName\":\"identity\",\"ocrApiKey\":\"key-123\"}", ProviderConfiguration.class);
        AtomicReference<String> initialized = new AtomicReference<>();
        // initialize answers through its callback, success storing "ok" and failure its message,
        // and await waits for either.
        provider.initialize(context, configuration, new CaptureIDProvider.InitializeCallback() {
            @Override public void onSuccess() { initialized.set("ok"); }
            @Override public void onFail(String errorMsg) { initialized.set(errorMsg); }
        });
        assertEquals("ok", await(initialized::get));

        IdentityDocument ine = new IdentityDocument("credencial");
        DocumentCapture front = new DocumentCapture();
        front.setOcrAlias("FrontINENew");
        front.setFileURI(frontImage().getAbsolutePath());
        ine.getDocumentCaptureList().add(front);
        // Fields are matched to OCR results by alias; "name$0" and "name$1" feed surname and given
        // name, as the assertions below show.
        alias(ine, "apellidos", "name$0");
        alias(ine, "nombre", "name$1");
        alias(ine, "curp", "curp");
        alias(ine, "domicilio", "address");
        // Set after alias, which clears the value, so "CALLE 1" acts as the earlier capture the
        // test expects to survive.
        ine.setFieldValue("domicilio", "CALLE 1");
        alias(ine, "emision", "expeditionNumber");

        AtomicReference<List<CaptureField>> fields = new AtomicReference<>();
        provider.processOCR(ine, new CaptureIDProvider.ProcessOCRCallback() {
            @Override public void onOCRComplete(List<CaptureField> fieldList) { fields.set(fieldList); }
            @Override public void onOCRError(String errorMessage) { }
        }, false, false);

        // Five fields come back, one per aliased field, including the two the card does not print.
        assertEquals(5, await(fields::get).size());
        assertEquals("GARCIA LOPEZ", ine.getFieldValue("apellidos"));
        assertEquals("JUAN", ine.getFieldValue("nombre"));
        assertEquals("GALJ050115HMCRPNA3", ine.getFieldValue("curp"));
        // Not read: a value captured earlier stays, an empty one is cleared.
        assertEquals("CALLE 1", ine.getFieldValue("domicilio"));
        assertEquals("", ine.getFieldValue("emision"));
    }

    @Test
    public void captureResultHandsOnTheImageOrTheReasonItFailed() {
        DefaultCaptureIDImpl provider = new DefaultCaptureIDImpl();
        AtomicReference<Object> outcome = new AtomicReference<>();
        CaptureIDProvider.ProcessCaptureCallback callback = new CaptureIDProvider.ProcessCaptureCallback() {
            @Override public void onCaptureComplete(Bundle values) { outcome.set(values.getString("imageUrl")); }
            @Override public void onCaptureFail(String failReason) { outcome.set("failed: " + failReason); }
        };

        // On success the "result" extra is handed on as the Bundle's "imageUrl".
        provider.processCapture(Activity.RESULT_OK, new Intent().putExtra("result", "/captures/1_front.png"), callback);
        assertEquals("/captures/1_front.png", outcome.get());

        provider.processCapture(Activity.RESULT_CANCELED, new Intent().putExtra("code", "CAPTURE_TIMEOUT"), callback);
        assertEquals("failed: CAPTURE_TIMEOUT", outcome.get());
        // Without an intent the failure reason falls back to USER_CANCELED.
        provider.processCapture(Activity.RESULT_CANCELED, null, callback);
        assertEquals("failed: USER_CANCELED", outcome.get());
    }

    private static void alias(IdentityDocument document, String field, String ocrAlias) {
        // The null value is set first so the field exists in getFields() when the next line reads
        // it.
        document.setFieldValue(field, null);
        document.getFields().get(field).setOcrAlias(ocrAlias);
    }

    /** An ID front 856x540 with the name and the CURP printed inside their field regions. */
    private File frontImage() throws Exception {
        BufferedImage card = new BufferedImage(856, 540, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = card.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 856, 540);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString("GARCIA LOPEZ", 270, 165);
        g.drawString("JUAN", 270, 205);
        g.drawString("CURP GALJ050115HMCRPNA3", 270, 365);
        g.dispose();
        // Written as PNG into the app cache; the capture's file URI is its absolute path.
        File file = new File(context.getCacheDir(), "1_front.png");
        ImageIO.write(card, "png", file);
        return file;
    }

    /**
     * Polls up to 1200 rounds of 25 ms (about 30 s), draining the main looper before each sleep so
     * posted callbacks can set the value; a value still null then fails assertNotNull.
     */
    private static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 1200 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(value.get());
        return value.get();
    }
}
