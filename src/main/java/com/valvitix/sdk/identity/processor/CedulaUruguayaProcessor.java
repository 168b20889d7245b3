/*
 * Extracts data from photos of Uruguayan identity cards. Both processImage overloads run the
 * inherited OpenCV processing first and pass a successful result to processCrop. processCrop uses
 * the inherited front flag to pick the card side. On the front it checks the header text, reads
 * fixed regions with OCR and saves the portrait crop. On the back it requires a barcode, saves a
 * second crop and takes the names from the MRZ. Values and saved image paths go into the inherited
 * identityDocument, and any failed check returns a "Pre-ocr fail" result.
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

/**
 * Image processor for opencv, built specifically to process Uruguay IDs.
 */
public class CedulaUruguayaProcessor extends OpenCVProcessor {

    public static final String TAG= CedulaArgentinaProcessor.class.getSimpleName();

    /**
     * Default constructor.
     */
    public CedulaUruguayaProcessor() {
        super(0.20f);
    }

    /**
     * Writes a crop as a file named by key in a "photo" subfolder of the temp location for this
     * processId, creating folders as needed. It stores the file's absolute path in
     * identityDocument under the same key, so the document holds paths rather than pixels.
     */
    private void saveImageField(Bitmap image, String key){
        String path = FileManager.createTempFile(context, processId).getAbsolutePath();
        File file = new File(path);
        if(!file.exists()){
            {
                file.mkdirs();
                Log.d(TAG, "wrote: created folder " + file.getPath());
            }
        }
        path=path+"/photo/";
        File folder= new File(path);
        if(!folder.exists()){
            folder.mkdirs();
        }
        File outFile = new File(folder.getPath(), key);
        FileManager.bitmapToFile(image, outFile);
        identityDocument.setFieldValue(key, outFile.getAbsolutePath());
    }

    /**
     * Runs the Play Services barcode detector on the given bitmap and returns the raw value of the
     * first barcode found, or "" when there is none. The detector is built for each call and
     * released straight after detection.
     */
    public static String performBarcode39(Context context, Bitmap bp) {
        BarcodeDetector detector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(2)
                .build();
        SparseArray barcodes = detector.detect(new Frame.Builder().setBitmap(bp).build());
        detector.release();
        return barcodes.size() > 0?((Barcode)barcodes.valueAt(0)).rawValue:"";
    }

    /**
     * Decodes the bitmap with ZXing's PDF417Reader. The ARGB pixels are copied into an array,
     * converted to luminance and binarized with HybridBinarizer. Not-found, format and checksum
     * errors are only logged, so every failure returns "".
     */
    public static String performBarcode39Zxing(Bitmap bitmap){
        int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        Reader reader = new PDF417Reader();
        Result result = null;
        try {
            result = reader.decode(bitmap1);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        }
        if(result!=null){
            return result.getText();
        }
        return "";
    }

    /**
     * Crops the region given by percentage, runs OCR on it with the whitelist pattern, and returns
     * the text trimmed and uppercased. A null OCR result becomes "". Callers can therefore compare
     * against uppercase literals and never need a null check.
     */
    public String ocr(Bitmap image, Percentage percentage, String whiteListChar){
        String out = UtilsOCR.performOCR(context, UtilsOCR.getBitmapCroppedFromBitmap(image, percentage, false),  whiteListChar);
        if(out!=null){
            out=out.trim().toUpperCase();
        }else{
            out="";
        }
        return out;
    }

    public AnalyzerResult processCrop(AnalyzerResult analyzerResult){
        Bitmap image = analyzerResult.getImage();
        // The front flag is inherited and is not set here, so it must be set before processing to
        // choose which side is parsed.
        if(front) {
            String ocr = ocr(image, new Percentage(0.11f,0.04f, .55f, 0.053f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
            // The header has to read as "REPU…URUG…" before any field is extracted. Other cards
            // and misread frames fail here and write nothing to identityDocument.
            if(ocr.contains("REPU") && ocr.contains("URUG")) {
                // Each field band is read from a separate fixed region and stored without further
                // validation, so a misread value is saved as read.
                String apellidos = ocr(image, new Percentage(0.380f, 0.200f, .570f, 0.110f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
                String nombre = ocr(image, new Percentage(0.380f, 0.333f, .570f, 0.070f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
                String nac = ocr(image, new Percentage(0.380f, 0.425f, .570f, 0.070f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-]");
                String fechNac = ocr(image, new Percentage(0.380f, 0.517f, .570f, 0.070f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
                String lugarNac = ocr(image, new Percentage(0.380f, 0.609f, .570f, 0.070f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
                String noTramite = ocr(image, new Percentage(0.380f, 0.701f, .570f, 0.080f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
                String fechExp = ocr(image, new Percentage(0.380f, 0.823f, .300f, 0.060f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");
                String fechExpires = ocr(image, new Percentage(0.380f, 0.915f, .270f, 0.060f), "[^a-zA-Z0-9\u00d1\u00f1()</\\-] ");

                saveImageField(UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.04f, 0.25f, 0.30f, 0.60f), false), "foto.png");
                this.identityDocument.setFieldValue("apellidos", apellidos);
                this.identityDocument.setFieldValue("nombre", nombre);
                this.identityDocument.setFieldValue("nationality", nac);
                this.identityDocument.setFieldValue("fechaNacimiento", fechNac);
                this.identityDocument.setFieldValue("lugarNac", lugarNac);
                this.identityDocument.setFieldValue("noTramite", noTramite);
                this.identityDocument.setFieldValue("fechaExpedicion", fechExp);
                this.identityDocument.setFieldValue("fechaExpiracion", fechExpires);
                return AnalyzerResult.success(image, analyzerResult);
            }else{
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }
        }else{
            // The back is accepted only if a barcode is decoded from this strip. Only then are the
            // second crop and the MRZ read.
            Bitmap bar = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.380f, 0.0f, .60f, 0.04f), true);
            String barCode = performBarcode39(context, bar);
            if(barCode!=null && !barCode.equals("")){
                Bitmap fotoBitmap = UtilsOCR.getBitmapCroppedFromBitmap(image, new Percentage(0.680f, 0.070f, 0.32f, 0.53f), false);
                saveImageField(fotoBitmap, "huella.png");
                String mrz = ocr(image, new Percentage(0.050f, 0.833f, .930f, 0.100f), "[^a-zA-Z0-9\u00d1\u00f1()</\n]");
                mrz = UtilsOCR.ocrCharReplace(mrz);
                // MRZ name line: surnames up to the first empty field, given name in the last field
                String[] mrzSplit = mrz.split("<");
                String apellidos = "";
                int i=0;
                while(i<mrzSplit.length && !mrzSplit[i].equals("")){
                    apellidos=apellidos+mrzSplit[i]+" ";
                    i++;
                }
                apellidos=apellidos.trim();
                String nombre = mrzSplit.length > 0 ? mrzSplit[mrzSplit.length-1] : "";
                // An empty OCR result splits to [""], and text starting with "<" makes the first
                // token empty. Both leave the surnames empty and fail, which keeps blank name
                // fields out of identityDocument.
                if(apellidos.isEmpty() ||nombre.isEmpty()){
                    return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
                }
                this.identityDocument.setFieldValue("apellidosMRZ", apellidos);
                this.identityDocument.setFieldValue("nombreMRZ", nombre);
                this.identityDocument.setFieldValue("barcode", barCode);
                return AnalyzerResult.success(image, analyzerResult);
            }else{
                return AnalyzerResult.fail(new Exception("Pre-ocr fail"));
            }

        }
    }

    @Override
    public AnalyzerResult processImage(Bitmap bitmap) {
        // A failed base result is returned unchanged. processCrop works only on the image in a
        // successful result from the parent.
        AnalyzerResult analyzerResult = super.processImage(bitmap);
        if(!analyzerResult.isSuccess()){
            return analyzerResult;
        }
        return processCrop(analyzerResult);
    }

    @Override
    public AnalyzerResult processImage(ImageProxy image) {
        // Same flow as the Bitmap overload, for CameraX frames.
        AnalyzerResult analyzerResult = super.processImage(image);
        if(!analyzerResult.isSuccess()){
            return analyzerResult;
        }
        return processCrop(analyzerResult);
    }
}
