/*
 * Keeps the listener given at construction and gets a Claro360Repository by field injection; its
 * listener interface declares no methods.
 */
package com.global.imac.global360.ui.feature.dialogs;

import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.data.remote.Claro360Repository;

import javax.inject.Inject;

/**
 * Signature dialog, opened by AlertDialogUtil.showAlertDialogSignature with the caller's listener.
 */
public class SignatureDialogFragment extends DialogFragment {

    /**
     * Package-private, not private, so the generated members injector in the same package can
     * assign it.
     */
    @Inject
    Claro360Repository claro360Repository;

    private final OnListener onListener;

    public SignatureDialogFragment(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
    }
}
