package com.global.imac.global360.data.model.viewmodel.work.reports;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.RoleResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.residentialmarket.MaterialMarketResponse;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.DisposableUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import timber.log.Timber;

/**
 * The work reports menu: the user's 360 account and work profile (user type), the roles the
 * company gives the account (by role tag) and the access tokens of the web reports; the residential
 * market materials and the answer to the last residential market report sent.
 */
@Getter
public class WorkReportsMenuViewModel extends BaseViewModel {

    @Setter
    private Empresa360Repository companyRepository;
    @Setter
    private OnBoarding360Repository onBoarding360Repository;

    private final MutableLiveData<Boolean> readyWorkInfo = new MutableLiveData<>();
    private final MutableLiveData<Claro360Response> claro360Modulo = new MutableLiveData<>();
    private final MutableLiveData<List<RoleResponse>> allRoles = new MutableLiveData<>();
    /** The loaded roles by role tag; null until they are loaded. */
    private Map<String, RoleResponse> rolesMap;
    /** The user type of the work profile (the first stored work account); null without one. */
    private String userType;
    private String id360;
    public final MutableLiveData<GenericPlataforma360Response> genericPlataforma360ResponseMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MaterialMarketResponse>> materialesMarket = new MutableLiveData<>();
    public final MutableLiveData<String> materialMarketError = new MutableLiveData<>();

    public WorkReportsMenuViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    /** Reads the stored 360 account and posts it to claro360Modulo; nothing while none is stored. */
    public void getWorkProfileInfo() {
        subscribe(getUserRepository().getClaro360Profile(), accounts -> {
            if (!accounts.isEmpty()) {
                claro360Modulo.setValue(accounts.get(0));
            }
        });
    }

    /** Takes the account's id360 and the work profile's user type, then marks the work info ready. */
    public void loadInfo(Claro360Response account) {
        id360 = account.getIdClaro360();
        subscribe(getUserRepository().getLocalWorkData().getItems(), empleados -> {
            userType = empleados.isEmpty() ? null : empleados.get(0).getTipo_usuario();
            readyWorkInfo.setValue(true);
        });
    }

    /** Loads the account's roles with their props, fills the roles map, then posts the list. */
    public void getAllRolesAndProps() {
        subscribe(companyRepository.getRoles(id360), roles -> {
            Map<String, RoleResponse> map = new LinkedHashMap<>();
            for (RoleResponse role : roles) {
                map.put(role.getIdRole(), role);
            }
            rolesMap = map;
            allRoles.setValue(roles);
        });
    }

    /** Asks for a new access token of the account; onFinish gets it, or the reason it was refused. */
    public void getAccessToken(OnFinishOperation.StatusMessageResponse<String> onFinish) {
        getCompositeDisposable().add(companyRepository.getAccessToken(id360)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFinish.finish(Boolean.TRUE.equals(response.getSuccess()), response.getMessage(), response.getAccessToken()),
                        throwable -> onFinish.finish(false, String.valueOf(throwable.getMessage()), null)));
    }

    /** Loads the materials a merchandiser can report. */
    public void getMaterialMarket() {
        DisposableUtils.addDisposableSingleForAServiceWeb(getCompositeDisposable(), companyRepository.getMaterialMarket(),
                (status, message, data) -> {
                    if (status) {
                        materialesMarket.setValue(data);
                    } else {
                        materialMarketError.setValue(message);
                    }
                });
    }

    /** Sends a merchandiser's residential market report; the answer (or the failure) lands in genericPlataforma360ResponseMutableLiveData. */
    public void postResidentialMarketMercandistas(MercadistaBodyRequest body) {
        DisposableUtils.addDisposableSingleForAServiceWeb(getCompositeDisposable(), companyRepository.postResidentialMarketMercandistas(body),
                (status, message, data) -> {
                    if (status) {
                        genericPlataforma360ResponseMutableLiveData.setValue(data);
                    } else {
                        GenericPlataforma360Response failure = new GenericPlataforma360Response();
                        failure.setMensaje(message);
                        genericPlataforma360ResponseMutableLiveData.setValue(failure);
                    }
                });
    }

    private <T> void subscribe(Single<T> request, Consumer<T> onSuccess) {
        getCompositeDisposable().add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, Timber::e));
    }
}
