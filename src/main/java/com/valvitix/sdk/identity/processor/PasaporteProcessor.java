/*
 * Specializes OpenCVProcessor with an area ratio of 0.2, and forces the legacy edge path on every
 * call. Camera frames are passed on only from the third consecutive successful detection. The
 * bitmap path crops a fixed fractional region of the result image and saves it as foto.png under a
 * per-process temp folder. That file's path is then recorded as a field value on identityDocument.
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

public class PasaporteProcessor extends OpenCVProcessor {
    private static final String tag2 = PasaporteProcessor.class.getSimpleName();
    /**
     * Counts back-to-back successful camera detections; any failure resets it to 0.
     */
    private int consecutiveCount = 0;

    public PasaporteProcessor() {
        super(0.2f);
    }

    /**
     * Creates the temp folder and its photo subfolder when missing, writes the bitmap there under
     * the given name, and stores the absolute file path as the field value keyed by that name.
     */
    private void saveImageField(Bitmap bitmap, String name) {
        File tempDir = FileManager.createTempFile(context, processId);
        String newPath = tempDir.getAbsolutePath();
        File file = new File(newPath);
        if (!file.exists()) {
            file.mkdirs();
            Log.d(tag2, "wrote: " + "created folder " + file.getPath());
        }
        newPath += "/photo/";
        File file2 = new File(newPath);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        File file3 = new File(file2.getPath(), name);
        FileManager.bitmapToFile(bitmap, file3);
        identityDocument.setFieldValue(name, file3.getAbsolutePath());
    }

    @Override
    public AnalyzerResult processCrop(Bitmap bitmap){
                // Crops the same fixed fractional region as the AnalyzerResult overload and
                // returns the whole bitmap as the successful result.
                saveImageField(UtilsOCR.getBitmapCroppedFromBitmap(bitmap, new Percentage(0.040f, 0.145f, 0.3f, 0.5f), false), "foto.png");
        return AnalyzerResult.success(bitmap);
    }
    
    public AnalyzerResult processCrop(AnalyzerResult result) {
        Bitmap bitmap = result.getImage();
        saveImageField(UtilsOCR.getBitmapCroppedFromBitmap(bitmap, new Percentage(0.040f, 0.145f, 0.3f, 0.5f), false), "foto.png");
        return AnalyzerResult.success(bitmap, result);
    }

    @Override
    public AnalyzerResult processImage(Bitmap bitmap) {
        setLegacyProccesor(true);
        AnalyzerResult result = super.processImage(bitmap);
        // When manual is set, the crop is attempted even after a failed detection.
        if (result.isSuccess() || manual) {
            return processCrop(result);
        }
        return AnalyzerResult.fail(new Exception(result.getException()));
    }

    @Override
    public AnalyzerResult processImage(ImageProxy imageProxy) {
        setLegacyProccesor(true);
        AnalyzerResult result = super.processImage(imageProxy);
        if (result.isSuccess()) {
            // The pre-increment means two successes in a row still fail and the third is returned.
            // The count keeps growing until a failure, so every further success passes, and this
            // path saves no cropped field.
            if (++consecutiveCount < 3) {
                return AnalyzerResult.fail(new Exception("Consecutive count not reached!"));
            }
        } else {
            consecutiveCount = 0;
            return AnalyzerResult.fail(new Exception(result.getException()));
        }

        return result;
    }
}
