/*
 * Drives the workday activity report. It resolves the employee from the stored work accounts,
 * loads today's record as a list of activities, sends new activities and finishes the workday, all
 * through JornadaLaboralUseCaseFacade. setJornadaLaboralFacade must be called before any request,
 * and getActivitiesWork or setEmpleadoInfo before the employee requests; otherwise they go out
 * with a null employee id. Every request runs on the IO scheduler and answers on the main thread.
 * The private subscribe helper posts failures as text to liveMessageJornada, while
 * sendRegistroLaboral reports them through its callback instead.
 */
package com.global.imac.global360.data.model.viewmodel.work.reports;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.WorkActivities;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.JornadaLaboralRequest;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.ReporteActividadesRequest;
import com.global.imac.global360.data.model.dataclasses.responses.JornadaLaboralResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.domain.usecase.jornadalaboral.JornadaLaboralUseCaseFacade;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.SingleLiveEvent;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The workday report of the employee (the first stored work account): the activities already in
 * today's record, the new ones sent, and the end of the workday.
 */
@Getter
public class WorkReportViewModel extends BaseViewModel {

    /**
     * Despite its name, this receives the answer of sendJornadaLaboral;
     * pauseResumeFinJornadaResponse receives the answer of postFinJornada.
     */
    public final SingleLiveEvent<JornadaLaboralResponse> registroJornadaResponseMutable = new SingleLiveEvent<>();
    public final SingleLiveEvent<JornadaLaboralResponse> pauseResumeFinJornadaResponse = new SingleLiveEvent<>();
    public final MutableLiveData<String> _messageResoponse = new MutableLiveData<>();

    private final MutableLiveData<String> fechaHoraInicioJornada = new MutableLiveData<>();
    private final MutableLiveData<List<EmpleadosResponse>> empleadosResponses = new MutableLiveData<>();
    private final MutableLiveData<List<WorkActivities>> reporteActividadesList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enJornada = new MutableLiveData<>();
    private final MutableLiveData<String> id360 = new MutableLiveData<>();
    private final MutableLiveData<String> liveMessageJornada = new MutableLiveData<>();

    @Setter
    private Empresa360Repository empresa360Repository;
    private JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade;
    private JornadaLaboralRepository jornadaLaboralRepository;
    private EmpleadosResponse empleado;

    public WorkReportViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    public void setJornadaLaboralFacade(JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade, JornadaLaboralRepository jornadaLaboralRepository) {
        this.jornadaLaboralUseCaseFacade = jornadaLaboralUseCaseFacade;
        this.jornadaLaboralRepository = jornadaLaboralRepository;
    }

    /** The employee whose workday is reported: the first stored work account. */
    public void setEmpleadoInfo(List<EmpleadosResponse> empleados) {
        // A null or empty list leaves no employee, so idEmpleado returns null and later requests
        // carry a null id. With accounts [A, B], only A is used.
        empleado = empleados == null || empleados.isEmpty() ? null : empleados.get(0);
    }

    /**
     * Reads the stored work accounts, then posts the activities today's record already holds
     * (marked as sent).
     */
    public void getActivitiesWork() {
        // loadRecord starts only inside this callback, so the record request always uses the
        // employee just read, never an older one.
        subscribe(getUserRepository().getLocalWorkData().getItems(), empleados -> {
            setEmpleadoInfo(empleados);
            empleadosResponses.setValue(empleados);
            loadRecord();
        });
    }

    private void loadRecord() {
        // The location is null because reading the record needs no position; in this class only
        // postFinJornada passes one.
        subscribe(jornadaLaboralUseCaseFacade.postObtenerReporteJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), null)), response -> {
            List<WorkActivities> activities = new ArrayList<>();
            // A record with no activities still yields an empty list rather than null, so
            // observers always receive a list.
            if (response.getJlActividades() != null) {
                for (JsonObject activity : response.getJlActividades()) {
                    activities.add(new WorkActivities(activity.get("descripcion").getAsString(), true));
                }
            }
            reporteActividadesList.setValue(activities);
        });
    }

    /** Sends the activities to today's record; onFinish gets the outcome and the service's message. */
    public void sendRegistroLaboral(ArrayList<String> actividades, OnFinishOperation.StatusMessage onFinish) {
        getCompositeDisposable().add(jornadaLaboralUseCaseFacade.postReporteJornadaLaboralUseCase
                .run(new ReporteActividadesRequest(idEmpleado(), actividades))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFinish.finish(!response.getFailure(), message(response)),
                        throwable -> onFinish.finish(false, String.valueOf(throwable.getMessage()))));
    }

    /** Sends the new activities (send true) or loads today's record (send false). */
    public void sendJornadaLaboral(boolean send, List<WorkActivities> activities, Location location) {
        // With send false, the activities and the location are not used.
        if (!send) {
            loadRecord();
            return;
        }
        ArrayList<String> actividades = new ArrayList<>();
        // Only activities whose sending flag is false go out. With three items of which one has
        // sending true, two descriptions are sent.
        for (WorkActivities activity : activities) {
            if (!activity.sending) {
                actividades.add(activity.getWorkDescription());
            }
        }
        // Unlike sendRegistroLaboral, a failure here goes to liveMessageJornada and not to a
        // callback.
        subscribe(jornadaLaboralUseCaseFacade.postReporteJornadaLaboralUseCase.run(new ReporteActividadesRequest(idEmpleado(), actividades)),
                registroJornadaResponseMutable::setValue);
    }

    public void postFinJornada(Location location) {
        subscribe(jornadaLaboralUseCaseFacade.postFinJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), location)),
                pauseResumeFinJornadaResponse::setValue);
    }

    /**
     * mensaje wins when both are set; when both are null, the result is null.
     */
    private static String message(JornadaLaboralResponse response) {
        return response.getMensaje() != null ? response.getMensaje() : response.getMessage();
    }

    private String idEmpleado() {
        return empleado == null ? null : empleado.getIdEmpleado();
    }

    /**
     * The error's message may be null, so String.valueOf posts the text "null" instead of a null
     * value.
     */
    private <T> void subscribe(Single<T> request, Consumer<T> onSuccess) {
        getCompositeDisposable().add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> liveMessageJornada.setValue(String.valueOf(throwable.getMessage()))));
    }
}
