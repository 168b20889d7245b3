/*
 * Drives the home screen. At construction it loads profile and module data. On demand it reads the
 * local employee, video-analytics and app-user records, fetches the home buttons and the update
 * check from the onboarding repository, toggles notification muting on the server and in the local
 * database, and logs out. Every result is pushed to LiveData or single-event fields that the
 * screen observes, and Lombok generates getters and setters for the fields.
 * onBoarding360Repository must be set before any remote call, and getUsers must have filled
 * appUser before muteNotifications contacts the server.
 */
package com.global.imac.global360.data.model.viewmodel.home;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.dbmodels.modules.UsuariosApp;
import com.global.imac.global360.data.database.dbmodels.modules.VideoAnalytics;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.ConsultaNuevaVersionRequest;
import com.global.imac.global360.data.model.dataclasses.requests.account.LogoutSessionRequest;
import com.global.imac.global360.data.model.dataclasses.responses.DispositivosResponse;
import com.global.imac.global360.data.model.dataclasses.responses.RegistroModuloResponse;
import com.global.imac.global360.data.model.dataclasses.responses.VersionAppResponse;
import com.global.imac.global360.data.model.dataclasses.responses.home.HomeButtonResponse;
import com.global.imac.global360.data.model.dataclasses.responses.home.HomeSegmentResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.model.usermodules.Claro360Information;
import com.global.imac.global360.domain.model.usermodules.ProfileInformation;
import com.global.imac.global360.ui.base.BaseViewModel;
import com.global.imac.global360.util.DisposableUtils;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.SingleLiveEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import timber.log.Timber;

@Getter
@Setter
public class HomeOptionsViewModel extends BaseViewModel {
    private final MutableLiveData<ProfileInformation> profileInformation = new MutableLiveData<>();
    private final MutableLiveData<Claro360Information> claro360Information = new MutableLiveData<>();
    private final MutableLiveData<UsuariosApp> appUser = new MutableLiveData<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SingleLiveEvent<Boolean> employee = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> peruEmployee = new SingleLiveEvent<>();
    private MutableLiveData<VideoAnalytics> videoAnalyticsInfo = new SingleLiveEvent<>();
    private boolean isWorkHours = false;
    private boolean isDoctorProfile = false;
    private OnBoarding360Repository onBoarding360Repository;
    private MutableLiveData<List<HomeButtonResponse>> homeSegmentButtons = new MutableLiveData<>();
    private MutableLiveData<VersionAppResponse> updateInformation = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> logOut = new SingleLiveEvent<>();
    private MutableLiveData<Integer> accountIconResource = new MutableLiveData<>();
    /**
     * Holds two flags: first the mute outcome, then the noRefresh argument of the
     * muteNotifications call that posted it.
     */
    private MutableLiveData<List<Boolean>> mutedDevice = new MutableLiveData<>();

    public HomeOptionsViewModel(Usuario360Repository userRepository) {
        super(userRepository);

        // Starts two loads at once. The base class's helpers fill profileInformation and
        // claro360Information asynchronously, so both may still be empty right after construction.
        compositeDisposable.addAll(getProfiles(userRepository, profileInformation),
                getClaroModule(userRepository, claro360Information)
        );
    }

    /**
     * Shares its name with the base-class helper used in the constructor, but this overload reads
     * the local work data and posts only the employee flag.
     */
    public void getProfiles() {
        compositeDisposable.add(
                getUserRepository().getLocalWorkData().getItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<EmpleadosResponse>>() {
                            @Override
                            public void onSuccess(List<EmpleadosResponse> empleadosResponses) {
                                // True only when at least one record exists and the first one is a
                                // work profile. An empty list posts false, and a read error posts
                                // nothing.
                                employee.postValue((!empleadosResponses.isEmpty() && empleadosResponses.get(0).isWorkProfile()));
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    public void getVideoAnalytics() {
        compositeDisposable.add(
                getUserRepository().getLocalVideoAnalyticsData().getItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<VideoAnalytics>>() {
                            @Override
                            public void onSuccess(List<VideoAnalytics> videoAnalytics) {
                                // Only the first record is checked. If the list is empty or that
                                // record is not flagged, nothing is posted and observers keep
                                // their previous value.
                                if (!videoAnalytics.isEmpty() && videoAnalytics.get(0).isVideoAnalyticsAccount()) {
                                    videoAnalyticsInfo.postValue(videoAnalytics.get(0));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }));
    }

    public void getHomeButtons() {
        // The repository has to be set through the Lombok setter first. A failed fetch leaves
        // homeSegmentButtons unchanged.
        getCompositeDisposable().add(
                onBoarding360Repository.getHomeButtons()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<HomeSegmentResponse>>() {
                            @Override
                            public void onSuccess(List<HomeSegmentResponse> homeSegmentResponses) {
                                List<HomeButtonResponse> userHomeButtonsResponses = new ArrayList<>();
                                // Flattens segments, then their categories, then each category's
                                // buttons, keeping the order in which they arrive.
                                homeSegmentResponses.forEach(homeSegmentResponse -> homeSegmentResponse.getCategories()
                                        .forEach(homeCategoryResponse -> userHomeButtonsResponses.addAll(homeCategoryResponse.getButtons())));

                                // distinct() relies on HomeButtonResponse.equals and keeps the
                                // first occurrence in encounter order. For example, buttons [a, b]
                                // from one category and [b, c] from another become [a, b, c] when
                                // both b values are equal.
                                homeSegmentButtons.postValue(userHomeButtonsResponses.stream().distinct().collect(Collectors.toList()));
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
        );
    }

    public void checkForUpdates() {
        // The name and version are constants, so each call sends the same request.
        ConsultaNuevaVersionRequest consultaNuevaVersionRequest = new ConsultaNuevaVersionRequest();
        consultaNuevaVersionRequest.setNombre("360Retail_develop.apk");
        consultaNuevaVersionRequest.setVersion(24);


        getCompositeDisposable().add(
                onBoarding360Repository.postConsultaNuevaVersion(consultaNuevaVersionRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<VersionAppResponse>() {
                            @Override
                            public void onSuccess(VersionAppResponse versionAppResponse) {
                                // Any successful answer is posted, whether or not it reports a
                                // newer version; the screen decides from its fields.
                                showNewUpdate(versionAppResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
        );
    }

    private void showNewUpdate(VersionAppResponse versionAppResponse) {
        updateInformation.postValue(versionAppResponse);
    }

    public void muteNotifications(boolean active, boolean noRefresh) {
        // The posted list holds [muted state, noRefresh flag]; without noRefresh only the local state is published.
        if (!noRefresh) {
            List<Boolean> listMuted = new ArrayList<>();
            listMuted.add(active);
            listMuted.add(noRefresh);

            mutedDevice.postValue(listMuted);
            return;
        }

        DispositivosResponse dispositivosResponse = new DispositivosResponse();
        // appUser must already hold a user posted by getUsers. Its id360 and device id identify
        // the registration being changed.
        dispositivosResponse.setId360(appUser.getValue().getId360());
        dispositivosResponse.setIdModulo(appUser.getValue().getDeviceId());
        // The state is sent as text: active true becomes "1" and false becomes "0".
        dispositivosResponse.setActivo(active ? "1" : "0");

        getCompositeDisposable().add(
                getOnBoarding360Repository().postRegistroModulo(dispositivosResponse)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RegistroModuloResponse>() {
                            @Override
                            public void onSuccess(RegistroModuloResponse response) {
                                // The local device row is updated only after the server accepts
                                // the change, with the same id, module id and state plus a fixed
                                // "1" as the last argument. Completable.fromAction keeps that
                                // blocking repository call on the io scheduler.
                                getCompositeDisposable().add(Completable.fromAction(() -> getUserRepository().updateDevice(dispositivosResponse.getId360(), dispositivosResponse.getIdModulo(),
                                        dispositivosResponse.getActivo(), "1"))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new DisposableCompletableObserver() {
                                            @Override
                                            public void onComplete() {
                                                // On this path the first flag reports that both
                                                // steps succeeded, not the requested state, so
                                                // unmuting also posts true. For example,
                                                // active=false with noRefresh=true posts [true,
                                                // true].
                                                List<Boolean> listMuted = new ArrayList<>();
                                                listMuted.add(true);
                                                listMuted.add(noRefresh);
                                                mutedDevice.postValue(listMuted);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The server call succeeded but the local update
                                                // failed, so false is posted with noRefresh.
                                                List<Boolean> listMuted = new ArrayList<>();
                                                listMuted.add(false);
                                                listMuted.add(noRefresh);
                                                mutedDevice.postValue(listMuted);
                                            }
                                        }));
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The server rejected the request or could not be reached. The
                                // local row is left untouched and [false, noRefresh] is posted.
                                List<Boolean> listMuted = new ArrayList<>();
                                listMuted.add(false);
                                listMuted.add(noRefresh);
                                mutedDevice.postValue(listMuted);
                            }
                        }));
    }

    public void getUsers() {
        getCompositeDisposable().add(
                getUserRepository().getUsuariosApp()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<UsuariosApp>>() {
                            @Override
                            public void onSuccess(List<UsuariosApp> usuariosApps) {
                                // Only the first app user is kept; a null or empty list leaves
                                // appUser unchanged.
                                if (usuariosApps != null && !usuariosApps.isEmpty()) {
                                    appUser.postValue(usuariosApps.get(0));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
        );
    }

    public void logOut() {
        // Same flow as the change-password screen's logout: a cleared database fires logOut true,
        // and a failure is only logged.
        getCompositeDisposable().add(getUserRepository().clearDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    Timber.d("ClearTables Success");
                    logOut.postValue(true);
                }, throwable -> Timber.d("ClearTables error" + throwable))
        );
    }

    public void logoutSession(OnFinishOperation.StatusMessage statusListener) {
        LogoutSessionRequest requestClose = new LogoutSessionRequest();
        // The session and user ids come from the static PreferencesChatManager store, not from
        // appUser or profileInformation.
        requestClose.setSessionId(PreferencesChatManager.getIdSession());
        requestClose.setUserId(PreferencesChatManager.getId360());
        // The lambda receives status, message and response from the helper. Only status and
        // message are passed on to statusListener; the response is just logged.
        DisposableUtils.addDisposableSingleForAServiceWeb(compositeDisposable, getOnBoarding360Repository().logoutSession(requestClose),
                (status, message, response) -> {
                    Timber.d("logoutSession> " + response);
                    statusListener.finish(status, message);
                });
    }
}
