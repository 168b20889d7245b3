/*
 * Passes catalog requests straight to GISServices: saving a provider, and fetching the stores that
 * match a set of filters. Each method returns the service's Single unchanged, so subscribing,
 * threading and error handling fall to the caller.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.catalog.ManagerFiltersCatalog;
import com.global.imac.global360.data.model.dataclasses.requests.catalog.SaveProviderRequest;
import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;

import java.util.List;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;

import io.reactivex.rxjava3.core.Single;

public class CatalogRepository {
    private final GISServices gISServices;

    public CatalogRepository(GISServices gISServices) {
        this.gISServices = gISServices;
    }

    public Single<GenericPlataforma360Response> saveProvider(SaveProviderRequest request) {
        return gISServices.saveProvider(request);
    }

    /**
     * Nothing is sent until the returned Single is subscribed.
     */
    public Single<List<StoreCatalogResponse>> getStores(ManagerFiltersCatalog filters) {
        return gISServices.getStores(filters);
    }
}
