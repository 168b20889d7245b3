/*
 * Holds the server's reading of the INE front as plain strings, exposed only through getters and
 * not Serializable.
 */
package com.valvitix.sdk.commons.model.resume;

/**
 * Fields of the front of an INE as the server read them.
 */
public class IneDocument {

    /**
     * Every value is text, the years and the emission number included, so they keep their exact
     * characters, leading zeros too.
     */
    private String curp;
    private String registro;
    private String cic;
    private String ocr;
    private String anioEmision;
    private String numEmision;

    public String getCurp() {
        return curp;
    }

    public String getRegistro() {
        return registro;
    }

    public String getCic() {
        return cic;
    }

    public String getOcr() {
        return ocr;
    }

    public String getAnioEmision() {
        return anioEmision;
    }

    public String getNumEmision() {
        return numEmision;
    }
}
