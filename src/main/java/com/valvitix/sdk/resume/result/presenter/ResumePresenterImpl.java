package com.valvitix.sdk.resume.result.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Messages;
import com.valvitix.sdk.commons.db.ResumeRepository;
import com.valvitix.sdk.commons.model.resume.ValidationResponse;
import com.valvitix.sdk.resume.result.viewModel.ResultView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the result of the process: the server's validation once the process was sent (it has a
 * requisition id), falling back to the data stored on the device.
 */
public class ResumePresenterImpl extends BasePresenter {

    private static final String TAG = ResumePresenterImpl.class.getSimpleName();
    public static final String LOAD_ERROR_CODE = "R05";

    private final ResultView view;
    private final ResumeRepository repository;
    private final Context context;
    private final String processId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ResumePresenterImpl(ResultView view, FadModule fadModule) {
        this.view = view;
        this.repository = fadModule.getResumeRepository();
        this.context = fadModule.getContext();
        this.processId = fadModule.getConfig().getProcessId();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        disposables.clear();
    }

    /**
     * @param local         true to show only what the device stored.
     * @param requisitionId the server's id of the sent process; null when it was not sent.
     */
    public void loadResult(boolean local, String requisitionId) {
        if (local || requisitionId == null) {
            loadLocalResult();
            return;
        }
        disposables.add(repository.getValidationData(processId, context)
                .map(json -> new Gson().fromJson(json, ValidationResponse.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onProcessLoaded(response.getData()), error -> {
                    Log.w(TAG, "Validation of " + requisitionId + " not available", error);
                    loadLocalResult();
                }));
    }

    private void loadLocalResult() {
        disposables.add(repository.getProcessData(processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onProcessLoaded, error -> view.onProcessLoadFail(LOAD_ERROR_CODE, Messages.getError(error))));
    }
}
