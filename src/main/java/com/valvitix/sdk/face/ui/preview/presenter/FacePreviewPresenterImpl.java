/*
 * All four compare methods end in one call of compare, which asks the resume repository for the
 * face-versus-document result of the process on an I/O thread and tells the view of a match or not
 * on the main thread. Only compareLocalFaces uses the context it is given; the others use the
 * module's context. savePhoto stores the face data as JSON in a ModuleData row for the process
 * under the FACE module.
 */
package com.valvitix.sdk.face.ui.preview.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Messages;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.face.FaceExtraData;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.ModuleData;
import com.valvitix.sdk.face.ui.preview.viewmodel.FacePreviewView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The selfie is compared with the photo of the process's identity document by the manager API
 * (the stored selfie and document photo are sent); the face result is saved as the process's
 * FACE module result.
 */
public class FacePreviewPresenterImpl implements FacePreviewPresenter {

    private static final String TAG = FacePreviewPresenterImpl.class.getSimpleName();

    private final FacePreviewView view;
    private final FadModule fadModule;

    public FacePreviewPresenterImpl(FacePreviewView view, FadModule fadModule) {
        this.view = view;
        this.fadModule = fadModule;
    }

    /**
     * A stream error is logged as a warning and shown to the view as a failed comparison, the same
     * as a false result.
     */
    private void compare(String processId, Context context) {
        fadModule.getResumeRepository().getFaceIdComparison(processId, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(match -> {
                    if (match) {
                        view.onComparationSuccess();
                    } else {
                        view.onComparationFailed();
                    }
                }, error -> {
                    Log.w(TAG, "Face comparison failed", error);
                    view.onComparationFailed();
                });
    }

    @Override
    public void compareFaceWithId(String processId, byte[] photo) {
        compare(processId, fadModule.getContext());
    }

    @Override
    public void compareFaceWithIdNew(String processId, FaceExtraData faceData) {
        compare(processId, fadModule.getContext());
    }

    @Override
    public void compareAllFaces(String processId, FaceExtraData faceData) {
        compare(processId, fadModule.getContext());
    }

    @Override
    public void compareLocalFaces(String processId, FaceExtraData faceData, ProviderConfiguration configuration, Context context) {
        compare(processId, context);
    }

    @Override
    public void savePhoto(String processId, FaceExtraData faceData) {
        ModuleData result = new ModuleData();
        result.setProcessId(processId);
        result.setModule(Module.FACE.name());
        // Gson serializes the FaceExtraData fields into the string stored as the row's result.
        result.setResult(new Gson().toJson(faceData));
        // The insert runs inside the Completable, so it happens on the I/O thread. The view then
        // hears onSaveSuccess, or an error message from Messages.getError, on the main thread.
        Completable.fromAction(() -> FadDatabase.getInstance(fadModule.getContext()).moduleDao().insert(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onSaveSuccess, error -> view.onSaveError(Messages.getError(error)));
    }
}
