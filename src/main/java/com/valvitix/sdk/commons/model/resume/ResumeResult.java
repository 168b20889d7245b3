package com.valvitix.sdk.commons.model.resume;

import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a process stored on the device: its face capture and its identity documents.
 */
public class ResumeResult implements Serializable {

    private FaceResult faceResult;
    private List<IdentityDocument> identityDocuments = new ArrayList<>();

    public FaceResult getFaceResult() {
        return faceResult;
    }

    public void setFaceResult(FaceResult faceResult) {
        this.faceResult = faceResult;
    }

    public List<IdentityDocument> getIdentityDocuments() {
        return identityDocuments;
    }

    public void setIdentityDocuments(List<IdentityDocument> identityDocuments) {
        this.identityDocuments = identityDocuments;
    }

    /**
     * The face capture: the selfie sent for comparison and every image recorded, by name.
     */
    public static class FaceResult implements Serializable {

        private byte[] faceData;
        private Map<String, byte[]> selfieImages = new LinkedHashMap<>();

        public byte[] getFaceData() {
            return faceData;
        }

        public void setFaceData(byte[] faceData) {
            this.faceData = faceData;
        }

        public Map<String, byte[]> getSelfieImages() {
            return selfieImages;
        }
    }
}
