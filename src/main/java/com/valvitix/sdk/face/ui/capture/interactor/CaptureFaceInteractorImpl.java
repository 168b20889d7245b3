/*
 * Saves the captured JPEG bytes in two places on an I/O thread: first through the repository under
 * the process id and the name selfie, then as selfie.jpg in the folder FileManager gives for the
 * process. Only after both succeed does the main thread record the file path in the shared capture
 * model and pass it to the callback. Any error is logged and reported as onSaveError.
 */
package com.valvitix.sdk.face.ui.capture.interactor;

import android.content.Context;
import android.util.Log;

import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.db.FaceRepository;
import com.valvitix.sdk.commons.model.face.FaceCaptureResult;
import com.valvitix.sdk.commons.util.FileManager;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Writes the selfie to the process's temp folder (selfie.jpg), stores it as the process's
 * "selfie" image and records its path in the face model.
 */
public class CaptureFaceInteractorImpl implements CaptureFaceInteractor {

    private static final String TAG = CaptureFaceInteractorImpl.class.getSimpleName();

    private final Context context;
    private final FaceConfig faceConfig;
    private final FaceRepository repository;
    private final FaceCaptureResult faceCaptureModel;

    public CaptureFaceInteractorImpl(Context context, FaceConfig faceConfig, FaceRepository repository, FaceCaptureResult faceCaptureModel) {
        this.context = context;
        this.faceConfig = faceConfig;
        this.repository = repository;
        this.faceCaptureModel = faceCaptureModel;
    }

    @Override
    public void savePhoto(byte[] data, CaptureFaceCallback callback) {
        File folder = FileManager.createTempFile(context, faceConfig.getProcessId());
        // The result of mkdirs is not checked, so a folder that could not be made shows up as a
        // failed write below.
        folder.mkdirs();
        File selfie = new File(folder, "selfie.jpg");
        repository.saveImage(faceConfig.getProcessId(), "selfie", data)
                .andThen(io.reactivex.Completable.fromAction(() -> {
                    // bytesToFile reports failure as false, and the exception turns that into
                    // onSaveError.
                    if (!FileManager.bytesToFile(selfie.getPath(), data)) {
                        throw new IllegalStateException("Cannot write " + selfie);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    faceCaptureModel.setSelfiePath(selfie.getPath());
                    callback.onSaveSuccess(selfie.getPath());
                }, error -> {
                    Log.e(TAG, "Cannot save selfie", error);
                    callback.onSaveError();
                });
    }
}
