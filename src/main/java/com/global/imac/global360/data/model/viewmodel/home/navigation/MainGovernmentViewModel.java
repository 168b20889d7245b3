/*
 * Reads the stored work accounts and government accounts together and publishes one pair of flags
 * for the screen. getGovernmentAccount zips the two local reads, so the pair is posted only after
 * both lists arrive. The reads run on the IO scheduler, the LiveData is set on the main thread,
 * and a failure in either read is only logged.
 */
package com.global.imac.global360.data.model.viewmodel.home.navigation;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.ui.base.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import lombok.Getter;
import timber.log.Timber;

/**
 * Which work accounts the user has: first whether a company (employee) account is active, second
 * whether a government account is active, read from the accounts stored on the device.
 */
@Getter
public class MainGovernmentViewModel extends BaseViewModel {

    private final MutableLiveData<Pair<Boolean, Boolean>> profileAccounts = new MutableLiveData<>();

    public MainGovernmentViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    public void getGovernmentAccount() {
        // Single.zip waits for both lists. An empty list yields false for its flag, and a null
        // activo counts as inactive because the comparison starts from the literal "1".
        getCompositeDisposable().add(Single.zip(
                        getUserRepository().getLocalWorkData().getItems(),
                        getUserRepository().getLocalGovernmentAccount().getItems(),
                        (empleados, governmentAccounts) -> new Pair<>(
                                empleados.stream().anyMatch(empleado -> empleado.isWorkProfile()),
                                governmentAccounts.stream().anyMatch(account -> "1".equals(account.getActivo()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileAccounts::setValue, Timber::e));
    }
}
