/*
 * Classifies camera frames with a TensorFlowProcessor. A frame is accepted only when its
 * confidence is at least 0.9 and its title contains "front" or "back" to match the current side;
 * it then goes to the OcrExtractor, and the resulting document, progress and completion flag are
 * stored in the result bundle. processImage handles live frames one at a time, guarded by the busy
 * flag, and reports each to the AnalyzerCallback. processFrame applies the same check to a single
 * bitmap without a callback. cancelProcess pauses the analyzer and reset resumes it.
 * setOcrExtractor must come before setFront, reset and forceComplete, which call the extractor.
 */
package com.valvitix.sdk.identity.ui.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.identity.tf.processor.TensorFlowProcessor;

public class CaptureIdAnalyzer extends ImageAnalyzer {
    private static final String logTag = CaptureIdAnalyzer.class.getSimpleName();

    public interface AnalyzerCallback {
        void onAnalysisResult(final AnalyzerResult result);
    }

    private AnalyzerCallback callback;
    /**
     * While true, processImage returns a failed "Busy..." result without touching the frame.
     */
    private volatile boolean busy = false;
    private volatile boolean cancelled;
    private boolean frontSide = true;

    private AnalyzerResult lastSuccessResult;
    private OcrExtractor ocrExtractor;

    private final TensorFlowProcessor tensorFlowProcessor;

    /**
     * Synchronized with the delivery block in processImage, so a frame finishing at the same
     * moment either reports before the cancellation or not at all.
     */
    public synchronized void cancelProcess() {
        this.busy = true;
        this.cancelled = true;
    }

    /**
     * Unlike processImage, an accepted frame is always marked 100% progress and completed,
     * whatever the extractor reports, and no callback is made. A rejected frame is returned
     * without an "identityDocument" key.
     */
    public AnalyzerResult processFrame(Bitmap bitmap) {
        AnalyzerResult result = this.tensorFlowProcessor.processImage(bitmap);
        if (result.isSuccess()) {
            Log.d(logTag, "###Countour detected");
            Bitmap img = result.getImage();
            Bundle bundle = result.getResults();
            String title = bundle.getString("title");
            float currentConfidence = bundle.getFloat("confidence", 0.0f);
            Log.d(logTag, "####current Confidence: " + currentConfidence);
            // A frame with confidence 0.85, or with a "back" title while on the front side, is
            // discarded and its result carries no document.
            if (currentConfidence >= 0.9f && title.contains(frontSide ? "front" : "back")) {
                Pair<IdentityDocument, Float> pair = ocrExtractor.processOcr(img, title);
                IdentityDocument idDoc = (IdentityDocument)pair.first;
                lastSuccessResult = result;
                result.getResults().putSerializable("identityDocument", idDoc);
                result.getResults().putSerializable("progress", 100.0f);
                result.getResults().putSerializable("completed", true);
            } else {
                Log.d(logTag, "Discard Frame, not enough confidence.");
            }
        } else {
            Log.d(logTag, "Discard Frame, cannot classify image.");
        }

        return result;
    }

    @Override
    public AnalyzerResult processImage(ImageProxy image) {
        if (busy) {
            return AnalyzerResult.fail(new Exception("Busy..."));
        }

        try {
            Log.d(logTag, "Processing frame");
            busy = true;

            AnalyzerResult result = tensorFlowProcessor.processImage(image);
            if (result.isSuccess()) {
                Log.d(logTag, "###Countour detected");
                Bitmap img = result.getImage();
                Bundle bundle = result.getResults();
                String title = bundle.getString("title");
                float currentConfidence = bundle.getFloat("confidence", 0.0f);
                Log.d(logTag, "####current Confidence: " + currentConfidence);
                if (currentConfidence >= 0.9f && title.contains(frontSide ? "front" : "back")) {
                    Pair<IdentityDocument, Float> pair = ocrExtractor.processOcr(img, title);
                    IdentityDocument idDoc = pair.first;
                    Float progress = pair.second;
                    lastSuccessResult = result;
                    result.getResults().putSerializable("identityDocument", idDoc);
                    result.getResults().putSerializable("progress", progress);
                    // Completion needs progress of exactly 100; a progress of 60 leaves
                    // "completed" false and the activity keeps scanning.
                    result.getResults().putSerializable("completed", progress == 100.0f);
                } else {
                    Log.d(logTag, "Discard Frame, not enough confidence.");
                }
            } else {
                Log.d(logTag, "Discard Frame, cannot classify image.");
            }

            // After a cancel, busy is left true, so every later frame is rejected until reset.
            synchronized (this) {
                if (!cancelled) {
                    busy = false;
                    callback.onAnalysisResult(result);
                }
            }

            return result;
        } catch (Exception e) {
            // On an exception the callback is skipped and a failed result is returned; busy is
            // cleared unless cancelled.
            e.printStackTrace();
            synchronized (this) {
                if (!cancelled) {
                    busy = false;
                }
            }
            return AnalyzerResult.fail(e);
        }
    }

    public void reset() {
        cancelled = false;
        ocrExtractor.reset();
        busy = false;
    }

    public CaptureIdAnalyzer(Context context) {
        tensorFlowProcessor = new TensorFlowProcessor();
        tensorFlowProcessor.setContext(context);
        tensorFlowProcessor.setUseV9(true);
    }

    /**
     * Returns whatever the extractor has accumulated so far; the activity uses this when the
     * timeout expires.
     */
    public IdentityDocument forceComplete() {
        return ocrExtractor.finalizeExtraction();
    }

    public AnalyzerResult getLastSuccessResult() {
        return lastSuccessResult;
    }

    public OcrExtractor getOcrExtractor() {
        return ocrExtractor;
    }

    public void setAnalyzerCallback(AnalyzerCallback callback) {
        this.callback = callback;
    }


    public void setFront(boolean front) {
        frontSide = front;
        ocrExtractor.setFront(front);
    }

    public void setOcrExtractor(OcrExtractor ocrExtractor) {
        this.ocrExtractor = ocrExtractor;
    }
}
