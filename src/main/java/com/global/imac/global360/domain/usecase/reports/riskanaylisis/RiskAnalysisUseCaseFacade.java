/*
 * Bundles the two risk-analysis use cases into one injectable object with public final fields. A
 * caller needs only this single dependency both to list the pending jobs and to answer them.
 */
package com.global.imac.global360.domain.usecase.reports.riskanaylisis;

import javax.inject.Inject;

public class RiskAnalysisUseCaseFacade {

    public final AcceptOrDeclineJobUseCase acceptOrDeclineJobUseCase;
    public final GetListJobsForAcceptUseCase getListJobsForAcceptUseCase;

    @Inject
    public RiskAnalysisUseCaseFacade(AcceptOrDeclineJobUseCase acceptOrDeclineJobUseCase, GetListJobsForAcceptUseCase getListJobsForAcceptUseCase) {
        this.acceptOrDeclineJobUseCase = acceptOrDeclineJobUseCase;
        this.getListJobsForAcceptUseCase = getListJobsForAcceptUseCase;
    }
}
