/*
 * Builds report view models by scanning the class's public constructors for the first one whose
 * parameters are each an ActivationsFacade or a Usuario360Repository. It then fills each parameter
 * with the matching injected instance. Unlike a fixed-signature factory, this one serves view
 * models that take either dependency, both, or both in any order.
 */
package com.global.imac.global360.ui.viewmodels.factories.reports;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.ui.viewmodels.reports.activations.ActivationsFacade;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

/**
 * Report view models, built through their public constructor whose parameters are all among the
 * activation use cases and the user repository.
 */
public class ReportViewModelFactory implements ViewModelProvider.Factory {

    private final ActivationsFacade activationsFacade;
    private final Usuario360Repository usuario360Repository;

    @Inject
    public ReportViewModelFactory(ActivationsFacade activationsFacade, Usuario360Repository usuario360Repository) {
        this.activationsFacade = activationsFacade;
        this.usuario360Repository = usuario360Repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // getConstructors returns only public constructors, in no guaranteed order, and the first
        // one that matches wins. A no-argument constructor also matches, with an empty argument
        // array.
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean matches = true;
            // The loop stops at the first parameter of any other type. If a parameter type
            // repeats, both positions get the same instance.
            for (int i = 0; i < types.length && matches; i++) {
                if (types[i] == ActivationsFacade.class) {
                    args[i] = activationsFacade;
                } else if (types[i] == Usuario360Repository.class) {
                    args[i] = usuario360Repository;
                } else {
                    matches = false;
                }
            }
            if (matches) {
                try {
                    return modelClass.cast(constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
                }
            }
        }
        // Reached when no public constructor takes only these two types; for example, a
        // constructor (ActivationsFacade, String) fails because String matches neither.
        throw new IllegalArgumentException("Cannot create " + modelClass.getName());
    }
}
