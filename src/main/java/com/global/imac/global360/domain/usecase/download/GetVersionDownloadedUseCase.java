/*
 * Checks whether the server offers an update and, if so, confirms that this version's APK was
 * already downloaded and that its file still exists, emitting the stored model. Each unmet step
 * ends in an error: no update, no URL, no row or lookup failure, a null entity or path, or a
 * missing file. The server query always runs and is not cached here.
 */
package com.global.imac.global360.domain.usecase.download;

import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.data.model.dataclasses.requests.ConsultaNuevaVersionRequest;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.model.download.VersionDownloadModel;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.util.lix.UriUtils;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetVersionDownloadedUseCase {
    private final OnBoarding360Repository onBoarding360Repository;
    private final VersionAppLocalRepository versionAppLocalRepository;

    @Inject
    public GetVersionDownloadedUseCase(OnBoarding360Repository onBoarding360Repository, VersionAppLocalRepository versionAppLocalRepository) {
        this.onBoarding360Repository = onBoarding360Repository;
        this.versionAppLocalRepository = versionAppLocalRepository;
    }

    /**
     * onErrorResumeNext covers only the local lookup, so errors from the server check pass through
     * unchanged. Lookup failures are replaced by one generic message.
     */
    public Single<VersionDownloadModel> run() {
        return this.verifyVersionInServer()
                .flatMap(versionDownloadModel -> this.versionAppLocalRepository.getByVersionApk(versionDownloadModel.getVersionApkDownloaded())
        .onErrorResumeNext(throwable -> {
            throwable.printStackTrace();
            return Single.error(new Exception("No existe un apk con esta version descargada."));
        })
        .flatMap(versionDownloadEntity -> {
            // When the file is missing, existApkDownloadedInLocal throws its own message first, so
            // the throw below applies only to a null entity or a null path.
            if (versionDownloadEntity == null || versionDownloadEntity.getPathFile() == null || !existApkDownloadedInLocal(versionDownloadEntity.getPathFile())) {
                throw new Exception("No existe un apk con esta version descargada");
            }
            return Single.just(versionDownloadEntity.toVersionDownloadModel());
        }));
    }

    /**
     * Never returns false. A missing file is reported by throwing, which turns the surrounding
     * Single into an error.
     */
    private boolean existApkDownloadedInLocal(String pathUriFile) throws Exception {
        boolean existFile = UriUtils.fileExists(pathUriFile);
        if (!existFile) {
            throw new Exception("Hay un registro, pero el archivo descargado ya no existe");
        }
        return true;
    }

    private Single<VersionDownloadModel> verifyVersionInServer() {
        ConsultaNuevaVersionRequest consultaNuevaVersionRequest = new ConsultaNuevaVersionRequest();
        consultaNuevaVersionRequest.setNombre(Constants.getUrlToUpdateApp());
        // The request always sends the fixed version 24 together with the name from Constants.
        consultaNuevaVersionRequest.setVersion(24);

        return onBoarding360Repository.postConsultaNuevaVersion(consultaNuevaVersionRequest).map(versionAppResponse -> {
            // A null response or a false actualizar flag means no update, and it is emitted as an
            // error rather than as an empty result.
            if (versionAppResponse == null || !versionAppResponse.isActualizar()) {
                throw new Exception("No require actualización");
            }
            if (StringsUtils.isEmpty(versionAppResponse.getUrl())) {
                throw new Exception("No hay una url para descargar la nueva versión");
            }
            return versionAppResponse.toVersionDownloadModel();
        });
    }
}
