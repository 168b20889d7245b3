/*
 * Holds the base URL of each backend service, starting from built-in defaults and normalizing the
 * values given to its setters. Most setters ignore null or blank input, trim the rest and append a
 * fixed API version path. The AcAS and Ozone setters also check the URL with
 * NorrilinInitializer.isValidSecureEndpoint and report the result. Setting the FRM URL also fills
 * the image processing URL while that one is still unset.
 */
package com.norrilin.acuantcommon.model;

import com.norrilin.acuantcommon.initializer.NorrilinInitializer;

public class Endpoints{
    private String frmEndpoint = null;
    private String ipEndpoint = null;
    private String healthInsuranceEndpoint = "https://health-api.example";
    private String idEndpoint = "https://id-api.example";
    private String plEndpoint = null;
    /**
     * ACAS_SERVICE_VERSION is declared further down but is a compile-time constant, so it is
     * inlined here and this default is the base URL followed by "/v1".
     */
    private String acasEndpoint = "https://auth-api.example" + ACAS_SERVICE_VERSION;
    /**
     * Keeps the AcAS base URL without the version suffix; only a successful setAcasEndpoint
     * changes it.
     */
    private String acasEndpointTrimmed = "https://auth-api.example";
    private String ozoneEndpoint = "https://chip-api.example";
    private static final String MEDISCAN_SERVICE_VERSION = "/api/v1";

    private static final String PASSIVE_SERVICE_VERSION = "/api/v1";
    private static final String FRM_SERVICE_VERSION = "/api/v1";
    private static final String IP_SERVICE_VERSION = "/api/v1";
    private static final String ACAS_SERVICE_VERSION = "/v1";


    public String getFrmEndpoint(){return this.frmEndpoint;}
    public String getIpEndpoint(){return this.ipEndpoint;}
    public String getIdEndpoint(){return this.idEndpoint;}
    public String getHealthEndpoint(){return this.healthInsuranceEndpoint;}
    public String getPlEndpoint() { return plEndpoint; }
    public String getAcasEndpoint() {
        return acasEndpoint;
    }
    public String getAcasEndpointTrimmed() {
        return acasEndpointTrimmed;
    }
    public String getOzoneEndpoint() {
        return ozoneEndpoint;
    }
    /**
     * Sets the FRM endpoint.
     *
     * @param frmEndpoint endpoint to be used.
     */
    public void setFrmEndpoint(String frmEndpoint) {

        if (frmEndpoint != null && !frmEndpoint.trim().equalsIgnoreCase("")) {
            this.frmEndpoint = frmEndpoint.trim() + FRM_SERVICE_VERSION;
            // The untrimmed argument is passed on, and setIpEndpoint trims it again. Example: a
            // base B with spaces around it makes both fields B followed by "/api/v1".
            if (this.ipEndpoint == null) { // if the Image Processing endpoint hasn't been set separately, set it the same
                setIpEndpoint(frmEndpoint);
            }
        }
    }

    public void setIpEndpoint(String ipEndpoint) {
        if (ipEndpoint != null && !ipEndpoint.trim().equalsIgnoreCase("")) {
            this.ipEndpoint = ipEndpoint.trim() + IP_SERVICE_VERSION;
        }
    }

    public void setHealthInsuranceEndpoint(String healthInsuranceEndpoint){
        if(healthInsuranceEndpoint != null && !healthInsuranceEndpoint.trim().equalsIgnoreCase("")) {
            this.healthInsuranceEndpoint = healthInsuranceEndpoint.trim() + MEDISCAN_SERVICE_VERSION;
        }
    }

    /**
     * Sets the AssureID endpoint.
     *
     * @param idEndpoint endpoint to be used.
     */
    public void setIdEndpoint(String idEndpoint){
        if(idEndpoint != null && !idEndpoint.trim().equalsIgnoreCase("")) {
            // Unlike the other setters, this one appends no version path to the AssureID URL.
            this.idEndpoint = idEndpoint.trim();
        }
    }

    /**
     * Sets the Passive Liveness endpoint.
     *
     * @param plEndpoint endpoint to be used.
     */
    public void setPlEndpoint(String plEndpoint) {
        if(plEndpoint != null && !plEndpoint.trim().equalsIgnoreCase("")){
            this.plEndpoint = plEndpoint.trim() + PASSIVE_SERVICE_VERSION;
        }
    }

    /**
     * Sets the AcAS endpoint.
     *
     * @param acasEndpoint endpoint to be used
     * @return boolean indicating if update was successful
     */

    public boolean setAcasEndpoint(String acasEndpoint) {
        // Null or blank input keeps the current value and counts as success, so leaving AcAS out
        // never makes Credential.success false.
        if (acasEndpoint == null || acasEndpoint.trim().equalsIgnoreCase("")) {
            return true;
        }
        String newEndpoint = acasEndpoint.trim();
        boolean matchesAapprovedDomain = NorrilinInitializer.isValidSecureEndpoint(newEndpoint);
        if (matchesAapprovedDomain) {
            this.acasEndpoint = newEndpoint + ACAS_SERVICE_VERSION;
            this.acasEndpointTrimmed = newEndpoint;
            return true;
        } else {
            // On rejection the AcAS URL is replaced by a marker string while acasEndpointTrimmed
            // keeps its previous value, so the two getters no longer agree.
            this.acasEndpoint = "unApprovedAcasEndpoint";
            return false;
        }
    }

    /**
     * Sets the Ozone endpoint.
     * @param ozoneEndpoint endpoint to be used
     * @return boolean indicating if update was successful
     */
    public boolean setOzoneEndpoint(String ozoneEndpoint) {
        if (ozoneEndpoint == null || ozoneEndpoint.trim().equalsIgnoreCase("")) {
            return true;
        }
        String newEndpoint = ozoneEndpoint.trim();
        boolean matchesAapprovedDomain = NorrilinInitializer.isValidSecureEndpoint(newEndpoint);
        if (matchesAapprovedDomain) {
            // Unlike AcAS, no version path is appended, and the trimmed value is trimmed once
            // more.
            this.ozoneEndpoint = newEndpoint.trim();
            return true;
        } else {
            this.ozoneEndpoint = "unApprovedOzoneEndpoint";
            return false;
        }
    }
}
