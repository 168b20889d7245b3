package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A document to capture (INE, passport, ...): its pages and the fields read from it, by name.
 */
public class IdentityDocument implements Serializable {

    private String type;
    private List<DocumentCapture> documentCaptureList = new ArrayList<>();
    private Map<String, CaptureField> fields = new LinkedHashMap<>();
    private boolean ocrFull;
    private boolean pendingClasification;
    private boolean allowIDWarnings;
    private boolean legacyCapture;
    private String name;
    private List<String> validIdTypes;
    private int[] validIDWarnings = new int[0];
    private ProviderConfiguration providerConfiguration;

    public IdentityDocument(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public List<DocumentCapture> getDocumentCaptureList() {
        return documentCaptureList;
    }

    public Map<String, CaptureField> getFields() {
        return fields;
    }

    /**
     * The value of the named field; null when the document has no field of that name.
     */
    public String getFieldValue(String name) {
        CaptureField field = fields.get(name);
        return field == null ? null : field.getValue();
    }

    /**
     * Sets the value of the named field, adding the field when the document has none of that name.
     */
    public void setFieldValue(String name, String value) {
        CaptureField field = fields.get(name);
        if (field == null) {
            field = new CaptureField(name, Type.STRING);
            field.setValue(value);
            fields.put(name, field);
        } else {
            field.setValue(value);
        }
    }

    /**
     * Hides or shows the named field; a name the document lacks is ignored.
     */
    public void setHidden(String name, boolean hidden) {
        CaptureField field = fields.get(name);
        if (field != null) {
            field.setHidden(hidden);
        }
    }

    /**
     * True when the whole document image goes to OCR uncropped.
     */
    public boolean isOcrFull() {
        return ocrFull;
    }

    public void setOcrFull(boolean ocrFull) {
        this.ocrFull = ocrFull;
    }

    public boolean isPendingClasification() {
        return pendingClasification;
    }

    public void setPendingClasification(boolean pendingClasification) {
        this.pendingClasification = pendingClasification;
    }

    /**
     * True when the document is accepted although the ID service raised warnings about it.
     */
    public boolean isAllowIDWarnings() {
        return allowIDWarnings;
    }

    /**
     * True when the document is captured with the legacy camera screen.
     */
    public boolean isLegacyCapture() {
        return legacyCapture;
    }

    public void setLegacyCapture(boolean legacyCapture) {
        this.legacyCapture = legacyCapture;
    }

    /**
     * Empties the value of every field.
     */
    public void clearValues() {
        for (CaptureField field : fields.values()) {
            field.setValue("");
        }
    }

    public String getName() {
        return name;
    }

    /**
     * The ID types accepted for this document; null or empty accepts any.
     */
    public List<String> getValidIdTypes() {
        return validIdTypes;
    }

    /**
     * The ID service's warning codes accepted for this document.
     */
    public int[] getValidIDWarnings() {
        return validIDWarnings;
    }

    public ProviderConfiguration getProviderConfiguration() {
        return providerConfiguration;
    }

    public void setProviderConfiguration(ProviderConfiguration providerConfiguration) {
        this.providerConfiguration = providerConfiguration;
    }

    /**
     * Adds the field, or replaces the one of the same name.
     */
    public void add(CaptureField field) {
        fields.put(field.getName(), field);
    }

    /**
     * Replaces the fields with the given ones, by name.
     */
    public void setFields(List<CaptureField> fieldList) {
        Map<String, CaptureField> newFields = new LinkedHashMap<>();
        for (CaptureField field : fieldList) {
            newFields.put(field.getName(), field);
        }
        fields = newFields;
    }
}
