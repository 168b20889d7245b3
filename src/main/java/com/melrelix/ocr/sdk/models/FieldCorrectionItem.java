/*
 * One character swap, belonging to the correction whose id it stores.
 */
package com.melrelix.ocr.sdk.models;

public class FieldCorrectionItem {
    private Long fieldCorrectionItemId;
    private Long fieldCorrectionId;
    /**
     * Compared by equals with a single character of the value, so only a one-character string ever
     * matches.
     */
    private String charToReplace;
    /**
     * Put in place of that one character; a longer string lengthens the value.
     */
    private String replacingChar;

    public Long getFieldCorrectionItemId() {
        return fieldCorrectionItemId;
    }

    public void setFieldCorrectionItemId(Long fieldCorrectionItemId) {
        this.fieldCorrectionItemId = fieldCorrectionItemId;
    }

    public Long getFieldCorrectionId() {
        return fieldCorrectionId;
    }

    public void setFieldCorrectionId(Long fieldCorrectionId) {
        this.fieldCorrectionId = fieldCorrectionId;
    }

    public String getCharToReplace() {
        return charToReplace;
    }

    public void setCharToReplace(String charToReplace) {
        this.charToReplace = charToReplace;
    }

    public String getReplacingChar() {
        return replacingChar;
    }

    public void setReplacingChar(String replacingChar) {
        this.replacingChar = replacingChar;
    }
}
