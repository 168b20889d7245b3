package com.global.imac.global360.ui.feature.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.function.Consumer;

/**
 * Full-screen barcode scanner: the scan window over the camera preview, whose frames
 * BarcodeCameraView reads. The code read is handed to scanComplete and the dialog closes. With a
 * static target the window keeps the given shape.
 */
public class ScanBarcodeLixDialogFragment extends DialogFragment {

    private final Consumer<String> scanComplete;
    private final boolean staticTarget;
    private final ViewFinderOverlay.ScanShape scanShape;

    /**
     * The fragment manager's constructor when it recreates the dialog: the receiver of the code
     * does not survive, so the dialog closes.
     */
    public ScanBarcodeLixDialogFragment() {
        this(null);
    }

    public ScanBarcodeLixDialogFragment(Consumer<String> scanComplete) {
        this(scanComplete, false, ViewFinderOverlay.ScanShape.SQUARE);
    }

    public ScanBarcodeLixDialogFragment(Consumer<String> scanComplete, boolean staticTarget, ViewFinderOverlay.ScanShape scanShape) {
        this.scanComplete = scanComplete;
        this.staticTarget = staticTarget;
        this.scanShape = scanShape;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scanComplete == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.addView(new BarcodeCameraView(this, this::onBarcodeRead));
        ViewFinderOverlay overlay = new ViewFinderOverlay(requireContext());
        overlay.setScanShape(staticTarget ? scanShape : ViewFinderOverlay.ScanShape.SQUARE);
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * A code read from the camera: handed on once, then the dialog closes.
     */
    public void onBarcodeRead(String barcode) {
        if (barcode != null && !barcode.isEmpty() && isAdded()) {
            scanComplete.accept(barcode);
            dismiss();
        }
    }
}
