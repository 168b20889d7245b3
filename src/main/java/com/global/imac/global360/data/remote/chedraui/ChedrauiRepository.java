package com.global.imac.global360.data.remote.chedraui;

public class ChedrauiRepository {
    private final ChedrauiServices chedrauiServices;

    public ChedrauiRepository(ChedrauiServices chedrauiServices) {
        this.chedrauiServices = chedrauiServices;
    }
}
