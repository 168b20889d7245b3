/*
 * Keeps the CitizenReportServices passed to its constructor in a final field.
 */
package com.global.imac.global360.data.remote;

public class CitizenReportRepository {
    private final CitizenReportServices citizenReportServices;

    public CitizenReportRepository(CitizenReportServices citizenReportServices) {
        this.citizenReportServices = citizenReportServices;
    }
}
