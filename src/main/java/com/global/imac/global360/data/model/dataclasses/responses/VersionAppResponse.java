package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer to the new version query: whether to update, where to download and what changed.
 */
@Data
public class VersionAppResponse {
    @Expose
    @SerializedName("actualizar")
    private boolean actualizar;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("descripcion")
    private String descripcion;
    @Expose
    @SerializedName("estado")
    private String estado;
}
