/*
 * Shows each risk analysis work as an inflated row with its description and accept and decline
 * buttons, rebuilt whenever the view model's works change. Dependencies are injected in onCreate.
 * initView finds the row container and the empty text, and initVm builds the view model, observes
 * works and messages, and asks for the works.
 */
package com.global.imac.global360.ui.feature.work.reports.analisisriesgo.acceptwork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.InfoReportRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.ModuleReportRiskAnalysis;
import com.global.imac.global360.data.model.dataclasses.riskanalysis.QuestionModuleRiskAnalysis;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.viewmodels.factories.reports.riskanalysis.RiskAnalysisViewModelFactory;
import com.global.imac.global360.ui.viewmodels.reports.riskanalysis.WorksForAcceptRiskAnalysisViewModel;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.ListUtils;
import com.global.imac.global360.util.ViewUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Risk analysis: the works waiting for the technician to accept or decline them. Besides
 * BaseFragment's members it gets the factory of the risk analysis view models.
 */
public class WorksForAcceptRiskAnalysisFragment extends BaseFragment {

    /**
     * Package-private so injection can set it; initVm needs it already set.
     */
    @Inject
    RiskAnalysisViewModelFactory riskAnalysisViewModelFactory;

    private WorksForAcceptRiskAnalysisViewModel viewModel;
    private LinearLayout containerWorks;
    private TextView tvEmptyWorks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After super.onCreate, injection fills the factory before the view exists, so it is ready
        // when initVm, which needs the view lifecycle, builds the view model.
        super.onCreate(savedInstanceState);
        ((Application360) requireActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_works_for_accept_risk_analysis, container, false);
    }

    @Override
    public void initView() {
        containerWorks = requireView().findViewById(R.id.containerWorks);
        tvEmptyWorks = requireView().findViewById(R.id.tvEmptyWorks);
    }

    @Override
    public void initVm() {
        // Scoped to this fragment, so the same view model comes back while the fragment lives.
        viewModel = new ViewModelProvider(this, riskAnalysisViewModelFactory).get(WorksForAcceptRiskAnalysisViewModel.class);
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are not doubled when it is recreated.
        viewModel.getWorks().observe(getViewLifecycleOwner(), this::showWorks);
        viewModel.getMessage().observe(getViewLifecycleOwner(), message ->
                AlertDialogUtil.showAlertDialog(requireContext(), "360Retail", message, "Entendido"));
        // The list arrives later through getWorks, which calls showWorks.
        viewModel.loadWorks();
    }

    private void showWorks(List<InfoReportRiskAnalysis> works) {
        // Clears old rows first, so each new list replaces the rows instead of adding to them.
        containerWorks.removeAllViews();
        ViewUtils.changeVisibility(tvEmptyWorks, works.isEmpty());
        for (InfoReportRiskAnalysis work : works) {
            View row = getLayoutInflater().inflate(R.layout.item_work_for_accept_risk_analysis, containerWorks, false);
            ((TextView) row.findViewById(R.id.tvWork)).setText(describe(work));
            // Each row's buttons capture that row's work: Accept passes true, Decline passes
            // false.
            row.findViewById(R.id.btnAccept).setOnClickListener(v -> viewModel.answerWork(work, true));
            row.findViewById(R.id.btnDecline).setOnClickListener(v -> viewModel.answerWork(work, false));
            containerWorks.addView(row);
        }
    }

    /** The report's id, date and time, then each of its modules with its questions. */
    private String describe(InfoReportRiskAnalysis work) {
        // Example: report 12 with module EPP, whose questions are Casco and Guantes, gives the
        // header line from risk_analysis_work and then a line "EPP: Casco, Guantes"; a module with
        // no questions ends in ": ".
        StringBuilder text = new StringBuilder(getString(R.string.risk_analysis_work, work.getIdReport(), work.getDateCreated(), work.getTimeCreated()));
        for (ModuleReportRiskAnalysis module : ListUtils.getListNoNull(work.getReportModules())) {
            text.append('\n').append(module.getNameModule()).append(": ").append(module.getQuestionsModule().stream()
                    .map(QuestionModuleRiskAnalysis::getQuestion).collect(Collectors.joining(", ")));
        }
        return text.toString();
    }
}
