package com.valvitix.sdk.commons.config.module;

import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

/**
 * Configuration of the face module: the capture provider (type), the capture mode (1: timed
 * capture of captureTime seconds, otherwise a sequence of gestures from availableGestures),
 * whether the gesture sequence is shown, and how the selfie is compared.
 */
public class FaceConfig extends BaseConfig {

    private String type = "DEFAULT";
    private int mode = 1;
    private int captureTime = 4;
    private boolean interactive;
    private int[] availableGestures = new int[]{2, 3, 4, 5};
    private float similarityPercent = -1;
    private boolean faceCompareId;
    private boolean faceCompareInfo;
    private ProviderConfiguration providerConfiguration = new ProviderConfiguration();

    public FaceConfig(String processId) {
        setProcessId(processId);
    }

    @Override
    public Module getModule() {
        return Module.FACE;
    }

    public String getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCaptureTime() {
        return captureTime;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public int[] getAvailableGestures() {
        return availableGestures;
    }

    /**
     * Minimum similarity with the ID photo; -1 when the selfie is not compared with it.
     */
    public float getSimilarityPercent() {
        return similarityPercent;
    }

    public boolean isFaceCompareId() {
        return faceCompareId;
    }

    public boolean isFaceCompareInfo() {
        return faceCompareInfo;
    }

    public ProviderConfiguration getProviderConfiguration() {
        return providerConfiguration;
    }
}
