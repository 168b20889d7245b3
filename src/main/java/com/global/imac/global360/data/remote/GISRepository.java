/*
 * Keeps the GISServices passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class GISRepository {
    private final GISServices gISServices;

    public GISRepository(GISServices gISServices) {
        this.gISServices = gISServices;
    }
}
