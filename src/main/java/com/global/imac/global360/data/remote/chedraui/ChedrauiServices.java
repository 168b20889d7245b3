/*
 * Retrofit GET that fills the store and then the barcode into the two path segments and parses one
 * product from the reply.
 */
package com.global.imac.global360.data.remote.chedraui;

import com.global.imac.global360.data.model.dataclasses.responses.chedraui.ProductChedraui;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ChedrauiServices {
    @GET("tiendas/{tienda}/productos/{codigo}")
    Single<ProductChedraui> getInfoProduct(@Path("tienda") String store, @Path("codigo") String barcode);
}
