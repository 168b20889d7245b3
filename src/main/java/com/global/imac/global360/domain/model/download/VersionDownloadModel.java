package com.global.imac.global360.domain.model.download;

import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;

import lombok.Data;

/**
 * A version of the app to download or already downloaded: where from, which version, when and
 * where the file was saved.
 */
@Data
public class VersionDownloadModel {

    private String url;
    private String dateDownload;
    private String versionApkDownloaded;
    private String pathFile;
    private String description;

    /**
     * A new row (its id left to the database) holding every field.
     */
    public VersionDownloadEntity toVersionDownloadEntity() {
        final VersionDownloadEntity versionDownloadEntity = new VersionDownloadEntity();
        versionDownloadEntity.setUrl(this.url);
        versionDownloadEntity.setDateDownload(this.dateDownload);
        versionDownloadEntity.setVersionApkDownloaded(this.versionApkDownloaded);
        versionDownloadEntity.setPathFile(this.pathFile);
        versionDownloadEntity.setDescription(this.description);
        return versionDownloadEntity;
    }
}
