package com.melrelix.ocr.sdk.models;

/**
 * The OCR database version the server publishes.
 */
public class DatabaseVersionResponse {
    private Integer version;

    public Integer getVersion() {
        return version;
    }
}
