package com.valvitix.sdk.commons.camera.processor;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.model.PreviewImageProxy;

/**
 * Analyses camera frames, or still bitmaps, one at a time.
 */
public abstract class ImageAnalyzer {

    public abstract AnalyzerResult processImage(ImageProxy image);

    /**
     * A still image is analysed as a camera frame holding it.
     */
    public AnalyzerResult processImage(Bitmap bitmap) {
        return processImage(new PreviewImageProxy(bitmap));
    }

    protected Bitmap convertToBitmap(ImageProxy imageProxy) {
        return imageProxy.toBitmap();
    }
}
