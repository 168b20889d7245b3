/*
 * Keeps the patient home's UI selections across configuration changes and opens an online meeting
 * room through the Smartla repository. The repositories and a doctor listener are injected by
 * setters after construction. getRoomMeetingSmartla needs the Smartla repository to be set first.
 * It reads the stored user profiles and builds the meeting request from the first profile's user
 * id. It then calls the service on an IO thread and hands the result to the callback on the main
 * thread.
 */
package com.global.imac.global360.data.model.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.model.dataclasses.DoctorDirectory;
import com.global.imac.global360.data.model.dataclasses.interfaces.OnFinishOperation;
import com.global.imac.global360.data.model.dataclasses.requests.smartla.MeetingSmartlaRequest;
import com.global.imac.global360.data.model.dataclasses.responses.smartla.MeetingSmartlaResponse;
import com.global.imac.global360.data.remote.ExpertsRepository;
import com.global.imac.global360.data.remote.GISRepository;
import com.global.imac.global360.data.remote.SmartlaRepository;
import com.global.imac.global360.ui.base.BaseViewModel;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The patient's home of the health graph: the button and list chosen, the doctor selected, and
 * the online meeting rooms.
 */
public class PatientHomeViewModel extends BaseViewModel {

    /** Told when a doctor of the directory connects. */
    public interface DoctorDirectoryListener {
        void connectedDoctor(DoctorDirectory doctorDirectory);
    }

    /**
     * Specialities exposed as mutable so screens can post and observe them; no method in this
     * class writes it.
     */
    private final MutableLiveData<List<String>> specialityMutableLiveData = new MutableLiveData<>();
    private ExpertsRepository expertsRepository;
    private GISRepository gisRepository;
    private SmartlaRepository smartlaRepository;
    private DoctorDirectoryListener doctorDirectoryListener;
    private DoctorDirectory doctorSelected;
    /**
     * All three selection indices start at 1.
     */
    private int fragmentSelect = 1;
    private int selectButton = 1;
    /**
     * This class has a getter but no setter for this field, so here it stays 1.
     */
    private int selectButtonSheet = 1;
    private boolean keyboardShow;

    public PatientHomeViewModel(Usuario360Repository userRepository) {
        super(userRepository);
    }

    public void setExpertsRepository(ExpertsRepository expertsRepository) {
        this.expertsRepository = expertsRepository;
    }

    public void setGisRepository(GISRepository gisRepository) {
        this.gisRepository = gisRepository;
    }

    public void setSmartlaRepository(SmartlaRepository smartlaRepository) {
        this.smartlaRepository = smartlaRepository;
    }

    public void setDoctorDirectoryListener(DoctorDirectoryListener doctorDirectoryListener) {
        this.doctorDirectoryListener = doctorDirectoryListener;
    }

    public MutableLiveData<List<String>> getSpecialityMutableLiveData() {
        return specialityMutableLiveData;
    }

    public int getFragmentSelect() {
        return fragmentSelect;
    }

    public void setFragmentSelect(int fragmentSelect) {
        this.fragmentSelect = fragmentSelect;
    }

    public int getSelectButton() {
        return selectButton;
    }

    public void setSelectButton(int selectButton) {
        this.selectButton = selectButton;
    }

    public int getSelectButtonSheet() {
        return selectButtonSheet;
    }

    public void setKeyboardShow(boolean keyboardShow) {
        this.keyboardShow = keyboardShow;
    }

    public void setDoctorSelected(DoctorDirectory doctorSelected) {
        this.doctorSelected = doctorSelected;
    }

    /** Opens a meeting room for the signed-in user; the answer (or the failure) goes to onFinish. */
    public void getRoomMeetingSmartla(OnFinishOperation.StatusMessageResponse<MeetingSmartlaResponse> onFinish) {
        // Reads the stored profiles and uses the first profile's user id for the request. An empty
        // list makes get(0) throw inside flatMap, and that error reaches the error branch.
        getCompositeDisposable().add(getUserRepository().getUserProfile()
                .flatMap(profiles -> smartlaRepository.getRoomMeeting(new MeetingSmartlaRequest(profiles.get(0).getIdUsuario())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFinish.finish(response.isSuccess(), response.getMessage(), response),
                        error -> {
                            Timber.e(error);
                            // On failure the callback gets false, a fixed message and null in
                            // place of a response, so callers must check for null before reading
                            // it.
                            onFinish.finish(false, "No se pudo abrir la consulta en línea", null);
                        }));
    }

    /**
     * Ends the doctors' socket of this screen. No screen of this tree opens one, so there is
     * nothing to close yet.
     */
    public void stopSocket() {
    }
}
