/*
 * Keeps the CodigoInvitacionesServices passed to its constructor in a final field and declares
 * nothing else.
 */
package com.global.imac.global360.data.remote;

public class CodigoInvitacionesRepository {
    private final CodigoInvitacionesServices codigoInvitacionesServices;

    public CodigoInvitacionesRepository(CodigoInvitacionesServices codigoInvitacionesServices) {
        this.codigoInvitacionesServices = codigoInvitacionesServices;
    }
}
