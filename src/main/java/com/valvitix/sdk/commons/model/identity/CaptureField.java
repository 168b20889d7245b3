package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * A field read from a document (name, CURP, elector key, photo file, ...).
 */
public class CaptureField implements Serializable {

    private String name;
    private String value;
    private String ocrAlias;
    private boolean hidden;
    private int minLength;

    public CaptureField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOcrAlias() {
        return ocrAlias;
    }

    /**
     * The name the OCR service gives this field; null when the value is read on the device.
     */
    public void setOcrAlias(String ocrAlias) {
        this.ocrAlias = ocrAlias;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }
}
