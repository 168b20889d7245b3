/*
 * Carries the outcome of loading a risk analysis report: the service message, separate success and
 * failure flags, and the parsed report with its modules and technicians.
 */
package com.global.imac.global360.data.model.dataclasses.responses.work.reports.riskanalysis.technicals;

import com.global.imac.global360.data.model.dataclasses.riskanalysis.InfoReportRiskAnalysis;

import lombok.Data;

/**
 * A risk analysis report as InfoReportRiskAnalysisDeserializer reads it.
 */
@Data
public class DataReportRiskAnalysisResponse {
    private String mensaje;
    private boolean success;
    private boolean failure;
    private InfoReportRiskAnalysis infoReportRiskAnalysis;
}
