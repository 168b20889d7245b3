/*
 * Reads an Ecuadorian identity card. The OpenCVProcessor base class crops the card, then
 * processCrop reads fixed fractional regions with OCR and fills the inherited identityDocument.
 * ocr here keeps line breaks, and the front side uses them to split regions into surnames and
 * names or into a comma-joined birthplace. The front is accepted when its country region reads
 * exactly ECUADOR and the number, surnames and names are all non-empty; a married status unhides
 * and fills the spouse field. The back is accepted when its heading contains APELLIDOS, and it
 * stores the parents, profession, issue data and a fingerprint image.
 */
package com.valvitix.sdk.identity.processor;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.utils.UtilsOCR;

import java.io.File;

public class CedulaEcuatorianaProcessor extends OpenCVProcessor {
    public static final String TAG = CedulaEcuatorianaProcessor.class.getSimpleName();

    public CedulaEcuatorianaProcessor() {
        super(0.2f);
    }

    /**
     * Writes the bitmap to the temp folder's photo subfolder, creating directories as needed. It
     * stores the file's absolute path under the key given by field, so the file name doubles as
     * the field name.
     */
    private void saveImageField(Bitmap bitmap, String field) {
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

        File photoFile = new File(dir.getPath(), field);
        FileManager.bitmapToFile(bitmap, photoFile);
        identityDocument.setFieldValue(field, photoFile.getAbsolutePath());
    }

    /**
     * A null read becomes an empty string. Otherwise only trim and upper-case are applied, so
     * inner newlines survive for processCrop to split on; "aaa bbb\nccc" becomes "AAA BBB\nCCC".
     */
    public String ocr(Bitmap image, Percentage percentage, String filter) {
        Bitmap itemImage = UtilsOCR.getBitmapCroppedFromBitmap(image, percentage, false);
        String item = UtilsOCR.performOCR(context, itemImage, filter);
        if (item == null) return "";

        item = item.trim().toUpperCase();
        return item;
    }

    public AnalyzerResult processCrop(AnalyzerResult analyzerResult) {
        Bitmap bitmapCropped = analyzerResult.getImage();
        if (front) {
            String pais = ocr(bitmapCropped, new Percentage(0.52f, 0.05f, 0.22f, 0.08f), "[^a-zA-Z0-9Ññ()</\\-]");
            // The whole trimmed region must equal ECUADOR, ignoring case. Any extra characters
            // picked up by OCR fail the frame.
            if (pais.equalsIgnoreCase("ecuador")) {

                String numero = ocr(bitmapCropped, new Percentage(0.690f, 0.20f, 0.28f, 0.118f), "[^a-zA-Z0-9Ññ()</\\-]");
                // The first line holds the surnames and the second the given names. Further lines
                // are ignored. Fewer than two lines leaves both empty, which fails the check
                // below.
                String[] splitApellidos = ocr(bitmapCropped, new Percentage(0.33f, 0.370f, 0.55f, 0.118f), "[^a-zA-Z0-9Ññ()</ \n]").split("\n");

                String apellidos = "";
                String nombres = "";
                if (splitApellidos.length >= 2) {
                    apellidos = splitApellidos[0];
                    nombres = splitApellidos[1];
                }

                // The number and both name parts are required before the remaining regions are
                // read, so a blurred frame fails early and nothing is stored.
                if (numero.equals("") || apellidos.equals("") || nombres.equals("")) {
                    return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
                }

                // Every line of the birthplace region is joined with commas, so "AAA\nBBB" becomes
                // "AAA,BBB". An empty read splits into a single empty token and gives an empty
                // value.
                String[] splitLugarNacimiento = ocr(bitmapCropped, new Percentage(0.33f, 0.518f, 0.55f, 0.160f), "[^a-zA-Z0-9Ññ()</\n ]").split("\n");
                String nacionalidad = "";
                if (splitLugarNacimiento.length > 0) {
                    nacionalidad = splitLugarNacimiento[0];
                    for (int i = 1; i < splitLugarNacimiento.length; i++) {
                        nacionalidad += ",";
                        nacionalidad += splitLugarNacimiento[i];
                    }
                }

                String fechaNacimiento = ocr(bitmapCropped, new Percentage(0.600f, 0.660f, 0.20f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-]");
                String sexo = ocr(bitmapCropped, new Percentage(0.407f, 0.775f, 0.170f, 0.070f), "[^a-zA-Z]");
                String estadoCivil = ocr(bitmapCropped, new Percentage(0.485f, 0.835f, 0.250f, 0.065f), "[^a-zA-Z0-9Ññ()</\\-]");

                // The portrait region is saved as foto.png through saveImageField.
                Percentage percentage = new Percentage(0.034f, 0.28f, 0.25f, 0.50f);
                Bitmap photoBitmap = UtilsOCR.getBitmapCroppedFromBitmap(bitmapCropped, percentage, false);
                saveImageField(photoBitmap, "foto.png");

                identityDocument.setFieldValue("numero", numero);
                identityDocument.setFieldValue("apellidos", apellidos);
                identityDocument.setFieldValue("nombre", nombres);
                identityDocument.setFieldValue("lugarNacimiento", nacionalidad);
                identityDocument.setFieldValue("fechaNacimiento", fechaNacimiento);
                identityDocument.setFieldValue("sexo", sexo);
                identityDocument.setFieldValue("estadoCivil", estadoCivil);

                // A status containing CASAD unhides the conyuge field and reads the spouse line.
                // The document's fields must already hold a CaptureField under the key conyuge for
                // this cast. For any other status, the field's hidden state is left as it was.
                if (estadoCivil.contains("CASAD")) {
                    ((CaptureField) identityDocument.getFields().get("conyuge")).setHidden(false);
                    String conyuge = ocr(bitmapCropped, new Percentage(0.330f, 0.890f, 0.5f, 0.11f), "[^a-zA-Z0-9Ññ()</ ]");
                    identityDocument.setFieldValue("conyuge", conyuge);
                }

                return AnalyzerResult.success(bitmapCropped, analyzerResult);
            } else {
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }
        } else {
            // sección para detección de enfoque correcto
            String tipo = ocr(bitmapCropped, new Percentage(0.048f, 0.137f, 0.65f, 0.050f), "[^a-zA-Z0-9Ññ()</ ]");
            // This is the back side's focus check: the heading region must contain APELLIDOS
            // before any other back field is read.
            if (tipo.contains("APELLIDOS")) {

                String instruccion = ocr(bitmapCropped, new Percentage(0.048f, 0.070f, 0.290f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-]");
                String profesion = ocr(bitmapCropped, new Percentage(0.330f, 0.075f, 0.418f, 0.070f), "[^a-zA-Z0-9Ññ()</ ]");
                String padreCompleto = ocr(bitmapCropped, new Percentage(0.048f, 0.180f, 0.650f, 0.070f), "[^a-zA-Z0-9Ññ()</ ]");
                String madreCompleto = ocr(bitmapCropped, new Percentage(0.048f, 0.291f, 0.650f, 0.070f), "[^a-zA-Z0-9Ññ()</ ]");

                // The issue region is split on spaces. The first token becomes the place and the
                // second the date. Further tokens are dropped, and a single token leaves both
                // empty.
                String[] fechasRaw = ocr(bitmapCropped, new Percentage(0.048f, 0.395f, 0.650f, 0.100f), "[^a-zA-Z0-9Ññ()</ \\-]").split(" ");
                String expedicion = "";
                String fechaExpedicion = "";
                if (fechasRaw.length > 1) {
                    expedicion = fechasRaw[0];
                    fechaExpedicion = fechasRaw[1];
                }
                String fechaExpiracion = ocr(bitmapCropped, new Percentage(0.048f, 0.543f, 0.30f, 0.090f), "[^a-zA-Z0-9Ññ()</\\-]");

                // The fingerprint region is saved as huella.png only after the heading check has
                // passed.
                Percentage percentage = new Percentage(0.73f, 0.137f, 0.19f, 0.39f);
                Bitmap photoBitmap = UtilsOCR.getBitmapCroppedFromBitmap(bitmapCropped, percentage, false);
                saveImageField(photoBitmap, "huella.png");

                identityDocument.setFieldValue("instruccion", instruccion);
                identityDocument.setFieldValue("profesionOcupacion", profesion);
                identityDocument.setFieldValue("nombreCompletoPadre", padreCompleto);
                identityDocument.setFieldValue("nombreCompletoMadre", madreCompleto);
                identityDocument.setFieldValue("lugarExpedicion", expedicion);
                identityDocument.setFieldValue("fechaExpedicion", fechaExpedicion);
                identityDocument.setFieldValue("fechaExpiracion", fechaExpiracion);

                return AnalyzerResult.success(bitmapCropped, analyzerResult);
            } else {
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }
        }
    }

    @Override
    public AnalyzerResult processImage(Bitmap imageBitmap) {
        // The base class crops the card. A failed result is returned as is; otherwise the crop
        // goes through processCrop.
        AnalyzerResult analyzerResult = super.processImage(imageBitmap);
        if (!analyzerResult.isSuccess()) return analyzerResult;

        return processCrop(analyzerResult);
    }

    @Override
    public AnalyzerResult processImage(ImageProxy image) {
        // Same flow as the Bitmap overload, used for CameraX frames.
        AnalyzerResult analyzerResult = super.processImage(image);
        if (!analyzerResult.isSuccess()) return analyzerResult;

        return processCrop(analyzerResult);
    }
}
