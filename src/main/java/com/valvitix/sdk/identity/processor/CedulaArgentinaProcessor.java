/*
 * Reads the front or back of an Argentine identity card from a camera frame and stores the
 * extracted values in the inherited identityDocument. The inherited OpenCV step runs first through
 * either processImage overload, and processCrop only runs when it succeeds. On the front, a header
 * OCR check gates a PDF417 decode whose '@'-separated fields are used first, with region OCR
 * filling any that are missing. The back saves a fingerprint crop and takes the surname and given
 * names from the MRZ line. Every failed check returns AnalyzerResult.fail, so the caller can
 * simply try the next frame.
 */
package com.valvitix.sdk.identity.processor;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.model.identity.Percentage;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.identity.utils.UtilsOCR;

import java.io.File;

public class CedulaArgentinaProcessor extends OpenCVProcessor {

    public static final String TAG = CedulaArgentinaProcessor.class.getSimpleName();

    /**
     * Fixes the base processor's constructor argument at 0.2f for this document type.
     */
    public CedulaArgentinaProcessor() {
        super(0.2f);
    }

    /**
     * Writes the bitmap under a "photo" subfolder of the temp folder for the current processId,
     * creating both folders if they are absent. It then stores the file's absolute path as the
     * field value, using the file name itself (for example "foto.png") as the field key.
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
     * Decodes a PDF417 symbol from the bitmap with ZXing and returns its text, or "" when nothing
     * decodes, so callers only need an emptiness check.
     */
    public static String performBarcode39Zxing(Bitmap image) {
        Result rawResult = null;
        // RGBLuminanceSource needs packed ARGB ints, so every pixel is copied row by row with
        // stride equal to the width; the array has width*height entries.
        int[] intArray = new int[image.getWidth() * image.getHeight()];
        image.getPixels(intArray, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), intArray);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new PDF417Reader();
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
     * Crops the region given by percentage, runs OCR with regexPattern, and returns the trimmed
     * upper-case text, or "" when OCR returns null, so callers never receive null.
     */
    public String ocr(Bitmap image, Percentage percentage, String regexPattern) {
        Bitmap imgProcessed = UtilsOCR.getBitmapCroppedFromBitmap(image, percentage, false);
        String detectedText = UtilsOCR.performOCR(this.context, imgProcessed, regexPattern);
        if (detectedText == null) {
            return "";
        }
        return detectedText.trim().toUpperCase();
    }


    public AnalyzerResult processCrop(AnalyzerResult result){
        Bitmap image = result.getImage();


        // The inherited front flag selects which side's layout and fields are read.
        if(front) {

            // pre ocr check
            String test = ocr(image, new Percentage(0.1f, 0.05f, 0.3f, 0.05f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
            // Both "REPU" and "ARG" must appear in the header text; otherwise the frame is
            // rejected before any barcode decoding or file writing.
            if(!test.contains("REPU") || !test.contains("ARG")){
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            Bitmap imgTemp = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.535f, 0.75f, 0.46f, 0.24f), false);
            String barcode = performBarcode39Zxing(imgTemp);

            if(barcode == null || barcode.isEmpty()){
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            // A blank barcode has already been rejected, so split always yields at least one
            // element.
            String[] split = barcode.split("@");

            String noTramite = "";
            String nombre = "";
            String apellido = "";
            String sexo = "";
            String numero = "";
            String ejemplar = "";
            String fechaNac = "";
            String fechaExp = "";

            // Fields are assigned in order until an index runs out, so a partial barcode keeps its
            // leading values. For example, "T@PEREZ@JUAN" sets noTramite, apellido and nombre,
            // then throws at index 3, leaving sexo, numero, ejemplar and both dates empty.
            try{
                noTramite = split[0];
                apellido = split[1];
                nombre = split[2];
                sexo = split[3];
                numero = split[4];
                ejemplar = split[5];
                fechaNac = split[6];
                fechaExp = split[7];
            }catch (IndexOutOfBoundsException e){
                Log.d(TAG, "barcode not completed");
            }


            // Each empty barcode field that has a matching OCR region falls back to OCR. ejemplar
            // and noTramite have no fallback and stay "".
            if(apellido.isEmpty()){
                apellido = ocr(image, new Percentage(0.35f, 0.2f, 0.3f, 0.07f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            }
            if(nombre.isEmpty()){
                nombre = ocr(image, new Percentage(0.35f, 0.34f, 0.3f, 0.07f), "[^a-zA-Z0-9\u00d1\u00f1()</\\- ]");
            }
            // Nationality and expiry date are always read by OCR, because they are not taken from
            // the barcode split.
            String nacionalidad = ocr(image, new Percentage(0.48f, 0.49f, 0.2f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");

            if(sexo.isEmpty()){
                sexo = ocr(image, new Percentage(0.35f, 0.48f, 0.05f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
            }
            if(numero.isEmpty()){
                numero = ocr(image, new Percentage(0.04f, 0.88f, 0.3f, 0.08f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-\\.]\\.");
            }
            if(fechaNac.isEmpty()){
                fechaNac = ocr(image, new Percentage(0.35f, 0.57f, 0.3f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            }
            if(fechaExp.isEmpty()){
                fechaExp = ocr(image, new Percentage(0.35f, 0.67f, 0.3f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
            }
            String fechaVto = ocr(image, new Percentage(0.35f, 0.762f, 0.3f, 0.06f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");

            // The portrait is saved only after the checks pass, so a rejected frame writes no
            // photo.
            Bitmap fotoImg = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.05f, 0.25f, 0.3f, 0.5f), false);
            saveImageField(fotoImg, "foto.png");

            identityDocument.setFieldValue("numero", numero);
            identityDocument.setFieldValue("apellidos", apellido);
            identityDocument.setFieldValue("nombre", nombre);
            identityDocument.setFieldValue("nationality", nacionalidad);
            identityDocument.setFieldValue("sexo", sexo);
            identityDocument.setFieldValue("noTramite", noTramite);
            identityDocument.setFieldValue("ejemplar", ejemplar);
            identityDocument.setFieldValue("fechaNacimiento", fechaNac);
            identityDocument.setFieldValue("fechaExpedicion", fechaExp);
            identityDocument.setFieldValue("fechaExpiracion", fechaVto);
            identityDocument.setFieldValue("barcode", barcode);

            return AnalyzerResult.success(image, result);
        } else {

            // On the back, the fingerprint crop is written before the MRZ check, so it is saved
            // even when this frame is then rejected.
            Bitmap imgTemp = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.77f, 0.04f, 0.2f, 0.5f), false);
            saveImageField(imgTemp, "huella.png");

            String mrz = ocr(image, new Percentage(0.05f, 0.88f, 0.93f, 0.1f), "[^a-zA-Z0-9\u00d1\u00f1()</\n]");
            mrz = UtilsOCR.ocrCharReplace(mrz);

            String[] split = mrz.split("<");

            String apellido = "";
            String nombre = "";
            // The MRZ text needs at least four '<'-separated pieces. For example,
            // "PEREZ<GOMEZ<JUAN<CARLOS" gives apellido "PEREZ GOMEZ" and nombre "JUAN CARLOS".
            if(split.length >= 4){
                apellido = split[0] + " " + split[1];
                nombre = split[2] + " " + split[3];
            }

            // pre ocr check
            if(apellido.isEmpty() || nombre.isEmpty()){
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

            identityDocument.setFieldValue("apellidosMRZ", apellido);
            identityDocument.setFieldValue("nombreMRZ", nombre);

            return AnalyzerResult.success(image, result);
        }
    }

    /**
     * Returns the base OpenCV result unchanged when it fails; otherwise extracts fields from the
     * image that result carries.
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
