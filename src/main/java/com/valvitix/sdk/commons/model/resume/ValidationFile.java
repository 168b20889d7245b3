package com.valvitix.sdk.commons.model.resume;

import com.google.gson.JsonElement;

/**
 * A file of a validated process, where the server keeps it, and the fields read from it.
 */
public class ValidationFile {

    private String fileName;
    private String fileUrl;
    private JsonElement fields;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public JsonElement getFields() {
        return fields;
    }
}
