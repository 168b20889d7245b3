package com.global.imac.global360.data.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;
import com.global.imac.global360.data.remote.VideoVigilanciaRepository;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.SingleLiveEvent;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The sign-in state: the app users stored on this device decide whether the app opens signed in.
 */
@Getter
public class LoginUsuarioViewModel extends BaseViewModel {

    @Setter
    private OnBoarding360Repository onBoarding360;
    @Setter
    private MobileCardRepository mobileCardRepository;
    @Setter
    private PaymentRepository paymentRepository;
    @Setter
    private VideoVigilanciaRepository videoSurveillanceRepository;

    private final MutableLiveData<Boolean> jornadaActiva = new MutableLiveData<>();
    private final MutableLiveData<Boolean> empleadoGuardado = new MutableLiveData<>();
    private final MutableLiveData<Boolean> medicoGuardado = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pacienteGuardado = new MutableLiveData<>();
    private final MutableLiveData<String> registeredDevice = new MutableLiveData<>();
    private final MutableLiveData<String> usuarioLivedata = new MutableLiveData<>();
    private final MutableLiveData<String> contrasenaLivedata = new MutableLiveData<>();
    private final MutableLiveData<String> idVideoVigilancia = new MutableLiveData<>();
    private final MutableLiveData<String> idUsuario = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> noAppUsers = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> loginSuccess = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> mensajeLogin = new SingleLiveEvent<>();

    public LoginUsuarioViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    /**
     * Signs in with the first stored app user whose session is active ("1"); with none, posts
     * noAppUsers. The employee's user type and the profile's full name are stored for the chat and
     * the work screens. What that user's sign-in stored is posted first (whether an employee, a doctor
     * and a patient profile are kept, whether the employee's workday runs, the registered device),
     * then loginSuccess. A read error is posted to mensajeLogin.
     */
    public void getAppUsers() {
        getCompositeDisposable().add(getUserRepository().getUsuariosApp()
                .subscribeOn(Schedulers.io())
                .subscribe(usuariosApps -> {
                    UsuariosApp usuarioApp = usuariosApps == null ? null : usuariosApps.stream()
                            .filter(usuario -> "1".equals(usuario.getSesionActiva())).findFirst().orElse(null);
                    if (usuarioApp == null) {
                        noAppUsers.postValue(true);
                        return;
                    }
                    List<EmpleadosResponse> empleados = getUserRepository().getLocalWorkData().getItems().blockingGet();
                    Perfil360 perfil = getUserRepository().getUserProfile().blockingGet().stream()
                            .filter(p -> usuarioApp.getId360().equals(p.getIdUsuario())).findFirst().orElse(null);
                    PreferencesChatManager.saveUser(empleados.isEmpty() ? "" : empleados.get(0).getTipo_usuario(),
                            perfil == null ? "" : perfil.getNombreCompleto());
                    empleadoGuardado.postValue(!empleados.isEmpty());
                    jornadaActiva.postValue(!empleados.isEmpty() && empleados.get(0).isWorkHours());
                    medicoGuardado.postValue(!getUserRepository().getDoctorProfile().blockingGet().isEmpty());
                    pacienteGuardado.postValue(!getUserRepository().getPatientProfiles().blockingGet().isEmpty());
                    idUsuario.postValue(usuarioApp.getId360());
                    registeredDevice.postValue(usuarioApp.getDeviceId());
                    loginSuccess.postValue(true);
                }, throwable -> mensajeLogin.postValue(throwable.getMessage())));
    }
}
