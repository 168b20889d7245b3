package com.global.imac.global360.data.model.dataclasses.riskanalysis;

import java.util.List;

import lombok.Data;

/**
 * A module of a risk analysis report, identified by its key.
 */
@Data
public class ModuleReportRiskAnalysis {
    private String keyModule;
    private String nameModule;
    private List<QuestionModuleRiskAnalysis> questionsModule;
}
