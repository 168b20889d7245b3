/*
 * Keeps the FCMServices passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class FCMRepository {
    private final FCMServices fCMServices;

    public FCMRepository(FCMServices fCMServices) {
        this.fCMServices = fCMServices;
    }
}
