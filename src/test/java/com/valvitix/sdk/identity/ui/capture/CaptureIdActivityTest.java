/*
 * Robolectric test of the document camera activity, driven through both sides of an INE. It
 * configures a module with process p-3, builds an identity document with two manual-capture pages
 * and empty fields, and selects it on the module. For each side it clicks the shutter, hands in a
 * drawn picture, confirms the crop, waits for the preview and confirms it. Afterwards it checks
 * that the activity finished with RESULT_OK, that both captures were written to files, and that
 * the front's text filled the INE fields.
 */
package com.valvitix.sdk.identity.ui.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.model.identity.DocumentCapture;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.identity.processor.DrawnCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The document camera screen. Without the classifier model no live frame is accepted, so each
 * side goes through the shutter, the manual crop and the preview; front then back, then it ends.
 * The INE processor reads the front's text.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureIdActivityTest {

    @Test
    public void bothSidesTakenWithTheShutterAreStoredOnTheSelectedDocumentAndTheFrontRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FadConfig config = new FadConfig(new IdentityConfig());
        config.setProcessId("p-3");
        FadModule module = new FadModule(context, config);
        IdentityDocument ine = new IdentityDocument("ine");
        // Pages 0 and 1 are the front and the back; manual capture lets each side be taken with
        // the shutter.
        for (int page = 0; page < 2; page++) {
            DocumentCapture capture = new DocumentCapture();
            capture.setPage(page);
            capture.setLabel(page == 0 ? "<b>Frente</b>" : "<b>Reverso</b>");
            capture.setManualCapture(true);
            ine.getDocumentCaptureList().add(capture);
        }
        // These fields start empty, and the ones asserted at the end must be filled in by reading
        // the front.
        for (String field : new String[]{"subType", "isIne", "claveElectoral", "curp", "registro", "numEmision", "cic", "ocr"}) {
            ine.setFieldValue(field, "");
        }
        // The activity's intent carries no document, so the document is selected on the module
        // before the activity is built.
        module.getIdentityModel().setSelectedIdentityDocument(ine);

        CaptureIdActivity activity = Robolectric.buildActivity(CaptureIdActivity.class, new Intent(context, CaptureIdActivity.class)).setup().get();
        // The shutter view is visible from the start.
        assertTrue(activity.findViewById(com.valvitix.sdk.identity.R.id.view_opturer).isShown());

        // The front: a type G INE (issuer, no locality label), as its processor reads it.
        Bitmap inePhoto = new DrawnCard(856, 540)
                .text(0.2f, 0.06f, 0.21f, 0.1f, "MEXICO")
                .text(0.3f, 0.26f, 0.3f, 0.18f, "NOMBRE", "GOMEZ MARTINEZ", "JUAN")
                .text(0.3f, 0.48f, 0.45f, 0.16f, "DOMICILIO", "C SOL 12 COL CENTRO")
                .text(0.536f, 0.7f, 0.3f, 0.085f, "GOMRJN80010109H800")
                .text(0.7f, 0.825f, 0.13f, 0.061f, "2019 01")
                .bitmap();
        for (int side = 0; side < 2; side++) {
            // The back is a blank card; only the front carries text.
            Bitmap photo = side == 0 ? inePhoto : new DrawnCard(856, 540).bitmap();
            // The shutter; the picture is what the camera hands back (there is no camera here).
            activity.findViewById(com.valvitix.sdk.identity.R.id.view_opturer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Called directly in place of a camera callback; idling the looper then lets the crop
            // selection fragment appear.
            activity.onPictureTaken(photo);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("selectionView") != null);

            activity.onConfirmCrop();
            // Processing does not finish within one looper idle, so the test waits up to 800
            // rounds of 25 ms (about 20 seconds) for the preview fragment.
            for (int i = 0; i < 800 && activity.getSupportFragmentManager().findFragmentByTag("preview") == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Confirming the front moves on to the back, and confirming the back finishes the
            // activity.
            activity.onConfirm();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        for (DocumentCapture capture : ine.getDocumentCaptureList()) {
            assertTrue(capture.isCaptured());
            assertTrue(new File(capture.getFileURI()).isFile());
        }
        // The second capture's file name ends with back.png.
        assertTrue(ine.getDocumentCaptureList().get(1).getFileURI().endsWith("back.png"));
        // The front drawn as type G is expected to give subType 3, and the single text 2019 01 is
        // split into the registration year and the issue number.
        assertEquals("3", ine.getFieldValue("subType"));
        assertEquals("GOMRJN80010109H800", ine.getFieldValue("claveElectoral"));
        assertEquals("2019", ine.getFieldValue("registro"));
        assertEquals("01", ine.getFieldValue("numEmision"));
    }
}
