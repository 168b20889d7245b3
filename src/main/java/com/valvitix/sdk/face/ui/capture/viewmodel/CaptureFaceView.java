package com.valvitix.sdk.face.ui.capture.viewmodel;

/**
 * The face capture screen as its presenter drives it.
 */
public interface CaptureFaceView {

    void onPhotoSaved(String photoUrl);

    void onPhotoSaveError();

    /**
     * @param code the manager API's score for the proof of life; null when it failed.
     */
    void onProcessUpdate(boolean success, String message, Integer code);

    void showIndicator();

    void hideIndicator();
}
