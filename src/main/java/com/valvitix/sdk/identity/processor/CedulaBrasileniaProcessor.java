/*
 * Reads a Brazilian identity card from a camera frame or bitmap. The OpenCVProcessor base class
 * first finds and crops the card. processCrop then runs OCR over fixed fractional regions of that
 * crop and stores the text in the inherited identityDocument. The front is accepted only when its
 * header region contains both REPU and BRA, and it also saves the portrait to a photo folder under
 * the process's temp directory. The back needs two non-empty fields. A failed check on either side
 * returns a "Pre-ocr fail" result before any field of that side is written.
 */
package com.valvitix.sdk.identity.processor;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.utils.UtilsOCR;

import java.io.File;

public class CedulaBrasileniaProcessor extends OpenCVProcessor {

    public static final String TAG = CedulaArgentinaProcessor.class.getSimpleName();

    public CedulaBrasileniaProcessor() {
        super(0.2f);
    }

    /**
     * Crops the region, runs OCR with the given filter, and normalises the text. A null read
     * becomes an empty string. Otherwise the text is trimmed, upper-cased and stripped of newlines
     * and pipe characters, so " ab|c\nd " yields "ABCD". Callers can therefore test, compare and
     * split the result without null checks.
     */
    public String ocr(Bitmap image, Percentage percentage, String filter) {
        Bitmap itemImage = UtilsOCR.getBitmapCroppedFromBitmap(image, percentage, false);
        String item = UtilsOCR.performOCR(context, itemImage, filter);
        if (item == null) return "";

        // The pipe is escaped because replaceAll takes a regular expression, where a bare | means
        // alternation.
        return item.trim().toUpperCase()
                .replaceAll("\n", "")
                .replaceAll("\\|", "");
    }


    @Override
    public AnalyzerResult processImage(Bitmap imageBitmap) {
        // The base class detects and crops the card. A failed result is returned unchanged, so on
        // this path processCrop only runs on a successful crop.
        AnalyzerResult analyzerResult = super.processImage(imageBitmap);
        if (!analyzerResult.isSuccess()) return analyzerResult;

        return processCrop(analyzerResult);
    }

    /**
     * The inherited front flag picks which side's regions are read. Every region is a fraction of
     * the cropped image held by the incoming result, so that result must carry the cropped card.
     */
    public AnalyzerResult processCrop(AnalyzerResult analyzerResult) {
        Bitmap bitmapCropped = analyzerResult.getImage();
        if (front) {
            // comprobación de enfoque
            String pais = ocr(bitmapCropped, new Percentage(0.17f, 0.040f, 0.80f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-]");
            // This is the focus check: the header must contain both REPU and BRA, otherwise no
            // other region is read and the frame fails.
            if (pais.contains("REPU") && pais.contains("BRA")) {

                String nombreCompleto = ocr(bitmapCropped, new Percentage(0.155f, 0.270f, 0.80f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");

                String numero = ocr(bitmapCropped, new Percentage(0.49f, 0.362f, 0.13f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String issueBody = ocr(bitmapCropped, new Percentage(0.62f, 0.362f, 0.13f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");

                String cpf = ocr(bitmapCropped, new Percentage(0.49f, 0.456f, 0.248f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-]\\.");

                String fn = ocr(bitmapCropped, new Percentage(0.75f, 0.454f, 0.179f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");
                // When OCR returns more than one space-separated token, only the first is kept, so
                // "X Y" becomes "X". A single token is kept whole.
                String[] tmpFN = fn.split(" ");
                if (tmpFN.length >= 2)
                    fn = tmpFN[0];

                String primerTitular = ocr(bitmapCropped, new Percentage(0.49f, 0.560f, 0.44f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String segundoTitular = ocr(bitmapCropped, new Percentage(0.49f, 0.660f, 0.44f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");

                String noRegistro = ocr(bitmapCropped, new Percentage(0.18f, 0.910f, 0.28f, 0.052f), "[^a-zA-Z0-9Ññ()</\\-] ");

                // The expiry and registration dates below follow the same first-token rule as the
                // birth date.
                String fec = ocr(bitmapCropped, new Percentage(0.485f, 0.910f, 0.20f, 0.052f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String[] tmp = fec.split(" ");
                if (tmp.length >= 2)
                    fec = tmp[0];

                String fecRegistro = ocr(bitmapCropped, new Percentage(0.72f, 0.910f, 0.20f, 0.052f), "[^a-zA-Z0-9Ññ()</\\-] ");
                tmp = fecRegistro.split(" ");
                if (tmp.length >= 2)
                    fecRegistro = tmp[0];

                // The portrait region is saved as an image file rather than read as text.
                Percentage percentage = new Percentage(0.16f, 0.35f, 0.324f, 0.5f);
                Bitmap photoBitmap = UtilsOCR.getBitmapCroppedFromBitmap(bitmapCropped, percentage, false);
                // The per-process temp folder is created if absent, and the portrait goes into its
                // photo subfolder. mkdirs also creates any missing parent directories.
                File folder = FileManager.createTempFile(context, processId);
                String pathFile = folder.getAbsolutePath();

                File wallpaperDirectory = new File(pathFile);
                // have the object build the directory structure, if needed.
                if (!wallpaperDirectory.exists()) {

                    wallpaperDirectory.mkdirs();
                    Log.d(TAG, "wrote: created folder " + wallpaperDirectory.getPath());
                }


                String path = pathFile + "/photo/";
                File dir = new File(path);
                if (!dir.exists()) dir.mkdirs();

                File photoFile = new File(dir.getPath(), "foto.png");
                FileManager.bitmapToFile(photoBitmap, photoFile);

                // The portrait is stored as an absolute file path under the key "foto.png". All
                // front fields are set only after the focus check has passed.
                identityDocument.setFieldValue("foto.png", photoFile.getAbsolutePath());
                identityDocument.setFieldValue("nombre_completo", nombreCompleto);
                identityDocument.setFieldValue("numero", numero);
                identityDocument.setFieldValue("issueBody", issueBody);
                identityDocument.setFieldValue("cpf", cpf);
                identityDocument.setFieldValue("fechaNacimiento", fn);
                identityDocument.setFieldValue("primerTitular", primerTitular);
                identityDocument.setFieldValue("segundoTitular", segundoTitular);
                identityDocument.setFieldValue("noRegistro", noRegistro);
                identityDocument.setFieldValue("fechaExpiracion", fec);
                identityDocument.setFieldValue("fechaRegistro", fecRegistro);

                // The result carries the same cropped bitmap that OCR read, along with the base
                // result.
                return AnalyzerResult.success(bitmapCropped, analyzerResult);
            } else {
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }
        } else {

            // sección para detección de enfoque correcto
            String ubicacion = ocr(bitmapCropped, new Percentage(0.157f, 0.593f, 0.5f, 0.05f), "[^a-zA-Z0-9Ññ()</\\-] ");
            String expedicion = ocr(bitmapCropped, new Percentage(0.73f, 0.593f, 0.2f, 0.05f), "[^a-zA-Z0-9Ññ()</\\-] ");


            // Both back-side fields must be non-empty. An empty read of either one fails the frame
            // before anything is stored.
            if (ubicacion == null || expedicion == null || ubicacion.isEmpty() || expedicion.isEmpty()) {
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            identityDocument.setFieldValue("ubicacion", ubicacion);
            identityDocument.setFieldValue("fechaExpedicion", expedicion);

            return AnalyzerResult.success(bitmapCropped, analyzerResult);

        }
    }

    @Override
    public AnalyzerResult processImage(ImageProxy image) {
        // Same flow as the Bitmap overload, used for CameraX frames.
        AnalyzerResult analyzerResult = super.processImage(image);
        if (!analyzerResult.isSuccess()) return analyzerResult;

        return processCrop(analyzerResult);
    }

}
