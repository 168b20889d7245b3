/*
 * Posts an employee's accept-or-decline answer for one report. The employee id and the flag go in
 * an AcceptOrDeclineJobRequest, and the report id is passed beside it. The response is then mapped
 * either to its message or to an error.
 */
package com.global.imac.global360.domain.usecase.reports.riskanaylisis;

import com.global.imac.global360.data.repository.models.reports.riskanalysis.request.AcceptOrDeclineJobRequest;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.RiskAnalysisRepository;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class AcceptOrDeclineJobUseCase {

    private final RiskAnalysisRepository riskAnalysisRepository;

    @Inject
    public AcceptOrDeclineJobUseCase(RiskAnalysisRepository riskAnalysisRepository) {
        this.riskAnalysisRepository = riskAnalysisRepository;
    }

    /** Answers a work for the employee; the service's message, or its refusal as the error. */
    public Single<String> run(String idReport, String idEmpleado, boolean accepted) {
        return riskAnalysisRepository.postAcceptOrDeclineJob(idReport, new AcceptOrDeclineJobRequest(idEmpleado, accepted))
                .map(response -> {
                    if (!response.isSuccess()) {
                        // RxJava's Function may throw checked exceptions, so this Exception ends
                        // the Single in onError with the service message as its text.
                        throw new Exception(response.getMensaje());
                    }
                    return response.getMensaje();
                });
    }
}
