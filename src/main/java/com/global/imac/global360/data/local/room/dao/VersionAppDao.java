/*
 * Declares reads and writes for the `version_download` table. Inserts replace on conflict and
 * return the row id. Both queries take the row with the highest id for a version, that is, the
 * latest stored.
 */
package com.global.imac.global360.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;

import io.reactivex.rxjava3.core.Single;

@Dao
public interface VersionAppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(VersionDownloadEntity versionDownloadEntity);

    @Query("SELECT * FROM version_download WHERE version_apk_downloaded = :versionApk ORDER BY id DESC LIMIT 1")
    Single<VersionDownloadEntity> getByVersionApk(String versionApk);

    @Query("SELECT path_file FROM version_download WHERE version_apk_downloaded = :versionApk ORDER BY id DESC LIMIT 1")
    String getPathFileByVersionApk(String versionApk);
}
