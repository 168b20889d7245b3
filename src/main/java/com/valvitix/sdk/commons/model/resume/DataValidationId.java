/*
 * Holds, for each INE datum, whether the issuer confirmed it, and nests the two fingerprint
 * results. It has only getters, so nothing in this code ever sets its values.
 */
package com.valvitix.sdk.commons.model.resume;

/**
 * Which data of the INE the issuer confirmed; null where it was not checked.
 */
public class DataValidationId {

    /**
     * Each check is a Boolean rather than a boolean so that null can mean not checked. Unboxing
     * one directly, as in if (getCurpValid()), throws NullPointerException when it is null.
     */
    private Boolean nombresValid;
    private Boolean apellidoPaternoValid;
    private Boolean apellidoMaternoValid;
    private Boolean curpValid;
    private Boolean anioDeRegistroValid;
    private Boolean cicValid;
    private Boolean ocrValid;
    private Boolean anioDeEmisionValid;
    private Boolean numeroDeEmisionValid;
    /**
     * Null when no fingerprint check came back, so test it before reading either similarity.
     */
    private MinutiasValid minutiasValid;

    public Boolean getNombresValid() {
        return nombresValid;
    }

    public Boolean getApellidoPaternoValid() {
        return apellidoPaternoValid;
    }

    public Boolean getApellidoMaternoValid() {
        return apellidoMaternoValid;
    }

    public Boolean getCurpValid() {
        return curpValid;
    }

    public Boolean getAnioDeRegistroValid() {
        return anioDeRegistroValid;
    }

    public Boolean getCicValid() {
        return cicValid;
    }

    public Boolean getOcrValid() {
        return ocrValid;
    }

    public Boolean getAnioDeEmisionValid() {
        return anioDeEmisionValid;
    }

    public Boolean getNumeroDeEmisionValid() {
        return numeroDeEmisionValid;
    }

    public MinutiasValid getMinutiasValid() {
        return minutiasValid;
    }

    /**
     * Fingerprint checks: right index (2) and left index (7).
     */
    public static class MinutiasValid {

        /**
         * These hold the same three states as the outer checks: true, false or null.
         */
        private Boolean similitud2Valid;
        private Boolean similitud7Valid;

        public Boolean getSimilitud2Valid() {
            return similitud2Valid;
        }

        public Boolean getSimilitud7Valid() {
            return similitud7Valid;
        }
    }
}
