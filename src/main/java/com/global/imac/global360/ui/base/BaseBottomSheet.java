package com.global.imac.global360.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.global.imac.global360.data.remote.Empresa360Repository;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

/**
 * Bottom sheet with the members the component injects into bottom sheets.
 */
public class BaseBottomSheet extends BottomSheetDialogFragment {

    @Inject
    ViewModelProvider.Factory factory;

    @Inject
    Empresa360Repository empresa360Repository;
}
