package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * One page (side) of a document to capture.
 */
public class DocumentCapture implements Serializable {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
