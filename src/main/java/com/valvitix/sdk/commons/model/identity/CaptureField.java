package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * A field read from a document (name, CURP, elector key, photo file, ...).
 */
public class CaptureField implements Serializable {

    private String name;
    private Type type;
    private String value;
    private String ocrAlias;
    private boolean hidden;
    private int minLength;
    private String label;
    private String description;
    private String group;
    private int order;
    private int digits;
    private String format;
    private int maxLength;
    private String mustMatch;
    private boolean textAllCaps;
    private boolean prioritizeUserEdit;
    private boolean serialize;
    private boolean readOnly;
    private String data;

    /**
     * A field labelled with its name until a label is set.
     */
    public CaptureField(String name, Type type) {
        this.name = name;
        this.type = type;
        this.label = name;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Number of digits a numeric value has; 0 when not numeric.
     */
    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    /**
     * Regular expression the value must match; null for any.
     */
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Name of the field whose value this one must repeat; null for none.
     */
    public String getMustMatch() {
        return mustMatch;
    }

    public void setMustMatch(String mustMatch) {
        this.mustMatch = mustMatch;
    }

    public boolean isTextAllCaps() {
        return textAllCaps;
    }

    public void setTextAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
    }

    /**
     * True when a value the user typed wins over a later OCR reading.
     */
    public boolean isPrioritizeUserEdit() {
        return prioritizeUserEdit;
    }

    public void setPrioritizeUserEdit(boolean prioritizeUserEdit) {
        this.prioritizeUserEdit = prioritizeUserEdit;
    }

    /**
     * True when the field is sent with the document.
     */
    public boolean isSerialize() {
        return serialize;
    }

    public void setSerialize(boolean serialize) {
        this.serialize = serialize;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Extra data the OCR service gave for the field.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * True when the field holds a value read or typed earlier.
     */
    public boolean isCaptured() {
        return value != null && !value.isEmpty();
    }
}
