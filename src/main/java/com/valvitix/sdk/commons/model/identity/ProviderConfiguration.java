package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * Settings handed to a capture provider when it is initialized.
 */
public class ProviderConfiguration implements Serializable {

    private boolean enableLocalMatch;
    private String acUserName;
    private String acPassword;
    private String acSubscriptionId;
    private String acFrmEndpoint;
    private String acAssureIdEndpoint;
    private String acMediscanEndpoint;
    private String acPassiveLivenessEndpoint;
    private String acAcasEndpoint;
    private String acOzoneEndpoint;
    private String middlewareEndpoint;
    private String clientIdentifier;
    private String ocrModuleName;
    private String ocrApiKey;

    /**
     * True when the selfie is matched on the device instead of by the server.
     */
    public boolean isEnableLocalMatch() {
        return enableLocalMatch;
    }

    /**
     * The ID service's user.
     */
    public String getAcUserName() {
        return acUserName;
    }

    public String getAcPassword() {
        return acPassword;
    }

    public String getAcSubscriptionId() {
        return acSubscriptionId;
    }

    /**
     * The ID service's endpoints: face recognition, document processing (AssureID), health cards (Mediscan), passive liveness, licensing (ACAS) and NFC (Ozone).
     */
    public String getAcFrmEndpoint() {
        return acFrmEndpoint;
    }

    public String getAcAssureIdEndpoint() {
        return acAssureIdEndpoint;
    }

    public String getAcMediscanEndpoint() {
        return acMediscanEndpoint;
    }

    public String getAcPassiveLivenessEndpoint() {
        return acPassiveLivenessEndpoint;
    }

    public String getAcAcasEndpoint() {
        return acAcasEndpoint;
    }

    public String getAcOzoneEndpoint() {
        return acOzoneEndpoint;
    }

    /**
     * The middleware that hands out the ID service's tokens; null to log in with user and password.
     */
    public String getMiddlewareEndpoint() {
        return middlewareEndpoint;
    }

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    /**
     * The OCR SDK's project name and API key.
     */
    public String getOcrModuleName() {
        return ocrModuleName;
    }

    public String getOcrApiKey() {
        return ocrApiKey;
    }

    public void setAcUserName(String acUserName) {
        this.acUserName = acUserName;
    }

    public void setAcPassword(String acPassword) {
        this.acPassword = acPassword;
    }

    public void setAcSubscriptionId(String acSubscriptionId) {
        this.acSubscriptionId = acSubscriptionId;
    }

    public void setAcFrmEndpoint(String acFrmEndpoint) {
        this.acFrmEndpoint = acFrmEndpoint;
    }

    public void setAcAssureIdEndpoint(String acAssureIdEndpoint) {
        this.acAssureIdEndpoint = acAssureIdEndpoint;
    }

    public void setAcMediscanEndpoint(String acMediscanEndpoint) {
        this.acMediscanEndpoint = acMediscanEndpoint;
    }

    public void setAcPassiveLivenessEndpoint(String acPassiveLivenessEndpoint) {
        this.acPassiveLivenessEndpoint = acPassiveLivenessEndpoint;
    }

    public void setAcAcasEndpoint(String acAcasEndpoint) {
        this.acAcasEndpoint = acAcasEndpoint;
    }

    public void setAcOzoneEndpoint(String acOzoneEndpoint) {
        this.acOzoneEndpoint = acOzoneEndpoint;
    }

    public void setOcrModuleName(String ocrModuleName) {
        this.ocrModuleName = ocrModuleName;
    }

    public void setOcrApiKey(String ocrApiKey) {
        this.ocrApiKey = ocrApiKey;
    }
}
