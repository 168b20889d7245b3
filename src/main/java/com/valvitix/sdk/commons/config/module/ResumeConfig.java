package com.valvitix.sdk.commons.config.module;

import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.Module;

/**
 * Configuration of the resume module: the face similarity (percent, 0 = not required) the
 * process must reach to end successfully.
 */
public class ResumeConfig extends BaseConfig {

    private float faceValueCompare;

    public ResumeConfig(float faceValueCompare) {
        this.faceValueCompare = faceValueCompare;
    }

    @Override
    public Module getModule() {
        return Module.RESUME;
    }

    public float getFaceValueCompare() {
        return faceValueCompare;
    }
}
