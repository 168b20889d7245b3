/*
 * Public facade that forwards each call to one OCREngineInternal built from the project name and
 * API key. The environment setters instead call static methods on Constants, so the chosen
 * environment is not tied to this engine instance.
 */
package com.melrelix.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.util.Consumer;

import com.melrelix.ocr.sdk.models.OCRResult;
import com.melrelix.ocr.sdk.models.SimpleResponse;
import com.melrelix.ocr.sdk.utils.Constants;

import java.util.List;

public class OCREngine {

    private OCREngineInternal mOcrEngine;

    public OCREngine(String projectName, String apiKey) {
        mOcrEngine = new OCREngineInternal(projectName, apiKey);
    }

    public void enableDebugMode() {
        mOcrEngine.setDebug(true);
    }

    public void disableDebugMode() {
        mOcrEngine.setDebug(false);
    }

    public void initOpenCV() {
        mOcrEngine.initOpenCV();
    }

    /**
     * The callback may be null, as OCRActivity passes; configuration itself is left entirely to
     * the internal engine.
     */
    public void configure(Context context, Consumer<SimpleResponse> databaseUpdatedCallback) {
        mOcrEngine.configure(context, databaseUpdatedCallback);
    }

    public void performTextDetection(Bitmap frontImage, Bitmap rearImage, String type, Consumer<OCRResult> callback) {
        mOcrEngine.performTextDetection(frontImage, rearImage, type, callback);
    }

    public List<String> getAvailableDocuments() {
        return mOcrEngine.getAvailableDocuments();
    }

    /**
     * This is a static call on Constants and stores nothing in this object, so switching here
     * affects code that reads Constants elsewhere too.
     */
    public void setEnvironmentToUat() {
        Constants.setEnvironmentToUat();
    }

    public void setEnvironmentToProduction() {
        Constants.setEnvironmentToProduction();
    }
}
