package com.valvitix.sdk.commons.face;

import java.io.Serializable;
import java.util.Map;

/**
 * What a face capture produced besides the selfie: the files it wrote (by name) and the provider
 * that captured it.
 */
public class FaceExtraData implements Serializable {

    private Map<String, String> files;
    private String provider;

    public Map<String, String> getFiles() {
        return files;
    }

    public void setFiles(Map<String, String> files) {
        this.files = files;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
