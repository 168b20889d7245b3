/*
 * Runs one background upload of route data: doWork reads the app users from the local repository,
 * takes the 360 id of the first one and hands RoutesWorker.sendRutas a function that posts each
 * route request to the company repository under that id. The nested Factory keeps repository
 * providers and resolves them once per created worker, so each worker gets the repositories
 * current at that moment.
 */
package com.global.imac.global360.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.service.location.RoutesWorker;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Work over the user data and the company services, registered with SimpleWorkerFactory: sends
 * the saved route points to the company service under the signed-in 360 account. Its
 * repositories come from Factory, because WorkManager only supplies the context and parameters.
 */
public class RutasWorker extends Worker {

    private final Usuario360Repository usuario360Repository;
    private final Empresa360Repository empresa360Repository;

    public RutasWorker(@NonNull Context context, @NonNull WorkerParameters workerParams,
                       Usuario360Repository usuario360Repository, Empresa360Repository empresa360Repository) {
        super(context, workerParams);
        this.usuario360Repository = usuario360Repository;
        this.empresa360Repository = empresa360Repository;
    }

    @NonNull
    @Override
    public Result doWork() {
        // blockingGet holds this WorkManager background thread until the local query finishes; an
        // error from the query is thrown out of doWork instead of becoming a Result.
        List<UsuariosApp> usuarios = usuario360Repository.getUsuariosApp().blockingGet();
        // With no user there is no id to send under, so the run ends as a success and WorkManager
        // will not retry it.
        if (usuarios.isEmpty()) {
            return Result.success();
        }
        // Only the first user is used; any further rows are ignored.
        String id360 = usuarios.get(0).getId360();
        return RoutesWorker.sendRutas(usuario360Repository, request -> empresa360Repository.postRutas(id360, request));
    }

    public static class Factory implements ChildWorkerFactory {

        private final Provider<Usuario360Repository> usuario360RepositoryProvider;
        private final Provider<Empresa360Repository> empresa360RepositoryProvider;

        @Inject
        public Factory(Provider<Usuario360Repository> usuario360RepositoryProvider,
                       Provider<Empresa360Repository> empresa360RepositoryProvider) {
            this.usuario360RepositoryProvider = usuario360RepositoryProvider;
            this.empresa360RepositoryProvider = empresa360RepositoryProvider;
        }

        @Override
        public ListenableWorker create(Context context, WorkerParameters workerParameters) {
            return new RutasWorker(context, workerParameters,
                    usuario360RepositoryProvider.get(), empresa360RepositoryProvider.get());
        }
    }
}
