/*
 * Retrofit interface for store printing. A GET with the store key in the path returns the printer
 * list. A POST to impresoras sends the print request as its body and returns the generic platform
 * response. Each subscription to either Single issues a new HTTP request.
 */
package com.global.imac.global360.data.remote.chedraui;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.chedraui.PrintInfoChedraui;
import com.global.imac.global360.data.model.dataclasses.requests.chedraui.PrintRequestChedraui;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChedrauiImpresionServices {
    @GET("tiendas/{tienda}/impresoras")
    Single<List<PrintInfoChedraui>> getPrinters(@Path("tienda") String store);

    @POST("impresiones")
    Single<GenericPlataforma360Response> sendToPrint(@Body PrintRequestChedraui request);
}
