package com.valvitix.sdk.commons.model.face;

import java.io.Serializable;

/**
 * The face capture of a process: where its selfie was saved.
 */
public class FaceCaptureResult implements Serializable {

    private String selfiePath;

    public String getSelfiePath() {
        return selfiePath;
    }

    public void setSelfiePath(String selfiePath) {
        this.selfiePath = selfiePath;
    }
}
