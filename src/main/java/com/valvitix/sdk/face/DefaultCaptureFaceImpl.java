package com.valvitix.sdk.face;

import android.content.Context;

import com.valvitix.sdk.commons.face.CaptureFaceProvider;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

/**
 * The SDK's own face capture (CaptureFaceActivity); it needs no set-up, so it is ready at once.
 */
public class DefaultCaptureFaceImpl implements CaptureFaceProvider {

    @Override
    public void initialize(Context context, ProviderConfiguration params, InitializeCallback callback,
                           InteractionUICallback interactionUICallback) {
        callback.onSuccess();
    }
}
