package com.global.imac.global360.data.model.dataclasses.riskanalysis;

import com.global.imac.global360.data.model.dataclasses.reports.TechnicalStatusActivityRiskAnalysis;

import java.util.List;

import lombok.Data;

/**
 * A risk analysis report: its version, its modules and the technicians of the activity.
 */
@Data
public class InfoReportRiskAnalysis {
    private String idReport;
    private String dateCreated;
    private String timeCreated;
    private String idVersion;
    private String version;
    private List<TechnicalStatusActivityRiskAnalysis> technicals;
    private List<ModuleReportRiskAnalysis> reportModules;
}
