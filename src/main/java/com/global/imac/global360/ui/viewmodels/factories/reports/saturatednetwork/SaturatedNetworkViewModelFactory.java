/*
 * Builds saturated network view models through a public constructor that takes the use case
 * facade, a SaturatedNetworkModel and the repository, in that order. The model is injected into
 * the factory itself, so every view model built here shares the same SaturatedNetworkModel
 * instance. SaturatedNetworkBasePeruViewModel declares a constructor of this shape.
 */
package com.global.imac.global360.ui.viewmodels.factories.reports.saturatednetwork;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.SaturatedNetworkUseCaseFacade;

import javax.inject.Inject;

/**
 * Saturated network view models, built through their constructor taking the use cases, the
 * request being worked on and the user repository.
 */
public class SaturatedNetworkViewModelFactory implements ViewModelProvider.Factory {

    private final SaturatedNetworkUseCaseFacade saturatedNetworkUseCaseFacade;
    /**
     * The request being worked on, fixed when the factory is injected; every view model created
     * here receives this same reference.
     */
    private final SaturatedNetworkModel saturatedNetworkModel;
    private final Usuario360Repository usuario360Repository;

    @Inject
    public SaturatedNetworkViewModelFactory(SaturatedNetworkUseCaseFacade saturatedNetworkUseCaseFacade, SaturatedNetworkModel saturatedNetworkModel, Usuario360Repository usuario360Repository) {
        this.saturatedNetworkUseCaseFacade = saturatedNetworkUseCaseFacade;
        this.saturatedNetworkModel = saturatedNetworkModel;
        this.usuario360Repository = usuario360Repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // If the class lacks a public constructor with exactly these three types in this
            // order, the NoSuchMethodException is rethrown as an IllegalArgumentException naming
            // the class.
            return modelClass.getConstructor(SaturatedNetworkUseCaseFacade.class, SaturatedNetworkModel.class, Usuario360Repository.class).newInstance(saturatedNetworkUseCaseFacade, saturatedNetworkModel, usuario360Repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
