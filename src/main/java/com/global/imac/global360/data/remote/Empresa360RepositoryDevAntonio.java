/*
 * Keeps the Empresa360DevAntonioServices passed to its constructor in a final field and declares
 * nothing else.
 */
package com.global.imac.global360.data.remote;

public class Empresa360RepositoryDevAntonio {
    private final Empresa360DevAntonioServices empresa360DevAntonioServices;

    public Empresa360RepositoryDevAntonio(Empresa360DevAntonioServices empresa360DevAntonioServices) {
        this.empresa360DevAntonioServices = empresa360DevAntonioServices;
    }
}
