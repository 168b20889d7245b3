/*
 * Keeps the GovernmentServices passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class GovernmentRepository {
    private final GovernmentServices governmentServices;

    public GovernmentRepository(GovernmentServices governmentServices) {
        this.governmentServices = governmentServices;
    }
}
