package com.valvitix.sdk.commons.camera.processor;

import android.graphics.Bitmap;

/**
 * Outcome of analysing one image: the (cropped) image and what was found, or the failure.
 */
public class AnalyzerResult {

    private final boolean success;
    private Bitmap image;
    private TrackingResult results;
    private final Exception exception;

    private AnalyzerResult(boolean success, Bitmap image, TrackingResult results, Exception exception) {
        this.success = success;
        this.image = image;
        this.results = results;
        this.exception = exception;
    }

    public static AnalyzerResult success(Bitmap image) {
        return new AnalyzerResult(true, image, null, null);
    }

    public static AnalyzerResult success(Bitmap image, TrackingResult results) {
        return new AnalyzerResult(true, image, results, null);
    }

    public static AnalyzerResult success(Bitmap image, AnalyzerResult result) {
        return new AnalyzerResult(true, image, result.getResults(), null);
    }

    public static AnalyzerResult fail(Exception exception) {
        return new AnalyzerResult(false, null, null, exception);
    }

    /**
     * A successful result holding what was tracked; its image is set afterwards.
     */
    public static AnalyzerResult from(TrackingResult results) {
        return new AnalyzerResult(true, null, results, null);
    }

    public boolean isSuccess() {
        return success;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public TrackingResult getResults() {
        return results;
    }

    public void setResults(TrackingResult results) {
        this.results = results;
    }

    public Exception getException() {
        return exception;
    }
}
