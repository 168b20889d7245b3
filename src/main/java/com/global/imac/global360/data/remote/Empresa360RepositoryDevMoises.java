/*
 * Keeps the Empresa360DevMoisesServices passed to its constructor in a final field and declares
 * nothing else.
 */
package com.global.imac.global360.data.remote;

public class Empresa360RepositoryDevMoises {
    private final Empresa360DevMoisesServices empresa360DevMoisesServices;

    public Empresa360RepositoryDevMoises(Empresa360DevMoisesServices empresa360DevMoisesServices) {
        this.empresa360DevMoisesServices = empresa360DevMoisesServices;
    }
}
