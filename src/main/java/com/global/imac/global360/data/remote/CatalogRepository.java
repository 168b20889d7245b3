package com.global.imac.global360.data.remote;

public class CatalogRepository {
    private final GISServices gISServices;

    public CatalogRepository(GISServices gISServices) {
        this.gISServices = gISServices;
    }
}
