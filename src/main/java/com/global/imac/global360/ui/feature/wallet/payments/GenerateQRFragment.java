package com.global.imac.global360.ui.feature.wallet.payments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.app.Application360;

import javax.inject.Inject;

/**
 * Wallet screen for payment QR codes. Besides BaseFragment's members it gets its own view model
 * factory.
 */
public class GenerateQRFragment extends BaseFragment {

    @Inject
    ViewModelProvider.Factory vmFactory;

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
