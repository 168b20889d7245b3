package com.global.imac.global360.domain.usecase.reports.riskanaylisis;

import com.global.imac.global360.data.repository.repositoriesmanager.reports.RiskAnalysisRepository;

import javax.inject.Inject;

public class AcceptOrDeclineJobUseCase {

    private final RiskAnalysisRepository riskAnalysisRepository;

    @Inject
    public AcceptOrDeclineJobUseCase(RiskAnalysisRepository riskAnalysisRepository) {
        this.riskAnalysisRepository = riskAnalysisRepository;
    }
}
