package com.melrelix.ocr.sdk.models;

import java.util.List;

/**
 * Character replacements applied to a recognized value: its own items and those of its base
 * corrections. Range ("from-to", inclusive, either end may be left empty) limits the positions
 * they touch; Pattern, when set, is a regex the whole value must match for the correction to apply.
 */
public class FieldCorrection {
    private Long fieldCorrectionId;
    private String correctionName;
    private String pattern;
    private String range;
    private FieldCorrection baseFieldCorrection;
    private int priority;
    private List<FieldCorrectionItem> correctionItems;

    public Long getFieldCorrectionId() {
        return fieldCorrectionId;
    }

    public void setFieldCorrectionId(Long fieldCorrectionId) {
        this.fieldCorrectionId = fieldCorrectionId;
    }

    public String getCorrectionName() {
        return correctionName;
    }

    public void setCorrectionName(String correctionName) {
        this.correctionName = correctionName;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public FieldCorrection getBaseFieldCorrection() {
        return baseFieldCorrection;
    }

    public void setBaseFieldCorrection(FieldCorrection baseFieldCorrection) {
        this.baseFieldCorrection = baseFieldCorrection;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<FieldCorrectionItem> getCorrectionItems() {
        return correctionItems;
    }

    public void setCorrectionItems(List<FieldCorrectionItem> correctionItems) {
        this.correctionItems = correctionItems;
    }
}
