/*
 * Holds the AnalyticsServices given to its constructor in a final field and declares no other
 * members.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.analytics;

import com.global.imac.global360.data.repository.services.AnalyticsServices;

public class AnalyticsRepository {
    private final AnalyticsServices analyticsServices;

    public AnalyticsRepository(AnalyticsServices analyticsServices) {
        this.analyticsServices = analyticsServices;
    }
}
