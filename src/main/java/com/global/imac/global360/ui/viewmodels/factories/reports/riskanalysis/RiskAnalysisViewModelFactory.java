/*
 * Builds risk analysis view models through a public constructor that takes a
 * RiskAnalysisUseCaseFacade and then a Usuario360Repository, in that order, passing the injected
 * instances. Every view model it creates shares the same two instances;
 * WorksForAcceptRiskAnalysisViewModel declares this constructor.
 */
package com.global.imac.global360.ui.viewmodels.factories.reports.riskanalysis;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.domain.usecase.reports.riskanaylisis.RiskAnalysisUseCaseFacade;

import javax.inject.Inject;

/**
 * Risk analysis view models, built through their constructor taking the risk analysis use
 * cases and the user repository.
 */
public class RiskAnalysisViewModelFactory implements ViewModelProvider.Factory {

    private final RiskAnalysisUseCaseFacade riskAnalysisUseCaseFacade;
    private final Usuario360Repository usuario360Repository;

    @Inject
    public RiskAnalysisViewModelFactory(RiskAnalysisUseCaseFacade riskAnalysisUseCaseFacade, Usuario360Repository usuario360Repository) {
        this.riskAnalysisUseCaseFacade = riskAnalysisUseCaseFacade;
        this.usuario360Repository = usuario360Repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // Parameter order matters to getConstructor, so a constructor declared as
            // (Usuario360Repository, RiskAnalysisUseCaseFacade) is not found and ends as an
            // IllegalArgumentException.
            return modelClass.getConstructor(RiskAnalysisUseCaseFacade.class, Usuario360Repository.class).newInstance(riskAnalysisUseCaseFacade, usuario360Repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
