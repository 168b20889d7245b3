/*
 * Decides whether a new version still needs to be downloaded. It first obtains the available
 * update from the server, then checks whether that version was already downloaded and its file
 * still exists. The server's model is emitted when a download is needed, and an error is emitted
 * when a usable file is already present. The first accepted server answer is kept in an instance
 * field and reused by later calls to run, so later calls skip the network query.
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

import timber.log.Timber;

public class RequiredDownloadNewVersionAppUseCase {

    private final OnBoarding360Repository onBoarding360Repository;
    private final VersionAppLocalRepository versionAppLocalRepository;
    /**
     * Set only after a server answer passes both checks, and never cleared. Failed queries leave
     * it null, so the next run queries the server again.
     */
    private VersionDownloadModel versionDownloadModelPreviousConsult;

    @Inject
    public RequiredDownloadNewVersionAppUseCase(OnBoarding360Repository onBoarding360Repository, VersionAppLocalRepository versionAppLocalRepository) {
        this.onBoarding360Repository = onBoarding360Repository;
        this.versionAppLocalRepository = versionAppLocalRepository;
    }

    public Single<VersionDownloadModel> run() {
        return this.verifyVersionInServer()
                .flatMap(versionDownloadModel ->
                    versionAppLocalRepository.getPathOfVersionWasDownloaded(versionDownloadModel.getVersionApkDownloaded())
                        .map(pathOfVersionWasDownloaded -> {
                            // An empty stored path or a missing file means a download is needed
                            // and the model passes through. An existing file turns the result into
                            // an error.
                            if (!StringsUtils.isEmpty(pathOfVersionWasDownloaded) && existApkDownloadedInLocal(pathOfVersionWasDownloaded)) {
                                throw new Exception("Ya se ha descargado esta version anterioremente y aun existe el archivo descargado");
                            }
                            return versionDownloadModel;
                        })
                );

    }

    /**
     * Unlike the check in GetVersionDownloadedUseCase, a missing file only logs and returns false.
     * The caller can then treat the version as needing a fresh download.
     */
    private boolean existApkDownloadedInLocal(String pathUriFile) {
        boolean existFile = UriUtils.fileExists(pathUriFile);
        if (!existFile) {
            Timber.e("Hay un registro, pero el archivo descargado ya no existe");
        }
        return existFile;
    }

    private Single<VersionDownloadModel> verifyVersionInServer() {
        // Cache hit: the model stored by an earlier successful query is emitted without contacting
        // the server.
        if (this.versionDownloadModelPreviousConsult != null) {
            return Single.just(versionDownloadModelPreviousConsult);
        } else {
            ConsultaNuevaVersionRequest consultaNuevaVersionRequest = new ConsultaNuevaVersionRequest();
            consultaNuevaVersionRequest.setNombre(Constants.getUrlToUpdateApp());
            consultaNuevaVersionRequest.setVersion(24);

            return onBoarding360Repository.postConsultaNuevaVersion(consultaNuevaVersionRequest).map(versionAppResponse -> {
                if (versionAppResponse == null || !versionAppResponse.isActualizar()) {
                    throw new Exception("No require actualización");
                }
                if (StringsUtils.isEmpty(versionAppResponse.getUrl())) {
                    throw new Exception("No hay una url para descargar la nueva versión");
                }
                // Stores the accepted answer so that later runs reuse it. This assignment happens
                // inside map, so it takes effect when the Single succeeds, not when the method
                // returns.
                versionDownloadModelPreviousConsult = versionAppResponse.toVersionDownloadModel();
                return versionAppResponse.toVersionDownloadModel();
            });
        }
    }
}
