/*
 * Maps one row of the version_download Room table to the domain VersionDownloadModel. The row
 * records a downloaded APK's URL, download date, version, local file path and description under an
 * integer key.
 */
package com.global.imac.global360.data.local.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.global.imac.global360.domain.model.download.VersionDownloadModel;

import lombok.Data;

@Entity(tableName = "version_download")
@Data
public class VersionDownloadEntity {

    @PrimaryKey
    @ColumnInfo(name = "id")
    Integer id = null;


    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "date_download")
    private String dateDownload;

    @ColumnInfo(name = "version_apk_downloaded")
    private String versionApkDownloaded;

    @ColumnInfo(name = "path_file")
    private String pathFile;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * Copies every column except id one to one into a new model, so the model alone cannot tell
     * which row it came from.
     */
    public VersionDownloadModel toVersionDownloadModel(){
        final VersionDownloadModel versionDownloadModel = new VersionDownloadModel();
        versionDownloadModel.setUrl(this.url);
        versionDownloadModel.setDateDownload(this.dateDownload);
        versionDownloadModel.setVersionApkDownloaded(this.versionApkDownloaded);
        versionDownloadModel.setPathFile(this.pathFile);
        versionDownloadModel.setDescription(this.description);

        return versionDownloadModel;
    }
}
