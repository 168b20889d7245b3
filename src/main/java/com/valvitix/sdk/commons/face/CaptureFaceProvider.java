package com.valvitix.sdk.commons.face;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

/**
 * A face capture implementation; CaptureFaceProviderFactory loads one by class name.
 */
public interface CaptureFaceProvider {

    interface InitializeCallback {

        void onFail(String errorMsg);

        void onSuccess();
    }

    /**
     * Callbacks from the provider's own capture screens.
     */
    interface InteractionUICallback {
    }

    void initialize(Context context, ProviderConfiguration params, InitializeCallback callback,
                    InteractionUICallback interactionUICallback);

    /**
     * Starts the capture for the fragment's result: RESULT_OK with the selfie ("photoUrl"), or
     * cancelled with its "code".
     */
    void startCapture(Fragment fragment, FaceConfig config, int requestCode);
}
