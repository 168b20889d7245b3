package com.global.imac.global360.data.remote.chedraui;

public class ChedrauiImpresionRepository {
    private final ChedrauiImpresionServices chedrauiImpresionServices;

    public ChedrauiImpresionRepository(ChedrauiImpresionServices chedrauiImpresionServices) {
        this.chedrauiImpresionServices = chedrauiImpresionServices;
    }
}
