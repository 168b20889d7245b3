package com.valvitix.sdk.commons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with an accept button; the dismiss listener runs however the dialog is closed.
 */
public class SimpleDialogFragment extends DialogFragment {

    private String message;
    private DialogInterface.OnDismissListener onDismissListener;
    private String textButton;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(textButton != null ? textButton : getString(R.string.text_common_button_accept), null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
