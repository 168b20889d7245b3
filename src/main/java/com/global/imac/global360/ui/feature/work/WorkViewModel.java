package com.global.imac.global360.ui.feature.work;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevAntonio;
import com.global.imac.global360.data.remote.Empresa360RepositoryDevMoises;
import com.global.imac.global360.data.remote.GISRepository;
import com.global.imac.global360.data.remote.HoraGlobalServices;
import com.global.imac.global360.domain.model.usermodules.Claro360Information;
import com.global.imac.global360.ui.base.BaseViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import lombok.Getter;
import lombok.Setter;

import timber.log.Timber;

/**
 * Base of the work screens' view models: the company, time and GIS services, and the user's work
 * profile. readyWorkInfo holds null until a screen asks, false while the profile loads and true
 * once it is read.
 */
@Getter
@Setter
public class WorkViewModel extends BaseViewModel {

    private Empresa360Repository companyRepository;
    private Empresa360RepositoryDevMoises companyDevMoisesRepository;
    private Empresa360RepositoryDevAntonio devAntonioRepository;
    private HoraGlobalServices horaGlobalServices;
    private GISRepository gisRepository;
    private final MutableLiveData<Boolean> readyWorkInfo = new MutableLiveData<>();
    private final MutableLiveData<Claro360Information> claro360Modulo = new MutableLiveData<>();

    public WorkViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    /**
     * Reads the stored 360 account into claro360Modulo, then sets readyWorkInfo to true.
     */
    public void getWorkProfileInfo() {
        getCompositeDisposable().add(getUserRepository().getClaro360Profile()
                .subscribeOn(Schedulers.io())
                .subscribe(accounts -> {
                    if (!accounts.isEmpty()) {
                        claro360Modulo.postValue(new Claro360Information(accounts.get(0)));
                    }
                    readyWorkInfo.postValue(true);
                }, Timber::e));
    }
}
