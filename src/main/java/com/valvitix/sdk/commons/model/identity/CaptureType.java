package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * How a document page is captured: the orientation of the page in the camera.
 */
public class CaptureType implements Serializable {

    private Orientation orientation = Orientation.LANDSCAPE;

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
