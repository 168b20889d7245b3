/*
 * Shows the names of the given options as a plain list dialog and reports the tapped entry through
 * the callback given at construction. The name array is built in the same order as the options
 * list, so the index the dialog reports always picks the matching element of that list.
 */
package com.global.imac.global360.ui.feature.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.data.model.dataclasses.OptionsDialog;

import java.util.List;

/**
 * A list of options; tapping one hands its position and the option to the listener and closes the
 * dialog.
 */
public class MultiOptionsDialogFragment extends DialogFragment {

    private final List<OptionsDialog> options;
    private final OnClickOption onClickOption;

    public interface OnClickOption {
        void onClickOption(int position, OptionsDialog optionSelect);
    }

    public MultiOptionsDialogFragment(List<OptionsDialog> options, OnClickOption onClickOption) {
        this.options = options;
        this.onClickOption = onClickOption;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Names are copied in list order so that "which" in the click lambda is also a valid index
        // into options; an empty list gives a dialog with no items.
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> onClickOption.onClickOption(which, options.get(which)))
                .create();
    }
}
