/*
 * Creates analytics view models by reflection and passes each one the user repository and the
 * analytics use case facade this factory was given. Each create call returns a new instance.
 */
package com.global.imac.global360.ui.viewmodels.analytics;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.domain.usecase.analytics.AnalyticsUseCaseFacade;

import javax.inject.Inject;

/**
 * Analytics view models, built through their constructor taking the user repository and the
 * analytics use cases.
 */
public class AnalyticsViewModelFactory implements ViewModelProvider.Factory {

    private final Usuario360Repository usuario360Repository;
    private final AnalyticsUseCaseFacade analyticsUseCaseFacade;

    @Inject
    public AnalyticsViewModelFactory(Usuario360Repository usuario360Repository, AnalyticsUseCaseFacade analyticsUseCaseFacade) {
        this.usuario360Repository = usuario360Repository;
        this.analyticsUseCaseFacade = analyticsUseCaseFacade;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only a public constructor that takes exactly these two types in
            // this order; a view model without one fails here.
            return modelClass.getConstructor(Usuario360Repository.class, AnalyticsUseCaseFacade.class).newInstance(usuario360Repository, analyticsUseCaseFacade);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside the constructor, is
            // rethrown as an IllegalArgumentException naming the class.
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
