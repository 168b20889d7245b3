/*
 * Uploads the stored route points for the employee whose workday data is saved locally, as
 * WorkManager background work. doWork reads the employee list, takes the first id and passes
 * sendRutas a function that posts to that employee's workday. sendRutas reads the saved points,
 * sends them in one RutasRequest and maps the outcome to success, failure or retry. The nested
 * Factory builds each worker with repositories taken from its providers.
 */
package com.global.imac.global360.service.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;
import com.global.imac.global360.data.model.dataclasses.requests.RutasRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.work.ChildWorkerFactory;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;
import javax.inject.Provider;

import timber.log.Timber;

/**
 * The routes work the home screen enqueues ("RoutesWork") for route users: sends the route points
 * LocationService saved to the employee's workday. Its repositories come from Factory, because
 * WorkManager only supplies the context and parameters.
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
        // blockingGet waits for the local read, which is acceptable because WorkManager runs
        // doWork off the main thread.
        List<EmpleadosResponse> empleados = usuario360Repository.getLocalWorkData().getItems().blockingGet();
        // With no stored employee there is no workday to post to, so the run ends as success and
        // WorkManager does not retry it.
        if (empleados.isEmpty()) {
            return Result.success();
        }
        String idEmpleado = empleados.get(0).getIdEmpleado();
        // The lambda captures idEmpleado, and sendRutas only invokes it when there are points to
        // send.
        return sendRutas(usuario360Repository, request -> jornadaLaboralRepository.postRutas(idEmpleado, request));
    }

    /**
     * Sends the saved route points with the given request and deletes those the server took; with
     * none saved there is nothing to send. Points it refuses stay, and a failed send is retried.
     */
    public static Result sendRutas(Usuario360Repository usuario360Repository,
                                   Function<RutasRequest, Single<GenericPlataforma360Response>> request) {
        List<RutaGuardada> rutas = usuario360Repository.getRutasGuardadas();
        if (rutas.isEmpty()) {
            return Result.success();
        }
        try {
            // All points go in one request. blockingGet rethrows an error from the Single and
            // wraps checked exceptions in a RuntimeException, which the catch below turns into a
            // retry.
            GenericPlataforma360Response response = request.apply(new RutasRequest(rutas)).blockingGet();
            if (!response.isSuccess()) {
                Timber.w("Rutas rechazadas: %s", response.getMensaje());
                // Result.failure() asks for no retry of this run, and the refused points stay
                // stored.
                return Result.failure();
            }
            // Deletes the exact list that was sent, not a fresh read, so points saved while the
            // request was in flight are not passed to the delete.
            usuario360Repository.deleteRutas(rutas);
            return Result.success();
        } catch (RuntimeException e) {
            Timber.e(e);
            return Result.retry();
        }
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
