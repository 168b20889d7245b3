/*
 * Backs the change-password screen. On construction it loads the signed-in profile into
 * profileInformation. changePassword sends the current, new and confirmed passwords, together with
 * that profile's id, to the remote repository. logOut wipes the local database. Results reach the
 * screen through two single events: one carries the server's answer, or a failure wrapped in the
 * same type, and the other signals that logout finished. The remote repository is not built here
 * and must be set through setClaro360Repository before changePassword runs.
 */
package com.global.imac.global360.data.model.viewmodel.home;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.requests.profile.ChangePassword;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.remote.Claro360Repository;
import com.global.imac.global360.domain.model.usermodules.ProfileInformation;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class ChangePasswordViewModel extends BaseViewModel {
    private final MutableLiveData<ProfileInformation> profileInformation = new MutableLiveData<>();
    private SingleLiveEvent<GenericPlataforma360Response> changePasswordMessage = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> logOut = new SingleLiveEvent<>();
    private Claro360Repository claro360Repository;


    /**
     * Replaces the whole event object. Observers that subscribed to the previous one through
     * getChangePasswordMessage stay on that old instance, so any swap has to happen before the
     * screen subscribes.
     */
    public void setChangePasswordMessage(SingleLiveEvent<GenericPlataforma360Response> changePasswordMessage) {
        this.changePasswordMessage = changePasswordMessage;
    }

    public void setClaro360Repository(Claro360Repository claro360Repository) {
        this.claro360Repository = claro360Repository;
    }

    /**
     * Same rule as setChangePasswordMessage: observers already attached to the old logOut event
     * keep watching that old instance.
     */
    public void setLogOut(SingleLiveEvent<Boolean> logOut) {
        this.logOut = logOut;
    }

    public ChangePasswordViewModel(Usuario360Repository userRepository) {
        super(userRepository);

        // The base class's getProfiles helper fills profileInformation asynchronously, so the
        // profile may still be empty right after construction. Its subscription is tied to the
        // same composite as the password and logout calls.
        getCompositeDisposable().addAll(getProfiles(userRepository, profileInformation));
    }

    public MutableLiveData<ProfileInformation> getProfileInformation() {
        return profileInformation;
    }

    public SingleLiveEvent<GenericPlataforma360Response> getChangePasswordMessage() {
        return changePasswordMessage;
    }

    public SingleLiveEvent<Boolean> getLogOut() {
        return logOut;
    }

    public Claro360Repository getClaro360Repository() {
        return claro360Repository;
    }

    public void changePassword(String password, String newPassword, String confirmPassword) {
        // Needs profileInformation to hold a value already, because its id360 is read here. The
        // request arguments go in the reverse of this method's parameter order (confirm, new,
        // current), followed by that id. The call runs on the io scheduler and its result arrives
        // on the main thread.
        getCompositeDisposable().add(claro360Repository.postChangePassword(new ChangePassword(confirmPassword, newPassword, password, profileInformation.getValue().getId360()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GenericPlataforma360Response>() {
                    @Override
                    public void onSuccess(GenericPlataforma360Response genericPlataforma360Response) {
                        // The response is posted unchanged, so the screen decides success or
                        // failure from its own fields.
                        changePasswordMessage.postValue(genericPlataforma360Response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reaches the screen as an unsuccessful answer with the error's
                        // message.
                        Timber.e(e);
                        GenericPlataforma360Response failure = new GenericPlataforma360Response();
                        failure.setMensaje(e.getMessage());
                        changePasswordMessage.postValue(failure);
                    }
                }));
    }

    public void logOut() {
        // If the tables clear, logOut fires true. On an error only a debug log is written and
        // logOut is not posted, so the screen gets no signal.
        getCompositeDisposable().add(getUserRepository().clearDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Timber.d("ClearTables Success");
                    logOut.postValue(true);
                }, throwable -> Timber.d("ClearTables error" + throwable))
        );
    }
}
