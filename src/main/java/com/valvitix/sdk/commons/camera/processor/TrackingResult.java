package com.valvitix.sdk.commons.camera.processor;

import android.graphics.RectF;
import android.util.Size;

/**
 * Where an analyzer found the tracked object in a frame.
 */
public class TrackingResult {

    private RectF boundingBox;
    private int rotationDegrees;
    private Size sourceSize;
    private String trackingId;

    public RectF getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(RectF boundingBox) {
        this.boundingBox = boundingBox;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public void setRotationDegrees(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Size of the frame the bounding box is measured in.
     */
    public Size getSourceSize() {
        return sourceSize;
    }

    public void setSourceSize(Size sourceSize) {
        this.sourceSize = sourceSize;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
