package com.global.imac.global360.ui.feature.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Barcode scanner opened as a destination of the navigation graph: the scan window over the
 * camera preview, whose frames BarcodeCameraView reads. The code read is left as "barcode" in the
 * saved state of the screen that opened it, and the dialog closes.
 */
public class ScanBarcodeDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.addView(new BarcodeCameraView(this, this::onBarcodeRead));
        root.addView(new ViewFinderOverlay(requireContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * A code read from the camera: handed to the opening screen once, then the dialog closes.
     */
    public void onBarcodeRead(String barcode) {
        if (barcode == null || barcode.isEmpty() || !isAdded()) {
            return;
        }
        NavBackStackEntry opener = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        if (opener != null) {
            opener.getSavedStateHandle().set("barcode", barcode);
        }
        dismiss();
    }
}
