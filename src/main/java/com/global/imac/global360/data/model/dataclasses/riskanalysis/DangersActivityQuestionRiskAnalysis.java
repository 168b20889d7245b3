package com.global.imac.global360.data.model.dataclasses.riskanalysis;

/**
 * A danger of an activity in a risk analysis report, as the "peligros" array lists them.
 */
public class DangersActivityQuestionRiskAnalysis {
}
