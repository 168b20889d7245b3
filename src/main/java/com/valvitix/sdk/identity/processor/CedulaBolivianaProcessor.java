/*
 * Reads the front or back of a Bolivian identity card from a camera frame into the inherited
 * identityDocument, after the inherited OpenCV step succeeds. The front checks its header text,
 * then reads a Code 39 barcode with OCR as a fallback. It also reads the serie and seccion numbers
 * and decides whether those fields are shown. It requires both document numbers and saves portrait
 * and fingerprint crops. The back checks its header and then picks one of three field layouts from
 * label text. Depending on the layout it shows either the parents' names or civil status and
 * profession, hiding the other pair.
 */
package com.valvitix.sdk.identity.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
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
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.utils.UtilsOCR;

import java.io.File;

public class CedulaBolivianaProcessor extends OpenCVProcessor {

    public static final String TAG = CedulaArgentinaProcessor.class.getSimpleName();

    public CedulaBolivianaProcessor() {
        super(0.2f);
    }

    /**
     * Writes the bitmap into a "photo" subfolder of the temp folder for processId, creating
     * folders as needed, and records the absolute path under a field keyed by the file name.
     */
    private void saveImageField(Bitmap image, String fileName) {
        File folderFile = FileManager.createTempFile(context, processId);
        String folder = folderFile.getAbsolutePath();

        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
            Log.d(TAG, "wrote: created folder " + dir.getPath());
        }

        String photoDirPath = folder + "/photo/";
        File photoDir = new File(photoDirPath);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        File photo = new File(photoDir.getPath(), fileName);
        FileManager.bitmapToFile(image, photo);
        identityDocument.setFieldValue(fileName, photo.getAbsolutePath());
    }

    /**
     * Detects Code 39 barcodes with Google Mobile Vision and returns the raw value of the first
     * one, or "" when none is found.
     */
    public static String performBarcode39(Context context, Bitmap image) {
        BarcodeDetector detector =
                new BarcodeDetector.Builder(context)
                        .setBarcodeFormats(Barcode.CODE_39)
                        .build();
        Frame frame = new Frame.Builder().setBitmap(image).build();
        SparseArray<Barcode> barcodes;
        try {
            barcodes = detector.detect(frame);
        } finally {
            detector.release();
        }

        if (barcodes.size() > 0) {
            return barcodes.valueAt(0).rawValue;
        }
        return "";
    }

    /**
     * Decodes any barcode format that a default ZXing MultiFormatReader accepts and returns its
     * text. Decode exceptions are logged and yield "".
     */
    public static String performQrZxing(Bitmap image){
        Result rawResult = null;
        int[] intArray = new int[image.getWidth() * image.getHeight()];
        image.getPixels(intArray, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new MultiFormatReader();
        try {
            rawResult = reader.decode(bitmap);
        } catch (NotFoundException | FormatException | ChecksumException e) {
            e.printStackTrace();
        }
        if (rawResult != null) {
            return  rawResult.getText();
        }
        return "";
    }

    /**
     * Shorthand for ocrRotated with rotation off.
     */
    public String ocr(Bitmap image, Percentage percentage, String regexPattern) {
        return ocrRotated(image, percentage, regexPattern, false);
    }

    /**
     * Like the Argentine ocr, but also removes newlines, so text OCR'd across several lines comes
     * back as one line. The rotated flag is passed on to the crop helper. The result is never
     * null.
     */
    public String ocrRotated(Bitmap image, Percentage percentage, String regexPattern, boolean rotated) {
        Bitmap imgProcessed = UtilsOCR.getBitmapCroppedFromBitmap(image, percentage, rotated);
        String detectedText = UtilsOCR.performOCR(this.context, imgProcessed, regexPattern);
        if (detectedText == null) {
            return "";
        }
        return detectedText.trim().toUpperCase().replaceAll("\n","");
    }


    public AnalyzerResult processCrop(AnalyzerResult result){
        Bitmap image = result.getImage();


        if(front) {

            // pre ocr check
            String test = ocr(image, new Percentage(0.1f, 0.06f, 0.77f, 0.077f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
            // The header must contain both "ESTADO" and "BOL"; otherwise the frame is rejected
            // before any decoding or file writing.
            if(!test.contains("ESTADO") || !test.contains("BOL")){
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            Bitmap imgTemp = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.06f, 0.78f, 0.3f, 0.12f), false);
            String barcode = performBarcode39(this.context, imgTemp);

            // When no Code 39 symbol is detected, the digits printed under the barcode are read by
            // OCR instead.
            if(!(barcode != null && !barcode.isEmpty())){
                barcode = ocr(image, new Percentage(0.09f, 0.88f, 0.27f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            }

            // Finding digits at this upper position is treated as one card layout: serie and
            // seccion are hidden, and seccion is read just below.
            String serie = ocr(image, new Percentage(0.4f, 0.3f, 0.2f, 0.06f), "[^1234567890]");
            String seccion = "";
            if(serie != null && !serie.isEmpty()){

                identityDocument.getFields().get("serie").setHidden(true);
                identityDocument.getFields().get("seccion").setHidden(true);

                seccion = ocr(image, new Percentage(0.4f, 0.41f, 0.2f, 0.06f), "[^1234567890]");
            }else{
                // The other layout places both numbers lower. The fields are shown only when both
                // OCR reads are non-empty, and hidden otherwise.
                serie = ocr(image, new Percentage(0.4f, 0.396f, 0.2f, 0.06f), "[^1234567890]");
                seccion = ocr(image, new Percentage(0.4f, 0.515f, 0.2f, 0.06f), "[^1234567890]");

                if(serie == null || serie.isEmpty() || seccion == null || seccion.isEmpty()){

                    identityDocument.getFields().get("serie").setHidden(true);
                    identityDocument.getFields().get("seccion").setHidden(true);
                }else{
                    identityDocument.getFields().get("serie").setHidden(false);
                    identityDocument.getFields().get("seccion").setHidden(false);
                }
            }
            String noDocumento = ocr(image, new Percentage(0.15f, 0.634f, 0.2f, 0.06f), "[^1234567890]");
            // The identity number is cropped with rotated set to true, unlike every other region
            // here.
            String noIdentidad = ocrRotated(image, new Percentage(0.27f, 0.88f, 0.28f, 0.06f), "[^1234567890]", true);
            // pre ocr check
            if(noDocumento == null || noIdentidad == null || noDocumento.isEmpty() || noIdentidad.isEmpty()){
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }



            String fechaVto = ocr(image, new Percentage(0.32f, 0.739f, 0.37f, 0.069f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");

            // Portrait and fingerprint crops are saved only after every front check has passed.
            Bitmap fotoImg = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.08f, 0.21f, 0.3f, 0.4f), false);
            saveImageField(fotoImg, "foto.png");

            imgTemp = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.577f, 0.21f, 0.3f, 0.43f), false);
            saveImageField(imgTemp, "huella.png");

            // The serie and seccion values are stored even when their fields were hidden above.
            identityDocument.setFieldValue("serie", serie);
            identityDocument.setFieldValue("seccion", seccion);
            identityDocument.setFieldValue("noDocumento", noDocumento);
            identityDocument.setFieldValue("noIdentidad", noIdentidad);
            identityDocument.setFieldValue("fechaExpiracion", fechaVto);
            identityDocument.setFieldValue("barcode", barcode);

            return AnalyzerResult.success(image, result);
        } else {

            String test = ocr(image, new Percentage(0.06f, 0.06f, 0.8f, 0.077f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
            // The back is accepted only if its header contains both "SERVICIO" and "PERSONAL".
            if(!test.contains("SERVICIO")  || !test.contains("PERSONAL")){
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            // The back's numbers are stored under separate "Rev" keys, so they do not overwrite
            // the front's noDocumento and noIdentidad in the same identityDocument.
            String noDocumento = ocr(image, new Percentage(0.06f, 0.18f, 0.15f, 0.06f), "[^1234567890]");
            String noIdentidad = ocr(image, new Percentage(0.71f, 0.18f, 0.15f, 0.06f), "[^1234567890]");
            String nombreCompleto = ocr(image, new Percentage(0.1f, 0.26f, 0.73f, 0.084f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            String fechaNac = ocr(image, new Percentage(0.23f, 0.386f, 0.45f, 0.074f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            String lugarNac = ocr(image, new Percentage(0.13f, 0.455f, 0.71f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            String domicilio = "";
            String estadoCivil = "";
            String profOcup = "";

            // The label at this spot identifies the layout. "DOMICILIO" means a card that lists
            // parents' names instead of civil status and profession.
            test = ocr(image, new Percentage(0.05f, 0.54f, 0.17f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            if(test != null &&  test.contains("DOMICILIO")){

                // Visibility is set for all four fields on each path, so the result of an earlier
                // frame never leaves a stale combination.
                identityDocument.getFields().get("estadoCivil").setHidden(true);
                identityDocument.getFields().get("profesionOcupacion").setHidden(true);
                identityDocument.getFields().get("nomCompletoMadre").setHidden(false);
                identityDocument.getFields().get("nomCompletoPadre").setHidden(false);

                domicilio = ocr(image, new Percentage(0.2f, 0.54f, 0.64f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-\\.] ");
                String nomCompletoMadre = ocr(image, new Percentage(0.15f, 0.67f, 0.69f, 0.06f), "[^a-zA-Z\u00d1\u00f1 ]");
                String nomCompletoPadre = ocr(image, new Percentage(0.15f, 0.725f, 0.69f, 0.06f), "[^a-zA-Z\u00d1\u00f1 ]");

                identityDocument.setFieldValue("nomCompletoMadre", nomCompletoMadre);
                identityDocument.setFieldValue("nomCompletoPadre", nomCompletoPadre);

            }else{
                identityDocument.getFields().get("estadoCivil").setHidden(false);
                identityDocument.getFields().get("profesionOcupacion").setHidden(false);
                identityDocument.getFields().get("nomCompletoMadre").setHidden(true);
                identityDocument.getFields().get("nomCompletoPadre").setHidden(true);

                // Without the address label, an "ESTA" label at a slightly different spot selects
                // one set of region positions. Otherwise, the positions in the else branch are
                // used.
                test = ocr(image, new Percentage(0.05f, 0.53f, 0.2f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
                if(test != null &&  test.contains("ESTA")) {
                    domicilio = ocr(image, new Percentage(0.21f, 0.628f, 0.63f, 0.12f), "[^a-zA-Z0-9\u00d1\u00f1()</\\- ]");
                    estadoCivil = ocr(image, new Percentage(0.26f, 0.509f, 0.17f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\- ]");
                    profOcup = ocr(image, new Percentage(0.37f, 0.57f, 0.4f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-\\. ]");
                }else{
                    domicilio = ocr(image, new Percentage(0.2f, 0.72f, 0.6f, 0.12f), "[^a-zA-Z0-9\u00d1\u00f1()</\\- ]");
                    estadoCivil = ocr(image, new Percentage(0.26f, 0.58f, 0.25f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\- ]");
                    profOcup = ocr(image, new Percentage(0.39f, 0.64f, 0.46f, 0.066f), "[^a-zA-Z0-9\u00d1\u00f1()</\\- \\.]");
                }

                // Only this branch sets civil status and profession; the "DOMICILIO" branch leaves
                // those fields hidden and unset.
                identityDocument.setFieldValue("estadoCivil", estadoCivil);
                identityDocument.setFieldValue("profesionOcupacion", profOcup);
            }

            identityDocument.setFieldValue("noDocumentoRev", noDocumento);
            identityDocument.setFieldValue("noIdentidadRev", noIdentidad);
            identityDocument.setFieldValue("nombre_completo", nombreCompleto);
            identityDocument.setFieldValue("fechaNacimiento", fechaNac);
            identityDocument.setFieldValue("lugarNac", lugarNac);
            identityDocument.setFieldValue("domicilio", domicilio);

            return AnalyzerResult.success(image, result);
        }
    }

    /**
     * Passes a failed base result straight through; otherwise extracts fields from the image
     * carried by that result.
     */
    @Override
    public AnalyzerResult processImage(Bitmap image) {
        AnalyzerResult result = super.processImage(image);
        if (!result.isSuccess()) {
            return result;
        }

        return processCrop(result);
    }

    @Override
    public AnalyzerResult processImage(ImageProxy image) {
        AnalyzerResult result = super.processImage(image);
        if (!result.isSuccess()) {
            return result;
        }

        return processCrop(result);
    }
}
