/*
 * Keeps the ApiUmSmatlaService passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class ApiUmSmartlaRepository {
    private final ApiUmSmatlaService apiUmSmatlaService;

    public ApiUmSmartlaRepository(ApiUmSmatlaService apiUmSmatlaService) {
        this.apiUmSmatlaService = apiUmSmatlaService;
    }
}
