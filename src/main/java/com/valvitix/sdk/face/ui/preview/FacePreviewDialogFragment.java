/*
 * Builds a cancelable alert dialog from an inflated layout and routes its take-photo button back
 * through onClick. The retake request reaches someone only if setSelectioListener was called
 * before the click.
 */
package com.valvitix.sdk.face.ui.preview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valvitix.sdk.face.R;

/**
 * Dialog shown by FacePreviewFragment when a comparison score is below the configured similarity
 * threshold. Its take-photo button dismisses it and asks the selection listener, if one is set,
 * to retake the selfie.
 */
public class FacePreviewDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = FacePreviewDialogFragment.class.getSimpleName();

    private View mainView;
    /**
     * Optional; when it is null, a take-photo click only dismisses the dialog.
     */
    private SelectioListener mSelectioListener;

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.i(TAG, "onCancel()");
        super.onCancel(dialog);
        // Dismissing with state loss allowed lets a cancel close the dialog even after the host's
        // state was saved. Both back press and outside touch, enabled below, end here.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so the listener starts its retake with the dialog already
        // closing.
        dismiss();
        if (mSelectioListener != null) {
            mSelectioListener.onRetakeSelfie();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because setView on the builder attaches it to the dialog.
        mainView = inflater.inflate(R.layout.fragment_preview_dialog, null);

        mainView.findViewById(R.id.button_take_photo).setOnClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(mainView);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.i(TAG, "onDismiss()");
        super.onDismiss(dialog);
    }

    public void setSelectioListener(SelectioListener listener) {
        mSelectioListener = listener;
    }

    interface SelectioListener {
        void onRetakeSelfie();
    }
}
