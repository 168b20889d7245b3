/*
 * Takes two repositories by injection, the local store of recent branches and the analytics
 * repository, and keeps each in a private final field, so this use case holds both the local and
 * the analytics source together.
 */
package com.global.imac.global360.domain.usecase.analytics;

import com.global.imac.global360.data.local.room.repository.BranchRecentLocalRepository;
import com.global.imac.global360.data.repository.repositoriesmanager.analytics.AnalyticsRepository;

import javax.inject.Inject;

public class GetLastThreeBranchesRecentUseCase {

    private final BranchRecentLocalRepository branchRecentLocalRepository;
    private final AnalyticsRepository analyticsRepository;

    @Inject
    public GetLastThreeBranchesRecentUseCase(BranchRecentLocalRepository branchRecentLocalRepository, AnalyticsRepository analyticsRepository) {
        this.branchRecentLocalRepository = branchRecentLocalRepository;
        this.analyticsRepository = analyticsRepository;
    }
}
