/*
 * Connects the face-capture screen to local storage and to the remote validation update. Saving a
 * photo goes to an interactor built from the module's context, face config, repository and capture
 * model, with this presenter as the callback so the result comes back to the view. Sending an
 * update runs the module's save-validation use case on an IO thread and delivers the outcome on
 * the main thread. setData must be called before sendUpdateEvent for a capture to be included,
 * since the update reads whatever bytes are held at that moment.
 */
package com.valvitix.sdk.face.ui.capture.presenter;

import android.util.Log;

import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Messages;
import com.valvitix.sdk.commons.usecase.ManagerContract;
import com.valvitix.sdk.face.ui.capture.interactor.CaptureFaceInteractor;
import com.valvitix.sdk.face.ui.capture.interactor.CaptureFaceInteractorImpl;
import com.valvitix.sdk.face.ui.capture.viewmodel.CaptureFaceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CaptureFacePresenterImpl extends BasePresenter
        implements CaptureFacePresenter,
                   CaptureFaceInteractor.CaptureFaceCallback
{

    private static final String TAG = CaptureFacePresenterImpl.class.getSimpleName();

    private final CaptureFaceView view;
    private final CaptureFaceInteractor interactor;
    private final ManagerContract.SaveValidationUseCase saveValidationUseCase;
    /**
     * Last capture given to setData; null until then, and handed as is to the use case on each
     * update.
     */
    private byte[] faceCapture;

    public CaptureFacePresenterImpl(CaptureFaceView view, FadModule fadModule) {
        this.view = view;

        this.saveValidationUseCase = fadModule.getSaveValidationUseCase();
        this.interactor = createInteractor(fadModule);
    }

    private CaptureFaceInteractor createInteractor(FadModule fadModule) {
        return new CaptureFaceInteractorImpl(fadModule.getContext(),
                fadModule.getFaceConfig(),
                fadModule.getFaceRepository(),
                fadModule.getFaceCaptureModel());
    }

    @Override
    public void onSaveSuccess(String selfie) {
        view.onPhotoSaved(selfie);
    }

    @Override
    public void onSaveError() {
        view.onPhotoSaveError();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void savePhoto(byte[] data) {
        // The result returns through onSaveSuccess or onSaveError, because this presenter is the
        // interactor's callback.
        interactor.savePhoto(data, this);
    }


    @Override
    public void sendUpdateEvent(ManagerContract.Event event) {
        // On success the view gets true, no message and the response score; on error it gets
        // false, the text from Messages.getError and a null score.
        saveValidationUseCase.setFaceCapture(faceCapture);
        saveValidationUseCase.sendUpdate(event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.d(TAG, "Result is: " + response);
                    view.onProcessUpdate(true, null, response.getScore());
                }, throwable -> {
                    Log.wtf(TAG, throwable);
                    view.onProcessUpdate(false, Messages.getError(throwable), null);
                });
    }

    @Override
    public void setData(byte[] faceCapture) {
        this.faceCapture = faceCapture;

    }
}
