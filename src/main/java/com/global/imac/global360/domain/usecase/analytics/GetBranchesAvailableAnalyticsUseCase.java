/*
 * Keeps the analytics repository it receives by injection in a private final field, the only path
 * by which this branch use case reaches it.
 */
package com.global.imac.global360.domain.usecase.analytics;

import com.global.imac.global360.data.repository.repositoriesmanager.analytics.AnalyticsRepository;

import javax.inject.Inject;

public class GetBranchesAvailableAnalyticsUseCase {

    private final AnalyticsRepository analyticsRepository;

    @Inject
    public GetBranchesAvailableAnalyticsUseCase(AnalyticsRepository analyticsRepository) {
        this.analyticsRepository = analyticsRepository;
    }
}
