/*
 * Has two printing operations, and each hands its argument unchanged to the services interface
 * given to the constructor. One lists the printers of a store, and the other submits a print job.
 * Both return the Retrofit Single untouched, so each subscription sends its own request. Nothing
 * here enforces that the printers are listed before a job is sent.
 */
package com.global.imac.global360.data.remote.chedraui;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.chedraui.PrintInfoChedraui;
import com.global.imac.global360.data.model.dataclasses.requests.chedraui.PrintRequestChedraui;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public class ChedrauiImpresionRepository {
    private final ChedrauiImpresionServices chedrauiImpresionServices;

    public ChedrauiImpresionRepository(ChedrauiImpresionServices chedrauiImpresionServices) {
        this.chedrauiImpresionServices = chedrauiImpresionServices;
    }

    public Single<List<PrintInfoChedraui>> getPrinters(String store) {
        return chedrauiImpresionServices.getPrinters(store);
    }

    public Single<GenericPlataforma360Response> sendToPrint(PrintRequestChedraui request) {
        return chedrauiImpresionServices.sendToPrint(request);
    }
}
