/*
 * Keeps the analytics repository it receives by injection in a private final field, through which
 * this branch-details use case reaches it.
 */
package com.global.imac.global360.domain.usecase.analytics;

import com.global.imac.global360.data.repository.repositoriesmanager.analytics.AnalyticsRepository;

import javax.inject.Inject;

public class GetDetailsOfBranchUseCase {

    private final AnalyticsRepository analyticsRepository;

    @Inject
    public GetDetailsOfBranchUseCase(AnalyticsRepository analyticsRepository) {
        this.analyticsRepository = analyticsRepository;
    }
}
