/*
 * Forwards risk-analysis work to RiskAnalysisServices in three calls: listing the works waiting
 * for an employee's acceptance, loading one report, and sending an acceptance or refusal. The
 * Singles are returned as they come, so each subscription makes its own request. The ids listed in
 * JobsForAcceptResponse are Strings, the same type the other two methods take.
 */
package com.global.imac.global360.data.repository.repositoriesmanager.reports;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.riskanalysis.technicals.DataReportRiskAnalysisResponse;
import com.global.imac.global360.data.repository.models.reports.riskanalysis.request.AcceptOrDeclineJobRequest;
import com.global.imac.global360.data.repository.models.reports.riskanalysis.response.JobsForAcceptResponse;
import com.global.imac.global360.data.repository.services.reports.RiskAnalysisServices;

import io.reactivex.rxjava3.core.Single;

public class RiskAnalysisRepository {
    private final RiskAnalysisServices riskAnalysisServices;

    public RiskAnalysisRepository(RiskAnalysisServices riskAnalysisServices) {
        this.riskAnalysisServices = riskAnalysisServices;
    }

    public Single<JobsForAcceptResponse> getListJobsForAccept(String idEmpleado) {
        return riskAnalysisServices.getListJobsForAccept(idEmpleado);
    }

    public Single<DataReportRiskAnalysisResponse> getReportRiskAnalysis(String idReport) {
        return riskAnalysisServices.getReportRiskAnalysis(idReport);
    }

    /**
     * The report id is passed apart from the request body, which holds only the employee id and
     * the accepted flag.
     */
    public Single<GenericPlataforma360Response> postAcceptOrDeclineJob(String idReport, AcceptOrDeclineJobRequest request) {
        return riskAnalysisServices.postAcceptOrDeclineJob(idReport, request);
    }
}
