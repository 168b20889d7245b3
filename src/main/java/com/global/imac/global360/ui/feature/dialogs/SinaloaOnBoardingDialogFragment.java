/*
 * Shows a message-only dialog, with no title, built from string resources, whose single positive
 * button dismisses it.
 */
package com.global.imac.global360.ui.feature.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.R;

/**
 * The welcome shown once to users of the Sinaloa variant.
 */
public class SinaloaOnBoardingDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the AppCompat AlertDialog builder, unlike the platform builder in the other dialogs
        // here; both texts come from resources, so they follow the device language.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.home_sinaloa_onboarding)
                .setPositiveButton(R.string.home_understood, (dialog, which) -> dismiss())
                .create();
    }
}
