/*
 * Carries RENAPO's verdict on the CURP and the name RENAPO holds for it, through getters only.
 */
package com.valvitix.sdk.commons.model.resume;

/**
 * The population registry's (RENAPO) answer for the client's CURP.
 */
public class DataValidationRenapo {

    /**
     * The verdict is a String, not a Boolean, so callers compare text.
     */
    private String curpValido;
    private String nombre;
    private String apellidoPaterno;
    private String apellidoMaterno;

    public String getCurpValido() {
        return curpValido;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }
}
