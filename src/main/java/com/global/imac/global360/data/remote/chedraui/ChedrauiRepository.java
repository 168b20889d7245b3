/*
 * Looks up one product by store and barcode through the services interface given to its
 * constructor and returns that Single unchanged. Nothing is cached, so every subscription repeats
 * the request.
 */
package com.global.imac.global360.data.remote.chedraui;

import com.global.imac.global360.data.model.dataclasses.responses.chedraui.ProductChedraui;

import io.reactivex.rxjava3.core.Single;

public class ChedrauiRepository {
    private final ChedrauiServices chedrauiServices;

    public ChedrauiRepository(ChedrauiServices chedrauiServices) {
        this.chedrauiServices = chedrauiServices;
    }

    public Single<ProductChedraui> getInfoProduct(String store, String barcode) {
        return chedrauiServices.getInfoProduct(store, barcode);
    }
}
