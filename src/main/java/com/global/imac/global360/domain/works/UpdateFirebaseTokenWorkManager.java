/*
 * Runs as a WorkManager worker that reads the stored user id and the last token sent from
 * PreferencesManager, then picks a token. It sends that token through UpdateFirebaseTokenUseCase
 * together with the device OS and manufacturer taken from PhoneInfo. Its nested Factory builds the
 * worker with the use case drawn from a Provider.
 */
package com.global.imac.global360.domain.works;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import com.global.imac.global360.util.PhoneInfo;
import com.global.imac.global360.util.PreferencesManager;
import com.global.imac.global360.util.StringsUtils;
import com.global.imac.global360.work.ChildWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * Sends the push registration token to the server when it differs from the last one sent: the
 * token given as input (a new token), else the messaging service's current one (the periodic run).
 * A failed send is retried with the request's backoff.
 */
public class UpdateFirebaseTokenWorkManager extends Worker {

    /**
     * Key of the input Data entry under which an enqueuer may pass a token; doWork reads it.
     */
    public static final String TOKEN = "token";

    private final UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase;

    public UpdateFirebaseTokenWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams, UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase) {
        super(context, workerParams);
        this.updateFirebaseTokenUseCase = updateFirebaseTokenUseCase;
    }

    @NonNull
    @Override
    public Result doWork() {
        String id360 = PreferencesManager.getId360(getApplicationContext());
        // With no stored user id there is no account to register the token for. Returning success
        // instead of retry keeps WorkManager from rescheduling this run.
        if (StringsUtils.isEmpty(id360)) {
            Timber.d("UpdateFirebaseTokenWorkManager> sin usuario, no se envia el token");
            return Result.success();
        }
        try {
            String token = getInputData().getString(TOKEN);
            if (StringsUtils.isEmpty(token)) {
                // blockingGet waits for the messaging service and throws a RuntimeException if it
                // fails, which the catch below turns into a retry.
                token = PhoneInfo.getFirebaseToken().blockingGet();
            }
            // Skipping an unchanged token avoids a server call on every periodic run.
            if (token.equals(PreferencesManager.getLastFirebaseTokenUpdate())) {
                return Result.success();
            }
            updateFirebaseTokenUseCase.updateFirebaseToken(id360, token, PhoneInfo.getOS(), PhoneInfo.getManufacturer()).blockingGet();
            // The token is saved only after the server call succeeds, so a failed send keeps the
            // old value and the retry sends the token again.
            PreferencesManager.saveLastFirebaseTokenUpdate(token);
            return Result.success();
        } catch (RuntimeException e) {
            Timber.e(e, "UpdateFirebaseTokenWorkManager> no se pudo enviar el token");
            // Any runtime failure, whether in reading the token or in sending it, asks WorkManager
            // to run the work again later.
            return Result.retry();
        }
    }

    public static class Factory implements ChildWorkerFactory {

        private final Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider;

        @Inject
        public Factory(Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
            this.updateFirebaseTokenUseCaseProvider = updateFirebaseTokenUseCaseProvider;
        }

        @Override
        public ListenableWorker create(Context context, WorkerParameters workerParameters) {
            return new UpdateFirebaseTokenWorkManager(context, workerParameters, updateFirebaseTokenUseCaseProvider.get());
        }
    }
}
