/*
 * Holds one OCR field's extraction settings as plain get/set pairs: pattern strings, a target
 * rectangle, line and word limits, rotation and an image filter. Its properties line up with the
 * columns read by Constants.GET_FIELD_DEFINITIONS_QUERY. Every field is a boxed type, so an unset
 * or absent value stays null rather than zero or false.
 */
package com.melrelix.ocr.sdk.models;

import android.graphics.RectF;

public class FieldDefinition {
    private Long fieldDefinitionId;
    /**
     * This is the parent DocumentDefinition key. GET_FIELD_DEFINITIONS_QUERY filters on this
     * column but does not select it, so it is not among that query's returned columns.
     */
    private Long documentDefinitionId;
    private String fieldName;
    private String searchPattern;
    private String extractionPattern;
    private String validationPattern;
    private String sanitizePattern;
    /**
     * RectF holds left, top, right and bottom edges. The query's X, Y, Width and Height columns
     * have no fields of their own here.
     */
    private RectF rect;
    private Integer numberOfLines;
    /**
     * Its accessors are getOneWord and setOneWord, without the "is" prefix of the field name.
     */
    private Boolean isOneWord;
    private Boolean removeText;
    private Integer rotate;
    private Boolean useDocumentTextDetection;

    public Long getFieldDefinitionId() {
        return fieldDefinitionId;
    }

    public void setFieldDefinitionId(Long fieldDefinitionId) {
        this.fieldDefinitionId = fieldDefinitionId;
    }

    public Long getDocumentDefinitionId() {
        return documentDefinitionId;
    }

    public void setDocumentDefinitionId(Long documentDefinitionId) {
        this.documentDefinitionId = documentDefinitionId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getSearchPattern() {
        return searchPattern;
    }

    public void setSearchPattern(String searchPattern) {
        this.searchPattern = searchPattern;
    }

    public String getExtractionPattern() {
        return extractionPattern;
    }

    public void setExtractionPattern(String extractionPattern) {
        this.extractionPattern = extractionPattern;
    }

    public String getValidationPattern() {
        return validationPattern;
    }

    public void setValidationPattern(String validationPattern) {
        this.validationPattern = validationPattern;
    }

    public String getSanitizePattern() { return sanitizePattern; }

    public void setSanitizePattern(String sanitizePattern) { this.sanitizePattern = sanitizePattern; }

    public RectF getRect() {
        return rect;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public Integer getNumberOfLines() {
        return numberOfLines;
    }

    public void setNumberOfLines(Integer numberOfLines) {
        this.numberOfLines = numberOfLines;
    }

    public Boolean getOneWord() {
        return isOneWord;
    }

    public void setOneWord(Boolean oneWord) {
        isOneWord = oneWord;
    }

    public Boolean getRemoveText() {
        return removeText;
    }

    public void setRemoveText(Boolean removeText) {
        this.removeText = removeText;
    }

    public Integer getRotate() {
        return rotate;
    }

    public void setRotate(Integer rotate) {
        this.rotate = rotate;
    }

    public Boolean getUseDocumentTextDetection() {
        return useDocumentTextDetection;
    }

    public void setUseDocumentTextDetection(Boolean useDocumentTextDetection) {
        this.useDocumentTextDetection = useDocumentTextDetection;
    }

    /**
     * Declared after the other accessors, but it still matches a query column, ImageFilter, which
     * is the last item in the SELECT list.
     */
    private String imageFilter;

    public String getImageFilter() {
        return imageFilter;
    }

    public void setImageFilter(String imageFilter) {
        this.imageFilter = imageFilter;
    }
}
