/*
 * Gson model of a file attachment whose fields map to the JSON keys url, nombre, peso and
 * extension. @Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 * Lombok supplies the accessors and both constructors.
 */
package com.global.imac.global360.data.repository.models.chat.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A file sent with a chat message, already uploaded to url.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileMessageRequest {
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("nombre")
    private String name;
    /**
     * The size is a String, so its units and formatting are whatever the caller puts in.
     */
    @Expose
    @SerializedName("peso")
    private String size;
    @Expose
    @SerializedName("extension")
    private String extension;
}
