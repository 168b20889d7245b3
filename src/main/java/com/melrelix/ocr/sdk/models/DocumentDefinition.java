/*
 * One supported document type; OCREngineInternal.detect looks it up by the requested type and uses
 * its id to fetch that document's field definitions.
 */
package com.melrelix.ocr.sdk.models;

public class DocumentDefinition {
    private Long documentDefinitionId;
    private String documentName;

    public Long getDocumentDefinitionId() {
        return documentDefinitionId;
    }

    public void setDocumentDefinitionId(Long documentDefinitionId) {
        this.documentDefinitionId = documentDefinitionId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }
}
