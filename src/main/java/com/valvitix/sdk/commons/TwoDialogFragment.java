package com.valvitix.sdk.commons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A titled message with a positive and a negative button; each button runs its own listener,
 * which decides whether the dialog closes.
 */
public class TwoDialogFragment extends DialogFragment {

    private String title;
    private String textMessage;
    private String textPositiveButton;
    private String textNegativeButton;
    private View.OnClickListener onClickListener;
    private View.OnClickListener negativeClickListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public void setTextPositiveButton(String textPositiveButton) {
        this.textPositiveButton = textPositiveButton;
    }

    public void setTextNegativeButton(String textNegativeButton) {
        this.textNegativeButton = textNegativeButton;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setNegativeClickListener(View.OnClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(textMessage)
                .setPositiveButton(textPositiveButton, null)
                .setNegativeButton(textNegativeButton, null)
                .create();
        dialog.setOnShowListener(shown -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onClickListener);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativeClickListener);
        });
        return dialog;
    }
}
