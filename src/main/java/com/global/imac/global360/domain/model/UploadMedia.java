package com.global.imac.global360.domain.model;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A file uploaded from a form: its name, the key it was stored under, its type (extension), size
 * and description.
 */
@Data
@AllArgsConstructor
public class UploadMedia {
    private String fileName;
    private String url;
    private String type;
    private String size;
    private String description;
}
