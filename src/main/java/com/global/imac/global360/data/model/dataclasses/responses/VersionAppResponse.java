package com.global.imac.global360.data.model.dataclasses.responses;

import com.global.imac.global360.domain.model.download.VersionDownloadModel;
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
    @Expose
    @SerializedName("version")
    private String version;

    /** The version to download, not downloaded yet. */
    public VersionDownloadModel toVersionDownloadModel() {
        VersionDownloadModel versionDownloadModel = new VersionDownloadModel();
        versionDownloadModel.setUrl(url);
        versionDownloadModel.setVersionApkDownloaded(version);
        versionDownloadModel.setDescription(descripcion);
        return versionDownloadModel;
    }
}
