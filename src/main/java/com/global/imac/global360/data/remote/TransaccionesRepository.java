/*
 * Stores the TransaccionesServices passed to its constructor in a final field and declares nothing
 * else.
 */
package com.global.imac.global360.data.remote;

public class TransaccionesRepository {
    private final TransaccionesServices transaccionesServices;

    public TransaccionesRepository(TransaccionesServices transaccionesServices) {
        this.transaccionesServices = transaccionesServices;
    }
}
