package com.global.imac.global360.ui.feature.work.reports.analisisriesgo.acceptwork;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.viewmodels.factories.reports.riskanalysis.RiskAnalysisViewModelFactory;

import javax.inject.Inject;

/**
 * Risk analysis: the works waiting for the technician to accept or decline them. Besides
 * BaseFragment's members it gets the factory of the risk analysis view models.
 */
public class WorksForAcceptRiskAnalysisFragment extends BaseFragment {

    @Inject
    RiskAnalysisViewModelFactory riskAnalysisViewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application360) requireActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initVm() {
    }
}
