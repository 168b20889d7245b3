/*
 * Stores the SeguridadSanitariaServices given at construction in a final field and declares no
 * methods beyond the constructor.
 */
package com.global.imac.global360.data.remote;

public class SeguridadSanitariaRepository {
    private final SeguridadSanitariaServices seguridadSanitariaServices;

    public SeguridadSanitariaRepository(SeguridadSanitariaServices seguridadSanitariaServices) {
        this.seguridadSanitariaServices = seguridadSanitariaServices;
    }
}
