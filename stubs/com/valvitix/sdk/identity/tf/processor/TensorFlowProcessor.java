package com.valvitix.sdk.identity.tf.processor;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.identity.processor.ImageProcessor;

/**
 * Plain stand-in for the SDK's document classifier, a TensorFlow Lite model of ID sides (titles
 * such as a front or back of a document, with a confidence) that is not in the tree and can't be
 * had. Without the model no frame is classified: each one comes back as a failed result, so the
 * capture screen goes on through its shutter and manual crop.
 */
public class TensorFlowProcessor extends ImageProcessor {

    private boolean useV9;

    /**
     * Which version of the model to run; there is none here.
     */
    public void setUseV9(boolean useV9) {
        this.useV9 = useV9;
    }

    @Override
    public AnalyzerResult processImage(ImageProxy image) {
        return AnalyzerResult.fail(new Exception("No document classifier model" + (useV9 ? " (v9)" : "")));
    }
}
