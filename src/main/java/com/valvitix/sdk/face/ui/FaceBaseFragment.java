package com.valvitix.sdk.face.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvitix.sdk.commons.BaseFragment;
import com.valvitix.sdk.commons.SimpleDialogFragment;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.face.CaptureFaceProvider;
import com.valvitix.sdk.face.CaptureFaceProviderFactory;
import com.valvitix.sdk.face.R;

/**
 * A face module screen that starts the face capture (the configured provider's, through
 * CaptureFaceProviderFactory) and receives its outcome: the selfie to preview, or the code the capture was cancelled with.
 */
public abstract class FaceBaseFragment extends BaseFragment {

    protected static final int FACE_CAPTURE_REQUEST = 2001;

    /** Offers another capture after a failed proof of life (native alert). */
    protected AlertDialog errorDialog;
    /** Offers another capture after a failed proof of life. */
    protected SimpleDialogFragment reintentDialog;

    @Override
    protected void initView(View view) {
        errorDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.face_liveness_error)
                .setPositiveButton(R.string.text_common_button_accept, null)
                .create();
        reintentDialog = new SimpleDialogFragment();
        reintentDialog.setMessage(getString(R.string.face_liveness_error));
    }

    /**
     * A provider that cannot be initialized ends the capture as cancelled with the code
     * INIT_ERROR and its message as "error".
     */
    protected void startFaceCapture(FaceConfig config) {
        CaptureFaceProviderFactory.initialize(getContext(), config.getType(), config.getProviderConfiguration(),
                new CaptureFaceProviderFactory.InitializationHandler() {
                    @Override
                    public void onProviderInitializationSuccess(CaptureFaceProvider impl) {
                        impl.startCapture(FaceBaseFragment.this, config, FACE_CAPTURE_REQUEST);
                    }

                    @Override
                    public void onProviderInitializationFail(String errorMsg) {
                        Bundle params = new Bundle();
                        params.putString("code", "INIT_ERROR");
                        params.putString("error", errorMsg);
                        onCaptureCancelled(params);
                    }
                }, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FACE_CAPTURE_REQUEST) {
            return;
        }
        Bundle params = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
        if (resultCode == Activity.RESULT_OK) {
            showPreview(params);
        } else {
            if (params.getString("code") == null) {
                params.putString("code", "REQUEST_CANCEL");
            }
            onCaptureCancelled(params);
        }
    }

    protected abstract void showPreview(Bundle params);

    protected abstract void onCaptureCancelled(Bundle params);
}
