package com.valvitix.sdk.face.ui.capture.interactor;

/**
 * Keeps the selfie taken by the face capture.
 */
public interface CaptureFaceInteractor {

    interface CaptureFaceCallback {
        void onSaveSuccess(String selfie);

        void onSaveError();
    }

    void savePhoto(byte[] data, CaptureFaceCallback callback);
}
