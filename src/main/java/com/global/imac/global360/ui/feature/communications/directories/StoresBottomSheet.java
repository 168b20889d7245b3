package com.global.imac.global360.ui.feature.communications.directories;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

/**
 * Bottom sheet of the directories; the component injects its view model factory.
 */
public class StoresBottomSheet extends BottomSheetDialogFragment {

    @Inject
    ViewModelProvider.Factory factory;
}
