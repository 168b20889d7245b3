package com.valvitix.sdk.face.ui.preview.viewmodel;

/**
 * The selfie preview screen as its presenter drives it.
 */
public interface FacePreviewView {

    void onComparationFailed();

    void onComparationSuccess();

    void onComparationSuccess(float score);

    void onSaveError(String resource);

    void onSaveSuccess();
}
