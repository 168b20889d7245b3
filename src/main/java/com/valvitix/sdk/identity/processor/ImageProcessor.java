package com.valvitix.sdk.identity.processor;

import android.content.Context;
import android.graphics.Bitmap;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;

/**
 * An analyzer that reads one side of an identity document into its fields.
 */
public abstract class ImageProcessor extends ImageAnalyzer {

    protected Context context;
    protected IdentityDocument identityDocument;
    protected String processId;
    protected boolean front;
    protected boolean manual;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIdentityDocument(IdentityDocument identityDocument) {
        this.identityDocument = identityDocument;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setFront(boolean front) {
        this.front = front;
    }

    /**
     * Manual mode accepts a side whose text could not be read, so the user types it.
     */
    public void setManual(boolean manual) {
        this.manual = manual;
    }

    /**
     * Reads the fields from an image already cropped to the document; by default nothing is read.
     */
    public AnalyzerResult processCrop(Bitmap bitmap) {
        return AnalyzerResult.success(bitmap);
    }
}
