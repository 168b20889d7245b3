package com.global.imac.global360.data.local.room.repository;

import com.global.imac.global360.data.local.room.dao.VersionAppDao;
import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;

import io.reactivex.rxjava3.core.Single;

/**
 * The app versions downloaded on this device (table version_download).
 */
public class VersionAppLocalRepository {

    private final VersionAppDao versionAppDao;

    public VersionAppLocalRepository(VersionAppDao versionAppDao) {
        this.versionAppDao = versionAppDao;
    }

    /**
     * Stores the download and gives it back with the id the database assigned.
     */
    public Single<VersionDownloadEntity> insertVersionAppDownloaded(VersionDownloadEntity versionDownloadEntity) {
        return Single.fromCallable(() -> {
            versionDownloadEntity.setId((int) versionAppDao.insert(versionDownloadEntity));
            return versionDownloadEntity;
        });
    }

    /**
     * The last download of that version; fails with EmptyResultSetException when there is none.
     */
    public Single<VersionDownloadEntity> getByVersionApk(String versionApk) {
        return versionAppDao.getByVersionApk(versionApk);
    }

    /**
     * Where the last download of that version was saved, or "" when it was never downloaded.
     */
    public Single<String> getPathOfVersionWasDownloaded(String versionApk) {
        return Single.fromCallable(() -> {
            String pathFile = versionAppDao.getPathFileByVersionApk(versionApk);
            return pathFile == null ? "" : pathFile;
        });
    }
}
