/*
 * A plain holder that Gson fills from the manager API's licences answer: nine private string
 * fields with getters and no setters or constructor arguments, so the values come only from
 * deserialization.
 */
package com.valvitix.sdk.commons.io.model.licenses;

/**
 * The ID service's account and endpoints, as the licence server hands them out.
 */
public class NorrilinValues extends LicenseValues {

    /**
     * Gson matches JSON keys to these field names exactly as written, since none of them has a
     * SerializedName.
     */
    private String acAcasEndpoint;
    private String acIdEndpoint;
    private String acPassiveLivenessEndpoint;
    private String acFrmEndpoint;
    /**
     * The account's password and user name are kept here as plain strings once they are read.
     */
    private String acPassword;
    private String acSubscription;
    private String acOzoneEndpoint;
    private String acUserName;
    private String acHealthInsuranceEndpoint;

    public String getAcAcasEndpoint() {
        return acAcasEndpoint;
    }

    public String getAcIdEndpoint() {
        return acIdEndpoint;
    }

    public String getAcPassiveLivenessEndpoint() {
        return acPassiveLivenessEndpoint;
    }

    public String getAcFrmEndpoint() {
        return acFrmEndpoint;
    }

    public String getAcPassword() {
        return acPassword;
    }

    public String getAcSubscription() {
        return acSubscription;
    }

    public String getAcOzoneEndpoint() {
        return acOzoneEndpoint;
    }

    public String getAcUserName() {
        return acUserName;
    }

    public String getAcHealthInsuranceEndpoint() {
        return acHealthInsuranceEndpoint;
    }
}
