/*
 * Gathers the server's outcome for a finished process into one read-only object: the client, the
 * files, the face score, and the nested DataValidationId and DataValidationRenapo results, which
 * stay null unless filled. It does not implement Serializable, unlike the identity models, so
 * writing it with ObjectOutputStream throws NotSerializableException.
 */
package com.valvitix.sdk.commons.model.resume;

import java.util.ArrayList;
import java.util.List;

/**
 * The validation of a finished process: the client, the files sent, the face comparison and the
 * checks against the ID issuer and the population registry (RENAPO).
 */
public class ValidationDataResponse {

    private String status;
    private Client client;
    private String idValidation;
    private String folioCecoban;
    /**
     * Starts as an empty list, not null.
     */
    private List<ValidationFile> files = new ArrayList<>();
    /**
     * The face score is text, so Float.parseFloat on it throws NumberFormatException when it is
     * not numeric and NullPointerException when it is absent.
     */
    private String faceComparePercent;
    private String validationWith;
    private DataValidationId dataValidationId;
    private DataValidationRenapo dataValidationRenapo;

    public String getStatus() {
        return status;
    }

    public Client getClient() {
        return client;
    }

    public String getIdValidation() {
        return idValidation;
    }

    public String getFolioCecoban() {
        return folioCecoban;
    }

    public List<ValidationFile> getFiles() {
        return files;
    }

    public String getFaceComparePercent() {
        return faceComparePercent;
    }

    public String getValidationWith() {
        return validationWith;
    }

    public DataValidationId getDataValidationId() {
        return dataValidationId;
    }

    public DataValidationRenapo getDataValidationRenapo() {
        return dataValidationRenapo;
    }

    /**
     * The client's name and CURP as the response gives them, kept apart from the RENAPO copy in
     * dataValidationRenapo.
     */
    public static class Client {

        private String nombre;
        private String apellidoPaterno;
        private String apellidoMaterno;
        private String curp;

        public String getNombre() {
            return nombre;
        }

        public String getApellidoPaterno() {
            return apellidoPaterno;
        }

        public String getApellidoMaterno() {
            return apellidoMaterno;
        }

        public String getCurp() {
            return curp;
        }
    }
}
