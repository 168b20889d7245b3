/*
 * Keeps the RoutesServices given at construction in a final field, nothing else.
 */
package com.global.imac.global360.data.remote;

public class RoutesRepository {
    private final RoutesServices routesServices;

    public RoutesRepository(RoutesServices routesServices) {
        this.routesServices = routesServices;
    }
}
