package com.valvitix.sdk.face.ui.capture;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valvitix.sdk.commons.BasePresenter;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.module.ModuleHandler;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.ui.FaceBaseFragment;

/**
 * The face graph's start: it starts the configured provider's capture at once and hands the
 * selfie on to the preview; a capture that ends without one closes the module with its code.
 */
public class FaceCaptureFragment extends FaceBaseFragment {

    private FaceConfig config;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_face_capture;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        startFaceCapture(config);
    }

    @Override
    protected void setUpComponent(FadModule fadModule) {
        config = fadModule.getFaceConfig();
    }

    @Override
    protected void showPreview(Bundle params) {
        NavHostFragment.findNavController(this).navigate(R.id.facePreviewFragment, params);
    }

    @Override
    protected void onCaptureCancelled(Bundle params) {
        ((ModuleHandler) requireActivity()).requestClose(params.getString("code"), params.getString("error"));
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
