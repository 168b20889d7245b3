/*
 * Holds the SOSServices passed to its constructor and declares no other members.
 */
package com.global.imac.global360.data.remote;

public class SOSRepository {
    private final SOSServices sOSServices;

    public SOSRepository(SOSServices sOSServices) {
        this.sOSServices = sOSServices;
    }
}
