package com.global.imac.global360.ui.feature.work.reports.saturednetworkquery;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.ui.viewmodels.factories.reports.saturatednetwork.SaturatedNetworkViewModelFactory;

import javax.inject.Inject;

/**
 * Base of the saturated-network query screens that show a map: besides BaseFragment's members it
 * gets the factory of their view models. Subclasses build their view in viewInit and observe their
 * view model in initViewM.
 */
public abstract class BaseSaturatedNetworkMapFragment extends BaseFragment {

    @Inject
    SaturatedNetworkViewModelFactory saturatedNetworkViewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Application360) requireActivity().getApplication()).getApplicationComponent().inject(this);
    }

    public <T extends ViewModel> T getViewModelInstance(Class<T> viewModel) {
        return new ViewModelProvider(this, saturatedNetworkViewModelFactory).get(viewModel);
    }

    @Override
    public void initView() {
        viewInit();
    }

    @Override
    public void initVm() {
        initViewM();
    }

    public abstract void viewInit();

    public abstract void initViewM();
}
