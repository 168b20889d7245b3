/*
 * Robolectric tests for the document processors on synthetic images, so no camera or photo files
 * are needed. The passport processor must find a light page on a dark frame, crop to about its
 * size and save a photo field, and must reject a frame with no page. The Argentine processor
 * decodes a PDF417 written with ZXing. The Chilean and INE processors read text drawn with
 * DrawnCard, and the CURP filter corrects digit-letter mix-ups.
 */
package com.valvitix.sdk.identity.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class IdProcessorsTest {

    @Test
    public void passportPageIsFoundOnTheFrameCroppedAndItsPhotoSaved() {
        // A light 500x350 page on a dark 800x600 frame.
        Bitmap frame = darkFrame();
        // The page array holds 500 by 350 light pixels. setPixels copies it with stride 500 to
        // offset (150, 125), which centres it in the 800x600 frame: 150 + 500 + 150 = 800 and 125
        // + 350 + 125 = 600.
        int[] page = new int[500 * 350];
        java.util.Arrays.fill(page, Color.rgb(235, 235, 220));
        frame.setPixels(page, 0, 500, 150, 125, 500, 350);

        PasaporteProcessor processor = new PasaporteProcessor();
        IdentityDocument passport = new IdentityDocument("PASAPORTE");
        processor.setContext(RuntimeEnvironment.getApplication());
        processor.setIdentityDocument(passport);
        // Context, document and process id are set before processing; the saved photo's path is
        // written into the document's fields.
        processor.setProcessId("process-1");
        // The first camera frame only loads OpenCV and prepares the work matrices; it is not read.
        assertFalse(processor.processImage((ImageProxy) null).isSuccess());

        AnalyzerResult result = processor.processImage(frame);

        assertTrue(result.isSuccess());
        // The crop may differ from the drawn page by up to 16 pixels in each dimension.
        assertEquals(500, result.getImage().getWidth(), 16);
        assertEquals(350, result.getImage().getHeight(), 16);
        // The photo is found through the value of the foto.png field, which holds a file path.
        File photo = new File(passport.getFields().get("foto.png").getValue());
        assertTrue(photo.isFile());
    }

    @Test
    public void frameWithoutADocumentIsRejected() {
        Bitmap frame = darkFrame();
        PasaporteProcessor processor = new PasaporteProcessor();
        processor.setIdentityDocument(new IdentityDocument("PASAPORTE"));
        // The same warm-up call as in the passport test is made first, so the rejection applies to
        // the frame itself.
        processor.processImage((ImageProxy) null);

        assertFalse(processor.processImage(frame).isSuccess());
    }

    private static Bitmap darkFrame() {
        Bitmap frame = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(30, 30, 30));
        return frame;
    }

    @Test
    public void pdf417OfTheArgentineIdIsDecoded() throws Exception {
        String data = "00123456789@PEREZ@JUAN@M@30123456@A@01/02/1990@15/03/2015";
        // ZXing encodes the text as a 600x200 PDF417 matrix. The matrix is copied black on white
        // with a 20-pixel margin on every side, which is why the bitmap is 40 pixels larger in
        // each direction.
        BitMatrix matrix = new PDF417Writer().encode(data, BarcodeFormat.PDF_417, 600, 200);
        Bitmap barcode = Bitmap.createBitmap(matrix.getWidth() + 40, matrix.getHeight() + 40, Bitmap.Config.ARGB_8888);
        barcode.eraseColor(Color.WHITE);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    barcode.setPixel(x + 20, y + 20, Color.BLACK);
                }
            }
        }

        assertEquals(data, CedulaArgentinaProcessor.performBarcode39Zxing(barcode));
        // A fresh bitmap with nothing drawn on it yields the empty string rather than an
        // exception.
        assertEquals("", CedulaArgentinaProcessor.performBarcode39Zxing(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void chileanFrontIsReadAndABlankOneRefused() {
        // Each text call places its lines in a region given as fractions of the 856x540 card; the
        // surname, given-name and RUN regions are the ones the processor must read.
        Bitmap front = new DrawnCard(856, 540)
                .text(0.3f, 0.03f, 0.47f, 0.053f, "REPUBLICA DE CHILE")
                .text(0.34f, 0.175f, 0.57f, 0.12f, "GONZALEZ SOTO")
                .text(0.34f, 0.329f, 0.57f, 0.07f, "JUAN PABLO")
                .text(0.10f, 0.870f, 0.234f, 0.07f, "12.345.678-5")
                .bitmap();
        CedulaChilenaProcessor processor = new CedulaChilenaProcessor();
        IdentityDocument cedula = new IdentityDocument("CEDULA_CL");
        processor.setContext(RuntimeEnvironment.getApplication());
        processor.setIdentityDocument(cedula);
        processor.setProcessId("process-2");
        // Front mode is set before cropping, so the front's fields are the ones filled in.
        processor.setFront(true);

        assertTrue(processor.processCrop(AnalyzerResult.success(front)).isSuccess());
        assertEquals("GONZALEZ SOTO", cedula.getFieldValue("apellidos"));
        assertEquals("JUAN PABLO", cedula.getFieldValue("nombre"));
        assertEquals("12.345.678-5", cedula.getFieldValue("run"));

        // A blank card fails with the exception message Pre-ocr fail instead of returning empty
        // fields.
        assertEquals("Pre-ocr fail", processor.processCrop(AnalyzerResult.success(new DrawnCard(856, 540).bitmap())).getException().getMessage());
    }

    @Test
    public void ineBackMrzGivesTheNamesWithTheirLetterK() {
        Bitmap back = new DrawnCard(856, 540)
                .text(0.02f, 0.7f, 0.96f, 0.1f, "IDMEX1234567897<<1234567890123")
                .text(0.02f, 0.8f, 0.93f, 0.2f, "8001019M2812315MEX<01<<12345<5", "KURI<MARTINEZ<<KARLA<<<<<<<<<<")
                .bitmap();
        INEProcessor processor = new INEProcessor();
        IdentityDocument ine = new IdentityDocument("ine");
        // The subtype is stored as a field before processing, as the string form of
        // INEProcessor.TYPE_G.
        ine.setFieldValue("subType", String.valueOf(INEProcessor.TYPE_G));
        processor.setContext(RuntimeEnvironment.getApplication());
        processor.setIdentityDocument(ine);
        processor.setFront(false);

        // processCrop takes the bitmap together with an analyzer result that wraps the same
        // bitmap.
        assertTrue(processor.processCrop(back, AnalyzerResult.success(back)).isSuccess());
        // Each name begins with K, which the reading must keep; the single and double < separators
        // split the surnames and the given name.
        assertEquals("KURI", ine.getFieldValue("apellidoPaternoMrz"));
        assertEquals("MARTINEZ", ine.getFieldValue("apellidoMaternoMrz"));
        assertEquals("KARLA", ine.getFieldValue("nombreMrz"));
    }

    @Test
    public void curpReadWithDigitLetterConfusionsIsCorrected() {
        // O read as 0 in the letters, O and I read in place of 0 and 1 in the date.
        assertEquals("GOMA800101HDFRRN09", INEProcessor.filterCurp("G0MA8OO1O1HDFRRN09"));
        // A string too short to be a CURP gives the empty string.
        assertEquals("", INEProcessor.filterCurp("GOMA8001"));
    }
}
