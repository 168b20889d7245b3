/*
 * Keeps the HoraGlobalApi passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class HoraGlobalServices {
    private final HoraGlobalApi horaGlobalApi;

    public HoraGlobalServices(HoraGlobalApi horaGlobalApi) {
        this.horaGlobalApi = horaGlobalApi;
    }
}
