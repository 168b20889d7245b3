/*
 * Retrofit interface for the catalog endpoints, both of them POSTs. One saves a provider and
 * answers with a generic response; the other sends filters and answers with the matching stores.
 */
package com.global.imac.global360.data.remote;

import com.global.imac.global360.data.model.dataclasses.requests.catalog.ManagerFiltersCatalog;
import com.global.imac.global360.data.model.dataclasses.requests.catalog.SaveProviderRequest;
import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;

import io.reactivex.rxjava3.core.Single;

import com.global.imac.global360.data.model.dataclasses.responses.catalog.StoreCatalogResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GISServices {
    @POST("catalogo/proveedores")
    Single<GenericPlataforma360Response> saveProvider(@Body SaveProviderRequest request);

    /**
     * This fetch uses a POST, so the filters travel in the request body rather than the query
     * string.
     */
    @POST("catalogo/tiendas")
    Single<List<StoreCatalogResponse>> getStores(@Body ManagerFiltersCatalog filters);
}
