/*
 * Downloads a new APK through Android's DownloadManager into the public Downloads directory. It
 * polls the download status once per second until the download succeeds or fails. On success it
 * records the file URI and the current date in the local version table and emits the saved row as
 * a model. runCompletable reduces that result to plain completion, or to an error when no file
 * path was produced. Enqueuing and polling run inside Single.defer, so nothing starts until
 * subscription. The subscribing thread stays blocked for the whole download.
 */
package com.global.imac.global360.domain.usecase.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.global.imac.global360.data.local.room.entities.VersionDownloadEntity;
import com.global.imac.global360.data.local.room.repository.VersionAppLocalRepository;
import com.global.imac.global360.domain.model.download.VersionDownloadModel;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.StringsUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import timber.log.Timber;

public class DownloadNewVersionAppUseCase {

    private final VersionAppLocalRepository versionAppLocalRepository;

    @Inject
    public DownloadNewVersionAppUseCase(VersionAppLocalRepository versionAppLocalRepository) {
        this.versionAppLocalRepository = versionAppLocalRepository;
    }

    public Completable runCompletable(VersionDownloadModel versionDownloadModel) {
        return this.run(versionDownloadModel)
                .flatMapCompletable(versionDownloadModelFinish -> {
                    // A null model or an empty pathFile becomes an error, so subscribers learn
                    // only whether a usable file was produced.
                    if (versionDownloadModelFinish == null || StringsUtils.isEmpty(versionDownloadModelFinish.getPathFile())) {
                        return Completable.error(new Exception("No se pudo descargar la nueva versión"));
                    } else {
                        return Completable.complete();
                    }
                });
    }

    /**
     * The file name is built from the version, so version 25 gives "360Retail_developV25.apk". The
     * DownloadManager lookup and the request setup happen when run is called, while the enqueue
     * waits for subscription.
     */
    public Single<VersionDownloadModel> run(VersionDownloadModel versionDownloadModel) {
        // Nombre del archivo con la versión
        String nameFile = "360Retail_develop" + "V" + versionDownloadModel.getVersionApkDownloaded();

        // Inicializar el DownloadManager
        DownloadManager downloadManager = (DownloadManager) Application360.getApplication360().getSystemService(Context.DOWNLOAD_SERVICE);
        // If getSystemService returns null, an error Single is returned without enqueuing
        // anything.
        if (downloadManager == null) {
            Timber.e("DownloadManager no disponible");
            return Single.error(new Exception("DownloadManager no disponible :("));
        }

        // Crear la solicitud de descarga
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(versionDownloadModel.getUrl()))
                .setTitle(nameFile + ".apk")
                .setDescription("Nueva versión disponible de " + Application360.getNameApp())
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nameFile + ".apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        // Enqueue la descarga
        return Single.defer(() -> {
            // This runs inside defer, so each subscription enqueues a separate download with its
            // own id.
            long downloadId = downloadManager.enqueue(request);
            Timber.d("Descarga iniciada con ID: " + downloadId);

            // Monitorear la descarga
            return monitorDownloadStatus(versionDownloadModel, downloadManager, downloadId);
        });
    }

    /**
     * Loops on the current thread until a terminal outcome is reached. FAILED, SUCCESSFUL, a
     * missing row, a null cursor or an interrupted sleep each return a Single. PAUSED, PENDING and
     * RUNNING fall through to another poll.
     */
    private Single<VersionDownloadModel> monitorDownloadStatus(VersionDownloadModel versionDownloadModel, DownloadManager downloadManager, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        while (true) {
            Cursor cursor = downloadManager.query(query);
            if (cursor != null) {
                // A query filtered by the id that returns no row is treated as a cancelled or
                // removed download.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);

                    switch (status) {
                        case DownloadManager.STATUS_FAILED:
                            Timber.e("La descarga falló");
                            cursor.close();
                            return Single.error(new Exception("La descarga falló"));

                        case DownloadManager.STATUS_PAUSED:
                            Timber.d("Descarga en pausa");
                            // This break leaves only the switch, not the while loop. The cursor is
                            // then closed and the loop sleeps before polling again.
                            break;

                        case DownloadManager.STATUS_PENDING:
                            Timber.d("Descarga en espera...");
                            break;

                        case DownloadManager.STATUS_RUNNING:
                            Timber.d("Descarga en progreso...");
                            break;

                        case DownloadManager.STATUS_SUCCESSFUL:
                            // Obtener la URI del archivo descargado
                            columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                            String fileUri = cursor.getString(columnIndex);
                            cursor.close();

                            Timber.d("Descarga completada con éxito");
                            if (fileUri != null) {
                                Timber.d("Archivo descargado en: " + fileUri);
                                versionDownloadModel.setPathFile(fileUri);
                                // Returning the repository's Single ends the polling loop. The
                                // caller then receives the inserted entity mapped back to a model.
                                return saveVersionDownloadedInDatabase(versionDownloadModel);
                            } else {
                                Timber.e("No se pudo obtener la ruta del archivo");
                                return Single.error(new Exception("No se pudo obtener la ruta del archivo"));
                            }
                    }
                } else {
                    cursor.close();
                    Timber.e("La descarga fue cancelada o eliminada");
                    return Single.error(new Exception("La descarga fue cancelada o eliminada"));
                }
                // Closes the cursor for the non-terminal statuses before the next poll. The
                // terminal branches close it themselves before returning.
                cursor.close();
            } else {
                Timber.e("No se pudo obtener el estado de la descarga");
                return Single.error(new Exception("No se pudo obtener el estado de la descarga"));
            }

            // Esperar un segundo antes de volver a verificar
            try {
                // With a one-second pause, a two-minute download takes about 120 status queries.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Timber.e("Error en la espera", e);
                // An interrupted sleep stops monitoring with an error. The download itself stays
                // enqueued in DownloadManager.
                return Single.error(new Exception("Error en la espera"));
            }
        }
    }

    private Single<VersionDownloadModel> saveVersionDownloadedInDatabase(VersionDownloadModel versionDownloadModel){
        // The date is set before the conversion to an entity so that it is persisted with the row.
        versionDownloadModel.setDateDownload(DateFormato.getDateCurrentYearMonthDay());
        return this.versionAppLocalRepository.insertVersionAppDownloaded(versionDownloadModel.toVersionDownloadEntity()).map(VersionDownloadEntity::toVersionDownloadModel);
    }
}
