package com.valvitix.sdk.commons.camera.processor;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Outcome of analysing one image: where the object was found, the (cropped) image and the data
 * read from it, or the failure.
 */
public class AnalyzerResult extends TrackingResult {

    private final boolean success;
    private Bitmap image;
    private Bundle results = new Bundle();
    private final Exception exception;

    private AnalyzerResult(boolean success, Bitmap image, Exception exception) {
        this.success = success;
        this.image = image;
        this.exception = exception;
    }

    public static AnalyzerResult success(Bitmap image) {
        return new AnalyzerResult(true, image, null);
    }

    /**
     * A success with a new image that keeps where the object was found and the data read.
     */
    public static AnalyzerResult success(Bitmap image, AnalyzerResult result) {
        AnalyzerResult success = from(result);
        success.image = image;
        success.results = result.results;
        return success;
    }

    public static AnalyzerResult fail(Exception exception) {
        return new AnalyzerResult(false, null, exception);
    }

    /**
     * A success at the tracked position; its image is set afterwards.
     */
    public static AnalyzerResult from(TrackingResult tracking) {
        AnalyzerResult result = new AnalyzerResult(true, null, null);
        result.setBoundingBox(tracking.getBoundingBox());
        result.setRotationDegrees(tracking.getRotationDegrees());
        result.setSourceSize(tracking.getSourceSize());
        result.setTrackingId(tracking.getTrackingId());
        return result;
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

    public Bundle getResults() {
        return results;
    }

    public void setResults(Bundle results) {
        this.results = results;
    }

    public Exception getException() {
        return exception;
    }
}
