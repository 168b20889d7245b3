package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * One page (side) of a document to capture.
 */
public class DocumentCapture implements Serializable {

    private boolean selected;
    private String ocrAlias;
    private String fileURI;
    private boolean captured;
    private boolean ocrProcessing = true;
    private boolean manualCapture;
    private String label;
    private int page;
    private CaptureType captureType = new CaptureType();
    private String name;
    private boolean formProcessing;
    private boolean nfcCapture;
    private int captureTimeout;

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

    public boolean isCaptured() {
        return captured;
    }

    public void setCaptured(boolean captured) {
        this.captured = captured;
    }

    /**
     * True when the OCR reads this page's capture.
     */
    public boolean isOcrProcessing() {
        return ocrProcessing;
    }

    public void setOcrProcessing(boolean ocrProcessing) {
        this.ocrProcessing = ocrProcessing;
    }

    /**
     * True when the capture screen offers a shutter for this page.
     */
    public boolean isManualCapture() {
        return manualCapture;
    }

    public void setManualCapture(boolean manualCapture) {
        this.manualCapture = manualCapture;
    }

    /**
     * The page's title on the capture screen (HTML).
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Index of the page in its document: 0 front, 1 back.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    public void setCaptureType(CaptureType captureType) {
        this.captureType = captureType;
    }

    public DocumentCapture() {
    }

    public DocumentCapture(int page, String name) {
        this.page = page;
        this.name = name;
    }

    /**
     * The file name of this page's capture (front.png, back.png).
     */
    public String getName() {
        return name;
    }

    /**
     * True when the page's fields are checked on the capture detail form.
     */
    public boolean isFormProcessing() {
        return formProcessing;
    }

    public void setFormProcessing(boolean formProcessing) {
        this.formProcessing = formProcessing;
    }

    /**
     * True when the page is read from the document's chip instead of the camera.
     */
    public boolean isNfcCapture() {
        return nfcCapture;
    }

    public void setNfcCapture(boolean nfcCapture) {
        this.nfcCapture = nfcCapture;
    }

    /**
     * Seconds allowed to capture the page.
     */
    public int getCaptureTimeout() {
        return captureTimeout;
    }
}
