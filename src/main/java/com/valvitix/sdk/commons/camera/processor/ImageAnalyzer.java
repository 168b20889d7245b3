package com.valvitix.sdk.commons.camera.processor;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

/**
 * Analyses camera frames, or still bitmaps, one at a time.
 */
public abstract class ImageAnalyzer {

    public abstract AnalyzerResult processImage(ImageProxy image);

    public abstract AnalyzerResult processImage(Bitmap bitmap);

    protected Bitmap convertToBitmap(ImageProxy imageProxy) {
        return imageProxy.toBitmap();
    }
}
