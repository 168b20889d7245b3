/*
 * Holds the user repository given to subclasses, an optional onboarding repository set after
 * construction, and one CompositeDisposable that is cleared in onCleared. getProfiles and
 * getClaroModule subscribe on the io scheduler and post the first stored row to a LiveData,
 * logging errors through Timber. Neither adds its Disposable to the composite. A subclass adds the
 * returned Disposable there so that the subscription ends with the view model.
 */
package com.global.imac.global360.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.model.usermodules.Claro360Information;
import com.global.imac.global360.domain.model.usermodules.ProfileInformation;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Base of the screens' view models: the user's local data and the subscriptions that end with the
 * view model.
 */
public abstract class BaseViewModel extends ViewModel {

    private final Usuario360Repository userRepository;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until setOnBoarding360RepositoryBase is called, because the constructor does not take
     * it.
     */
    private OnBoarding360Repository onBoarding360RepositoryBase;

    public BaseViewModel(Usuario360Repository userRepository) {
        this.userRepository = userRepository;
    }

    public Usuario360Repository getUserRepository() {
        return userRepository;
    }

    public OnBoarding360Repository getOnBoarding360RepositoryBase() {
        return onBoarding360RepositoryBase;
    }

    public void setOnBoarding360RepositoryBase(OnBoarding360Repository onBoarding360RepositoryBase) {
        this.onBoarding360RepositoryBase = onBoarding360RepositoryBase;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Reads the stored profile and posts it to profileInformation; nothing is posted while no
     * profile is stored.
     */
    public Disposable getProfiles(Usuario360Repository userRepository, MutableLiveData<ProfileInformation> profileInformation) {
        // Reads from the repository passed in, not from the field, and handles each list the query
        // emits the same way.
        return userRepository.getUserProfile()
                .subscribeOn(Schedulers.io())
                .subscribe(profiles -> {
                    if (!profiles.isEmpty()) {
                        // Uses postValue rather than setValue because this callback runs on an io
                        // thread; only the first profile of the list is used.
                        profileInformation.postValue(new ProfileInformation(profiles.get(0)));
                    }
                }, Timber::e);
    }

    /**
     * Reads the stored 360 account and posts it to claro360Information; nothing is posted while no
     * account is stored.
     */
    public Disposable getClaroModule(Usuario360Repository userRepository, MutableLiveData<Claro360Information> claro360Information) {
        return userRepository.getClaro360Profile()
                .subscribeOn(Schedulers.io())
                .subscribe(accounts -> {
                    if (!accounts.isEmpty()) {
                        // As with profiles, only the first account is posted, and an empty list
                        // leaves the LiveData unchanged.
                        claro360Information.postValue(new Claro360Information(accounts.get(0)));
                    }
                }, Timber::e);
    }

    @Override
    protected void onCleared() {
        // clear, unlike dispose, ends every added subscription but leaves the composite open for
        // later additions.
        compositeDisposable.clear();
        super.onCleared();
    }
}
