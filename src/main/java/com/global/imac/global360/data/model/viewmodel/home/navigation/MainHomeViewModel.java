package com.global.imac.global360.data.model.viewmodel.home.navigation;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.jornada.JornadaLaboralRequest;
import com.global.imac.global360.data.model.dataclasses.responses.JornadaLaboralResponse;
import com.global.imac.global360.data.model.dataclasses.responses.LoginResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.domain.usecase.jornadalaboral.JornadaLaboralUseCaseFacade;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.ui.base.viewmodel.Event;
import com.global.imac.global360.ui.model.communications.MessageContentItem;
import com.global.imac.global360.util.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The home sections' shared state: the user's work accounts and the workday of the first one
 * (status, record, start, pause, resume, finish) through the workday use cases.
 */
@Getter
public class MainHomeViewModel extends BaseViewModel {

    /** Shows an informative message of the workday service to the user. */
    public interface InformationJornadaLaboral {
        void show(String message);
    }

    public InformationJornadaLaboral informationJornadaLaboral;
    public final MutableLiveData<StatusJornadaResponse> statusJornadaResponseMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<RegistroJornadaResponse> registroJornadaResponseMutable = new MutableLiveData<>();
    public final SingleLiveEvent<JornadaLaboralResponse> inicioJornadaResponse = new SingleLiveEvent<>();
    public final SingleLiveEvent<JornadaLaboralResponse> pauseResumeFinJornadaResponse = new SingleLiveEvent<>();

    @Setter
    private OnBoarding360Repository onBoarding360Repository;
    private JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade;
    private JornadaLaboralRepository jornadaLaboralRepository;
    /** The employee record whose workday the section shows: the first of the work accounts. */
    private EmpleadosResponse empleado;

    private final MutableLiveData<List<MessageContentItem>> messageContentItems = new MutableLiveData<>();
    private final MutableLiveData<String> userMail = new MutableLiveData<>();
    private final MutableLiveData<LoginResponse> loginResponseUpdate = new MutableLiveData<>();
    private final MutableLiveData<Boolean> peruWorkProfile = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> finishWorkHours = new SingleLiveEvent<>();
    private final MutableLiveData<Event<String>> workScheduleError = new MutableLiveData<>();

    public MainHomeViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    public void setJornadaLaboralFacade(JornadaLaboralUseCaseFacade jornadaLaboralUseCaseFacade, JornadaLaboralRepository jornadaLaboralRepository) {
        this.jornadaLaboralUseCaseFacade = jornadaLaboralUseCaseFacade;
        this.jornadaLaboralRepository = jornadaLaboralRepository;
    }

    /**
     * Ends the requests still running; their answers are dropped.
     */
    public void clearState() {
        getCompositeDisposable().clear();
    }

    /**
     * Reads the stored 360 account and posts its mail; nothing is posted while none is stored.
     */
    public void getAppUsers() {
        subscribe(getUserRepository().getClaro360Profile(), accounts -> {
            if (!accounts.isEmpty()) {
                userMail.setValue(accounts.get(0).getCorreo());
            }
        });
    }

    /**
     * Reads the stored work accounts and posts them; the first becomes the employee whose workday
     * is shown, and its Peru reports flag is posted too.
     */
    public void updateLoginResponse() {
        subscribe(getUserRepository().getLocalWorkData().getItems(), empleados -> {
            empleado = empleados.isEmpty() ? null : empleados.get(0);
            peruWorkProfile.setValue(empleado != null && Boolean.TRUE.equals(empleado.getReportes_peru()));
            loginResponseUpdate.setValue(new LoginResponse(empleados));
        });
    }

    public void getStatusJornada() {
        subscribe(jornadaLaboralUseCaseFacade.getStatusJornadaLaboralUseCase.run(idEmpleado()),
                statusJornadaResponseMutableLiveData::setValue);
    }

    public void obtenerRegistroLaboral() {
        obtenerRegistroLaboral(() -> { });
    }

    /**
     * Loads today's workday record, then calls onFinish.
     */
    public void obtenerRegistroLaboral(OnFinishOperation onFinish) {
        subscribe(jornadaLaboralUseCaseFacade.postObtenerReporteJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), null)), response -> {
            registroJornadaResponseMutable.setValue(response);
            onFinish.finish();
        });
    }

    public void postIniciarJornada(Context context, Location location) {
        subscribe(jornadaLaboralUseCaseFacade.postInicioJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), location)), response -> {
            if (Boolean.TRUE.equals(response.getSuccess())) {
                inform(response.getMensaje());
            }
            inicioJornadaResponse.setValue(response);
        });
    }

    public void postPausaJornada(Location location) {
        subscribe(jornadaLaboralUseCaseFacade.postPausaJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), location)), this::stepDone);
    }

    public void postResumeJornada(Location location) {
        subscribe(jornadaLaboralUseCaseFacade.postResumeJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), location)), this::stepDone);
    }

    public void postFinishWorkHours() {
        postFinishWorkHours(null, () -> { });
    }

    /**
     * Finishes the workday and posts whether it was finished; onFinish runs after either outcome.
     */
    public void postFinishWorkHours(Location location, OnFinishOperation onFinish) {
        subscribe(jornadaLaboralUseCaseFacade.postFinJornadaLaboralUseCase.run(JornadaLaboralRequest.at(idEmpleado(), location)), response -> {
            finishWorkHours.setValue(Boolean.TRUE.equals(response.getSuccess()));
            onFinish.finish();
        });
    }

    private void stepDone(JornadaLaboralResponse response) {
        if (Boolean.TRUE.equals(response.getSuccess())) {
            inform(response.getMessage());
        }
        pauseResumeFinJornadaResponse.setValue(response);
    }

    private void inform(String message) {
        if (informationJornadaLaboral != null && message != null) {
            informationJornadaLaboral.show(message);
        }
    }

    private String idEmpleado() {
        return empleado == null ? null : empleado.getIdEmpleado();
    }

    /**
     * Runs the request off the main thread and hands its answer to onSuccess on the main thread; a
     * failed request is posted as a work schedule error.
     */
    private <T> void subscribe(Single<T> request, Consumer<T> onSuccess) {
        getCompositeDisposable().add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> workScheduleError.setValue(new Event<>(String.valueOf(throwable.getMessage())))));
    }
}
