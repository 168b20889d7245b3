/*
 * Builds a titled dialog whose only content is a text field created in code, with the instructions
 * as its hint. The text is read only when the positive button is pressed and is passed as a string
 * to the OnClickItem listener; the negative button has no listener and just closes the dialog.
 */
package com.global.imac.global360.ui.feature.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.data.model.dataclasses.interfaces.OnClickItem;

/**
 * Asks for a free-text comment under the given instructions; "Aceptar" hands the text to the
 * listener.
 */
public class ObservationsDialogFragment extends DialogFragment {

    private final String title;
    private final String instructions;
    private final OnClickItem<String> onListener;

    public ObservationsDialogFragment(String title, String instructions, OnClickItem<String> onListener) {
        this.title = title;
        this.instructions = instructions;
        this.onListener = onListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EditText comments = new EditText(requireContext());
        // The instructions go in the hint, not the text, so a field left untouched hands an empty
        // string to the listener.
        comments.setHint(instructions);
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(comments)
                .setPositiveButton("Aceptar", (dialog, which) -> onListener.click(comments.getText().toString()))
                .setNegativeButton("Cancelar", null)
                .create();
    }
}
