package com.global.imac.global360.ui.feature.communications.call;

import androidx.fragment.app.DialogFragment;

/**
 * Call dialog; the component's inject(CallkitDialogFragment) sets nothing on it.
 */
public class CallkitDialogFragment extends DialogFragment {
}
