package com.global.imac.global360.ui.viewmodels.reports;

import com.global.imac.global360.ui.viewmodels.factories.reports.ReportViewModelFactory;

import javax.inject.Inject;

import lombok.Getter;

/**
 * What report screens take from the graph: the factory of their view models.
 */
@Getter
public class ReportFacade {

    private final ReportViewModelFactory factory;

    @Inject
    public ReportFacade(ReportViewModelFactory factory) {
        this.factory = factory;
    }
}
