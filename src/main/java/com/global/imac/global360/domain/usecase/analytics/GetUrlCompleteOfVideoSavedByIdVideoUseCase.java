/*
 * Keeps the analytics repository it receives by injection in a private final field, through which
 * this saved-video URL use case reaches it.
 */
package com.global.imac.global360.domain.usecase.analytics;

import com.global.imac.global360.data.repository.repositoriesmanager.analytics.AnalyticsRepository;

import javax.inject.Inject;

public class GetUrlCompleteOfVideoSavedByIdVideoUseCase {

    private final AnalyticsRepository analyticsRepository;

    @Inject
    public GetUrlCompleteOfVideoSavedByIdVideoUseCase(AnalyticsRepository analyticsRepository) {
        this.analyticsRepository = analyticsRepository;
    }
}
