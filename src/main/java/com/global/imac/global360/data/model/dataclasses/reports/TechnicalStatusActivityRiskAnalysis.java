package com.global.imac.global360.data.model.dataclasses.reports;

/**
 * A technician of a risk analysis report and the state of the activity for them, as the report's
 * module "11" lists them.
 */
public class TechnicalStatusActivityRiskAnalysis {
}
