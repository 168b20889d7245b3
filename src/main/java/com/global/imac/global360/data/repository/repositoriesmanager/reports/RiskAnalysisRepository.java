package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.repository.services.reports.RiskAnalysisServices;

public class RiskAnalysisRepository {
    private final RiskAnalysisServices riskAnalysisServices;

    public RiskAnalysisRepository(RiskAnalysisServices riskAnalysisServices) {
        this.riskAnalysisServices = riskAnalysisServices;
    }
}
