/*
 * Runs as a WorkManager worker that chains two use cases. flatMapCompletable hands the value from
 * the required-version check to the download use case's runCompletable, and the worker thread
 * blocks until that Completable ends. A nested Factory builds the worker with both use cases,
 * since WorkManager itself supplies only a Context and WorkerParameters.
 */
package com.global.imac.global360.domain.works;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.domain.usecase.download.DownloadNewVersionAppUseCase;
import com.global.imac.global360.domain.usecase.download.RequiredDownloadNewVersionAppUseCase;
import com.global.imac.global360.work.ChildWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * Asks the server whether a newer app version is required and, when it is and that version was
 * not downloaded yet, downloads it. "No update" and "already downloaded" end the work too.
 */
public class DownloadNewVersionWork extends Worker {

    private final DownloadNewVersionAppUseCase downloadNewVersionAppUseCase;
    private final RequiredDownloadNewVersionAppUseCase requiredDownloadNewVersionAppUseCase;

    public DownloadNewVersionWork(@NonNull Context context, @NonNull WorkerParameters workerParams,
                                  DownloadNewVersionAppUseCase downloadNewVersionAppUseCase,
                                  RequiredDownloadNewVersionAppUseCase requiredDownloadNewVersionAppUseCase) {
        super(context, workerParams);
        this.downloadNewVersionAppUseCase = downloadNewVersionAppUseCase;
        this.requiredDownloadNewVersionAppUseCase = requiredDownloadNewVersionAppUseCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // Blocking here is expected, because Worker.doWork runs on a background thread and the
            // work ends when this method returns.
            requiredDownloadNewVersionAppUseCase.run()
                    .flatMapCompletable(downloadNewVersionAppUseCase::runCompletable)
                    .blockingAwait();
        } catch (RuntimeException e) {
            // blockingAwait rethrows an error from the chain as a RuntimeException, wrapping
            // checked ones, so this catch logs them instead of crashing the worker.
            Timber.e(e);
        }
        // Success is returned even after an error, so WorkManager never retries a failed check or
        // download. Another attempt happens only if the work was scheduled to repeat.
        return Result.success();
    }

    public static class Factory implements ChildWorkerFactory {

        private final Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider;
        private final Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider;

        @Inject
        public Factory(Provider<DownloadNewVersionAppUseCase> downloadNewVersionAppUseCaseProvider,
                       Provider<RequiredDownloadNewVersionAppUseCase> requiredDownloadNewVersionAppUseCaseProvider) {
            this.downloadNewVersionAppUseCaseProvider = downloadNewVersionAppUseCaseProvider;
            this.requiredDownloadNewVersionAppUseCaseProvider = requiredDownloadNewVersionAppUseCaseProvider;
        }

        @Override
        public ListenableWorker create(Context context, WorkerParameters workerParameters) {
            // The providers are resolved here, once for each worker instance, rather than when the
            // factory itself is built.
            return new DownloadNewVersionWork(context, workerParameters,
                    downloadNewVersionAppUseCaseProvider.get(),
                    requiredDownloadNewVersionAppUseCaseProvider.get());
        }
    }
}
