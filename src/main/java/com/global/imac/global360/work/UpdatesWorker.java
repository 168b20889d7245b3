/*
 * Runs a background job that asks the backend whether a newer app build exists and, when the reply
 * says to update, posts a notification that deep-links to the update download screen. doWork runs
 * checkForUpdates synchronously. The success path calls showNewUpdate, and the error path sets
 * updateCheckFailed, which doWork then reads to choose between retry and success. The nested
 * Factory builds each worker with a repository taken from an injected Provider.
 */
package com.global.imac.global360.work;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.requests.ConsultaNuevaVersionRequest;
import com.global.imac.global360.data.model.dataclasses.responses.VersionAppResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.UpdateDownloadFragmentArgs;
import com.global.imac.global360.util.NotificationExpress;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

public class UpdatesWorker extends Worker {

    private static final String TAG = "UpdatesWorker";

    private final OnBoarding360Repository onBoarding360Repository;
    /**
     * Only the error callback sets this flag. Because the subscription blocks until the request
     * finishes, the value is settled by the time doWork reads it.
     */
    private boolean updateCheckFailed;


    public UpdatesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams, OnBoarding360Repository onBoarding360Repository) {
        super(context, workerParams);
        this.onBoarding360Repository = onBoarding360Repository;
    }

    @NonNull
    @Override
    public Result doWork() {
        Timber.tag(TAG).d("WorkerUpdates");
        // The request runs on the io scheduler and doWork waits for its result before returning.
        checkForUpdates();

        // On failure WorkManager runs the work again later under its backoff policy. A check that
        // succeeds reports success even when no update is offered.
        return updateCheckFailed ? Result.retry() : Result.success();
    }

    private void checkForUpdates() {

        // Every request carries the same file name and version number, set here rather than read
        // from the installed app.
        ConsultaNuevaVersionRequest consultaNuevaVersionRequest = new ConsultaNuevaVersionRequest();
        consultaNuevaVersionRequest.setNombre("360Retail_develop.apk");
        consultaNuevaVersionRequest.setVersion(24);
        // The call blocks until the response or the error arrives, so the work ends with the request.
                onBoarding360Repository.postConsultaNuevaVersion(consultaNuevaVersionRequest)
                        .subscribeOn(Schedulers.io())
                        .blockingSubscribe(new DisposableSingleObserver<VersionAppResponse>() {
                            @Override
                            public void onSuccess(@NonNull VersionAppResponse versionAppResponse) {
                                showNewUpdate(versionAppResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // The error is logged and recorded instead of thrown, so doWork
                                // still returns a Result.
                                Timber.tag(TAG).e(e, "Error en la consulta de actualizacion");
                                updateCheckFailed = true;
                            }
                        });
    }


    /**
     * Does nothing unless isActualizar is true. Otherwise the reply's description and URL become
     * the arguments of a PendingIntent that opens MainActivity at updateDownloadFragment in the
     * navigation graph. The notification shows the reply's estado as its first value.
     */
    private void showNewUpdate(VersionAppResponse versionAppResponse) {

        Timber.tag(TAG).d("Consulta de actualizacion: " + versionAppResponse.toString());

        if (versionAppResponse.isActualizar()) {

            UpdateDownloadFragmentArgs updateDownloadFragmentArgs = new UpdateDownloadFragmentArgs.Builder()
                    .setDescription(versionAppResponse.getDescripcion())
                    .setUrlUpdate(versionAppResponse.getUrl())
                    .build();

            final PendingIntent pendingUpdate = new NavDeepLinkBuilder(getApplicationContext())
                    .setComponentName(MainActivity.class)
                    .setGraph(R.navigation.navigation)
                    .setDestination(R.id.updateDownloadFragment)
                    .setArguments(updateDownloadFragmentArgs.toBundle())
                    .createPendingIntent();

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
            // The id is the current time cast to int, which keeps only the low 32 bits and may be
            // negative. Each offer therefore normally adds a new notification on the "360_UPDATES"
            // channel rather than replacing an earlier one.
            notificationManagerCompat.notify(
                    (int) System.currentTimeMillis(),
                    NotificationExpress.CreaNotificacion(
                            getApplicationContext(),
                            "360_UPDATES",
                            new NotificationExpress.NotificationData(
                                    versionAppResponse.getEstado(),
                                    "Hay una nueva versión de la app 360",
                                    versionAppResponse.getDescripcion(),
                                    null,
                                    pendingUpdate),
                            true));
        }
    }

    /**
     * Needed because the worker's constructor takes a repository as well as the Context and
     * WorkerParameters that WorkManager supplies.
     */
    public static class Factory implements ChildWorkerFactory {

        @Inject
        public Factory(Provider<OnBoarding360Repository> onBoarding360RepositoryProvider) {
            this.onBoarding360RepositoryProvider = onBoarding360RepositoryProvider;
        }

        Provider<OnBoarding360Repository> onBoarding360RepositoryProvider;

        @Override
        public ListenableWorker create(Context context, WorkerParameters workerParameters) {
            // Provider.get runs on every create, so each worker gets whatever repository instance
            // the provider yields at that moment.
            return new UpdatesWorker(
                    context,
                    workerParameters,
                    onBoarding360RepositoryProvider.get());
        }
    }
}
