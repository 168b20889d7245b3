/*
 * Fetches the ids of the reports awaiting an employee's acceptance, then loads each report in turn
 * and collects their InfoReportRiskAnalysis into one list. If the id list fails, or if any single
 * report fails, the whole Single becomes an error carrying that response's message.
 */
package com.global.imac.global360.domain.usecase.reports.riskanaylisis;

import com.global.imac.global360.data.model.dataclasses.riskanalysis.InfoReportRiskAnalysis;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.RiskAnalysisRepository;
import com.global.imac.global360.util.ListUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

public class GetListJobsForAcceptUseCase {

    private final RiskAnalysisRepository riskAnalysisRepository;

    @Inject
    public GetListJobsForAcceptUseCase(RiskAnalysisRepository riskAnalysisRepository) {
        this.riskAnalysisRepository = riskAnalysisRepository;
    }

    /** The works waiting for the employee's acceptance, each as its risk analysis report, in the service's order. */
    public Single<List<InfoReportRiskAnalysis>> run(String idEmpleado) {
        return riskAnalysisRepository.getListJobsForAccept(idEmpleado)
                .flatMap(response -> {
                    if (!response.isSuccess()) {
                        return Single.error(new Exception(response.getMensaje()));
                    }
                    // concatMapSingle requests one report at a time in id order, so the result
                    // keeps the service's order. An empty id list yields an empty list without any
                    // report call.
                    return Observable.fromIterable(ListUtils.getListNoNull(response.getIdReports()))
                            .concatMapSingle(riskAnalysisRepository::getReportRiskAnalysis)
                            .map(report -> {
                                // The first failed report stops the chain, and the reports already
                                // loaded are dropped rather than returned as a partial list.
                                if (report.isFailure()) {
                                    throw new Exception(report.getMensaje());
                                }
                                return report.getInfoReportRiskAnalysis();
                            })
                            .toList();
                });
    }
}
