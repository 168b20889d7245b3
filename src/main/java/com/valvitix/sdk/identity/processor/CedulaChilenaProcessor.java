/*
 * Reads a Chilean identity card. After the OpenCVProcessor base class crops the card, processCrop
 * reads fixed fractional regions with OCR and fills the inherited identityDocument. The front is
 * accepted when its header contains both REPU and CHILE, and it also yields a saved portrait. The
 * back decodes a barcode region with ZXing, saves a fingerprint image, and splits the
 * machine-readable name line into surnames and given names; it fails when either part is empty.
 * Images are written by saveImageField into a photo folder in the process's temp directory, and
 * the stored field value is each file's absolute path.
 */
package com.valvitix.sdk.identity.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.utils.UtilsOCR;

import java.io.File;

public class CedulaChilenaProcessor extends OpenCVProcessor {

    public static final String TAG = CedulaArgentinaProcessor.class.getSimpleName();


    public CedulaChilenaProcessor() {
        super(0.1f);
    }

    /**
     * Writes the bitmap to the temp folder's photo subfolder under the name given by field. It
     * stores that absolute path under the same key, so the file name doubles as the document field
     * name. Directories are created on demand. Because the method is static, the processor's
     * context, process id and document are passed in as arguments.
     */
    private static void saveImageField(Bitmap bitmap, String field, Context context, String processId, IdentityDocument identityDocument) {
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
     * Copies the bitmap's ARGB pixels into an int array of width × height entries. It wraps them
     * as a ZXing luminance source binarised with HybridBinarizer, and MultiFormatReader, given no
     * hints, tries each format it supports. Not-found, format and checksum errors are printed and
     * turned into an empty string, so callers get "" instead of an exception when nothing is
     * decoded.
     */
    public static String performQrZxing(Bitmap bitmap) {
        String barCodeText = "";
        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // The row stride passed to getPixels equals the width, so the array holds the rows back to
        // back, which is the layout RGBLuminanceSource expects.
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        Reader reader = new MultiFormatReader();
        Result result = null;
        try {
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException | FormatException | ChecksumException e) {
            e.printStackTrace();
        }

        if (result != null) {
            barCodeText = result.getText();
            return barCodeText;
        } else {
            return "";
        }
    }


    /**
     * A null read becomes an empty string. Otherwise the text is trimmed, upper-cased and joined
     * into one line by removing newlines; pipe characters are kept.
     */
    public String ocr(Bitmap image, Percentage percentage, String filter) {
        Bitmap itemImage = UtilsOCR.getBitmapCroppedFromBitmap(image, percentage, false);
        String item = UtilsOCR.performOCR(context, itemImage, filter);
        if (item == null) return "";

        item = item.trim().toUpperCase()
                .replaceAll("\n", "");
        return item;
    }


    public AnalyzerResult processCrop(AnalyzerResult analyzerResult) {
        Bitmap bitmapCropped = analyzerResult.getImage();
        if (front) {
            // comprobación de enfoque
            String pais = ocr(bitmapCropped, new Percentage(0.3f, 0.03f, 0.47f, 0.053f), "[^a-zA-Z0-9Ññ()</\\-]");
            // This is the focus check: only a header containing both REPU and CHILE lets the
            // remaining front regions be read.
            if (pais.contains("REPU") && pais.contains("CHILE")) {

                String apellidos = ocr(bitmapCropped, new Percentage(0.34f, 0.175f, 0.57f, 0.12f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String nombre = ocr(bitmapCropped, new Percentage(0.34f, 0.329f, 0.57f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String nationality = ocr(bitmapCropped, new Percentage(0.34f, 0.436f, 0.20f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-]");

                String fechaNacimiento = ocr(bitmapCropped, new Percentage(0.34f, 0.536f, 0.20f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String noDocumento = ocr(bitmapCropped, new Percentage(0.567f, 0.536f, 0.20f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");

                String run = ocr(bitmapCropped, new Percentage(0.10f, 0.870f, 0.234f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");

                String fechaExpedicion = ocr(bitmapCropped, new Percentage(0.34f, 0.634f, 0.20f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");
                String fechaExpiracion = ocr(bitmapCropped, new Percentage(0.567f, 0.634f, 0.20f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");

                // The portrait region is saved as foto.png through saveImageField, not read as
                // text.
                Percentage percentage = new Percentage(0.02f, 0.22f, 0.30f, 0.60f);
                Bitmap photoBitmap = UtilsOCR.getBitmapCroppedFromBitmap(bitmapCropped, percentage, false);
                saveImageField(photoBitmap, "foto.png", context, processId, identityDocument);

                String sexo = ocr(bitmapCropped, new Percentage(0.56f, 0.425f, 0.05f, 0.070f), "[^a-zA-Z0-9Ññ()</\\-] ");


                // Text fields are written only after the header check, and the photo path was
                // already stored by saveImageField.
                identityDocument.setFieldValue("apellidos", apellidos);
                identityDocument.setFieldValue("nombre", nombre);
                identityDocument.setFieldValue("nationality", nationality);
                identityDocument.setFieldValue("sexo", sexo);
                identityDocument.setFieldValue("fechaNacimiento", fechaNacimiento);
                identityDocument.setFieldValue("noDocumento", noDocumento);
                identityDocument.setFieldValue("fechaExpedicion", fechaExpedicion);
                identityDocument.setFieldValue("fechaExpiracion", fechaExpiracion);
                identityDocument.setFieldValue("run", run);

                return AnalyzerResult.success(bitmapCropped, analyzerResult);
            } else {
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }
        } else {
            // Decodes whatever barcode ZXing finds in this region. An unreadable code leaves qr
            // empty but does not fail the frame.
            String qr = performQrZxing(UtilsOCR.getBitmapCroppedFromBitmap(bitmapCropped, new Percentage(0f, 0.02f, 0.30f, 0.42f), true));

            String expedicion = ocr(bitmapCropped, new Percentage(0.218f, 0.420f, 0.5f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");
            String ocupacion = ocr(bitmapCropped, new Percentage(0.218f, 0.470f, 0.6f, 0.060f), "[^a-zA-Z0-9Ññ()</\\-] ");

            // The fingerprint image is saved as huella.png before the name check below. The file
            // and its field are therefore written even when the frame then fails.
            Percentage percentage = new Percentage(0.77f, 0.07f, 0.15f, 0.30f);
            Bitmap photoBitmap = UtilsOCR.getBitmapCroppedFromBitmap(bitmapCropped, percentage, false);
            saveImageField(photoBitmap, "huella.png", context, processId, identityDocument);

            // This reads the machine-readable name line, where "<" separates words and "<<"
            // separates surnames from given names.
            String mrzApellido = ocr(bitmapCropped, new Percentage(0.05f, 0.820f, 0.90f, 0.100f), "[^a-zA-Z0-9Ññ()</\n]");
            mrzApellido = UtilsOCR.ocrCharReplace(mrzApellido);
            String[] mrzArray = mrzApellido.split("<");

            String apellidos = "";
            String nombres = "";
            // Example: "AAA<BBB<<CCC<DDD<<<" splits into AAA, BBB, "", CCC, DDD, because
            // String.split drops trailing empty strings. The first loop stops at the empty token,
            // giving surnames "AAA BBB". i stays at that token, so the second loop starts there;
            // the extra leading space it adds is removed by trim, giving "CCC DDD".
            int i = 0;
            for (; i < mrzArray.length; i++) {
                if (mrzArray[i].equals("")) break;
                apellidos += mrzArray[i] + " ";
            }
            apellidos = apellidos.trim();
            for (; i < mrzArray.length; i++) {
                nombres += mrzArray[i] + " ";
            }
            nombres = nombres.trim();


            // A line with no "<<" separator, such as "AAA<BBB", puts every word into the surnames
            // and leaves the given names empty, so the frame fails. QR, text and MRZ fields are
            // stored only after this check passes.
            if (apellidos.isEmpty() || nombres.isEmpty()) {
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            identityDocument.setFieldValue("lugarNac", expedicion);
            identityDocument.setFieldValue("profesionOcupacion", ocupacion);

            identityDocument.setFieldValue("apellidosMRZ", apellidos);
            identityDocument.setFieldValue("nombreMRZ", nombres);
            identityDocument.setFieldValue("qr", qr);

            return AnalyzerResult.success(bitmapCropped, analyzerResult);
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
