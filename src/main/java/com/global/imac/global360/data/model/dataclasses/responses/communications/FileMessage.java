/*
 * Holds a chat attachment's display name and URL, read from "nombre" and "url". Both constructors
 * let code build one directly as well as through Gson.
 */
package com.global.imac.global360.data.model.dataclasses.responses.communications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A file attached to a chat message.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileMessage {
    @Expose
    @SerializedName("nombre")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;
}
