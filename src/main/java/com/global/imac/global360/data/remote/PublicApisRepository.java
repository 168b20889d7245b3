/*
 * Stores the PublicApiServices given to its constructor in a final field and has no other members.
 */
package com.global.imac.global360.data.remote;

public class PublicApisRepository {
    private final PublicApiServices publicApiServices;

    public PublicApisRepository(PublicApiServices publicApiServices) {
        this.publicApiServices = publicApiServices;
    }
}
