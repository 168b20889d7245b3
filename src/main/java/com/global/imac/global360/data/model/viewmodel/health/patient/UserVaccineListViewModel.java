/*
 * Loads the signed-in user's profile when created, then reads that user's vaccines and sends a
 * proof document for the vaccine the screen selected. The base class's getProfiles fills
 * profileInformation. Both network calls read its id360, so the profile must be loaded first and
 * setOnBoarding360Repository must have run. Results arrive on the main thread, and failures are
 * only logged.
 */
package com.global.imac.global360.data.model.viewmodel.health.patient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.health.VaccinationDocumentRequest;
import com.global.imac.global360.data.model.dataclasses.responses.VacunasUserResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.model.usermodules.ProfileInformation;
import com.global.imac.global360.ui.base.BaseViewModel;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The signed-in user's vaccines, the one shown, and the proof documents sent for them.
 */
public class UserVaccineListViewModel extends BaseViewModel {

    private final MutableLiveData<ProfileInformation> profileInformation = new MutableLiveData<>();
    private final MutableLiveData<List<VacunasUserResponse>> userVaccineList = new MutableLiveData<>();
    /**
     * The vaccine chosen on the screen; postVaccinationDocument needs it to be set first.
     */
    private VacunasUserResponse userVaccine;
    private OnBoarding360Repository onBoarding360Repository;

    public UserVaccineListViewModel(Usuario360Repository userRepository) {
        super(userRepository);
        // Starts the profile load at construction and adds it to the shared disposable, so it is
        // disposed along with the view model.
        getCompositeDisposable().add(getProfiles(userRepository, profileInformation));
    }

    public void setOnBoarding360Repository(OnBoarding360Repository onBoarding360Repository) {
        this.onBoarding360Repository = onBoarding360Repository;
    }

    public LiveData<ProfileInformation> getProfileInformation() {
        return profileInformation;
    }

    public LiveData<List<VacunasUserResponse>> getUserVaccineList() {
        return userVaccineList;
    }

    public void setUserVaccine(VacunasUserResponse userVaccine) {
        this.userVaccine = userVaccine;
    }

    /** Reads the user's vaccines into userVaccineList; call once the profile is known. */
    public void getUserVaccines() {
        getCompositeDisposable().add(onBoarding360Repository.getUserVaccines(profileInformation.getValue().getId360())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userVaccineList::setValue, Timber::e));
    }

    /** Sends the URL of the uploaded proof of the vaccine shown. */
    public void postVaccinationDocument(String url) {
        // The request combines the user's id360, the selected vaccine's id and the URL of the
        // uploaded file.
        getCompositeDisposable().add(onBoarding360Repository.postVaccinationDocument(
                        new VaccinationDocumentRequest(profileInformation.getValue().getId360(), userVaccine.getId(), url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Timber.d("postVaccinationDocument> " + response.getMensaje()), Timber::e));
    }
}
