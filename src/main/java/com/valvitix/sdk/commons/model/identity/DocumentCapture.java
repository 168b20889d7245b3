package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * One page (side) of a document to capture.
 */
public class DocumentCapture implements Serializable {

    private boolean selected;
    private String ocrAlias;
    private String fileURI;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOcrAlias() {
        return ocrAlias;
    }

    /**
     * The page name the OCR service expects for this side.
     */
    public void setOcrAlias(String ocrAlias) {
        this.ocrAlias = ocrAlias;
    }

    /**
     * The file of this page's capture; null until it is captured.
     */
    public String getFileURI() {
        return fileURI;
    }

    public void setFileURI(String fileURI) {
        this.fileURI = fileURI;
    }
}
