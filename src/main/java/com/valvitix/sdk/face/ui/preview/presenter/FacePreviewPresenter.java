package com.valvitix.sdk.face.ui.preview.presenter;

import android.content.Context;

import com.valvitix.sdk.commons.face.FaceExtraData;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

/**
 * Compares the selfie with the identity document and saves the face result of the process.
 */
public interface FacePreviewPresenter {

    void compareFaceWithId(String processId, byte[] photo);

    void compareFaceWithIdNew(String processId, FaceExtraData faceData);

    void compareAllFaces(String processId, FaceExtraData faceData);

    void compareLocalFaces(String processId, FaceExtraData faceData, ProviderConfiguration configuration, Context context);

    void savePhoto(String processId, FaceExtraData faceData);
}
