package com.global.imac.global360.service.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.work.ChildWorkerFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The routes work the home screen enqueues ("RoutesWork") for route users. Its repositories come
 * from Factory, because WorkManager only supplies the context and parameters.
 */
public class RoutesWorker extends Worker {

    private final Usuario360Repository usuario360Repository;
    private final JornadaLaboralRepository jornadaLaboralRepository;

    public RoutesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams,
                        Usuario360Repository usuario360Repository, JornadaLaboralRepository jornadaLaboralRepository) {
        super(context, workerParams);
        this.usuario360Repository = usuario360Repository;
        this.jornadaLaboralRepository = jornadaLaboralRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }

    public static class Factory implements ChildWorkerFactory {

        private final Provider<Usuario360Repository> usuario360RepositoryProvider;
        private final Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider;

        @Inject
        public Factory(Provider<Usuario360Repository> usuario360RepositoryProvider,
                       Provider<JornadaLaboralRepository> jornadaLaboralRepositoryProvider) {
            this.usuario360RepositoryProvider = usuario360RepositoryProvider;
            this.jornadaLaboralRepositoryProvider = jornadaLaboralRepositoryProvider;
        }

        @Override
        public ListenableWorker create(Context context, WorkerParameters workerParameters) {
            return new RoutesWorker(context, workerParameters,
                    usuario360RepositoryProvider.get(), jornadaLaboralRepositoryProvider.get());
        }
    }
}
