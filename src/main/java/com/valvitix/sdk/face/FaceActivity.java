package com.valvitix.sdk.face;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.commons.model.face.FaceCaptureResult;
import com.valvitix.sdk.commons.single.SingleModuleActivity;

/**
 * The face module's activity, which SingleModuleManager starts by class name: it hosts the face
 * navigation graph (the capture, then the selfie preview) and returns the face capture as its
 * result.
 */
public class FaceActivity extends SingleModuleActivity<FaceConfig, FaceCaptureResult> {

    @Override
    protected FaceCaptureResult buildResult() {
        return getFadModule().getFaceCaptureModel();
    }

    @Override
    protected NavGraph inflateNavGraph(NavInflater navInflater) {
        return navInflater.inflate(R.navigation.face_nav_graph);
    }

    @Override
    protected FadModule provideModuleImpl(FaceConfig config) {
        return new FadModule(this, new FadConfig(config));
    }
}
