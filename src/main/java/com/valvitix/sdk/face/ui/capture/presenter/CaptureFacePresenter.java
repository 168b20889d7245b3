package com.valvitix.sdk.face.ui.capture.presenter;

import com.valvitix.sdk.commons.usecase.ManagerContract;

/**
 * Saves the selfie and reports the proof of life of the face capture screen.
 */
public interface CaptureFacePresenter {

    void savePhoto(byte[] data);

    void sendUpdateEvent(ManagerContract.Event event);

    void setData(byte[] faceCapture);
}
