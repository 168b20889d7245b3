package com.global.imac.global360.ui.feature.work;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.domain.model.usermodules.Claro360Information;
import com.global.imac.global360.ui.base.BaseViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import lombok.Getter;

import timber.log.Timber;

/**
 * Base of the Peru report view models: the user's work profile. readyWorkInfo holds null until a
 * screen asks, and true once the profile is read.
 */
@Getter
public class BaseReportPeruViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> readyWorkInfo = new MutableLiveData<>();
    private final MutableLiveData<Claro360Information> claro360Modulo = new MutableLiveData<>();

    public BaseReportPeruViewModel(Usuario360Repository userRepository) {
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
