/*
 * A face capture provider that needs no set-up and starts CaptureFaceActivity through the calling
 * fragment, whose onActivityResult gets the outcome under the given request code.
 */
package com.valvitix.sdk.face;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.face.CaptureFaceProvider;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;
import com.valvitix.sdk.face.ui.capture.CaptureFaceActivity;

/**
 * The SDK's own face capture (CaptureFaceActivity); it needs no set-up, so it is ready at once.
 */
public class DefaultCaptureFaceImpl implements CaptureFaceProvider {

    @Override
    public void initialize(Context context, ProviderConfiguration params, InitializeCallback callback,
                           InteractionUICallback interactionUICallback) {
        // Reports success at once, on the calling thread, before returning.
        callback.onSuccess();
    }

    @Override
    public void startCapture(Fragment fragment, FaceConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CaptureFaceActivity.class);
        // The front camera and the camera switch option are always on; mode, capture time and
        // interactivity come from the config.
        intent.putExtra("frontCamera", true);
        intent.putExtra("modeTake", config.getMode());
        intent.putExtra("captureTime", config.getCaptureTime());
        intent.putExtra("switchOption", true);
        intent.putExtra("interactive", config.isInteractive());
        fragment.startActivityForResult(intent, requestCode);
    }
}
