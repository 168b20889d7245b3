/*
 * Builds any view model class that has a public constructor taking exactly one
 * GetVersionDownloadedUseCase, and passes it the injected use case. Every view model this factory
 * creates receives the same use case instance.
 */
package com.global.imac.global360.ui.viewmodels.factories.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.domain.usecase.download.GetVersionDownloadedUseCase;

import javax.inject.Inject;

/**
 * Update download view models, built through their constructor taking the downloaded-version
 * use case.
 */
public class UpdateDownloadViewModelFactory implements ViewModelProvider.Factory {

    private final GetVersionDownloadedUseCase getVersionDownloadedUseCase;

    @Inject
    public UpdateDownloadViewModelFactory(GetVersionDownloadedUseCase getVersionDownloadedUseCase) {
        this.getVersionDownloadedUseCase = getVersionDownloadedUseCase;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors with exactly this parameter list, so a
            // class without one throws NoSuchMethodException, which is rethrown below as
            // IllegalArgumentException.
            return modelClass.getConstructor(GetVersionDownloadedUseCase.class).newInstance(getVersionDownloadedUseCase);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
