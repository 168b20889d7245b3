/*
 * Binds the layout_bottom_sheet_printer layout, whose root is a MaterialCardView. inflate creates
 * the tree and calls bind, which finds the cancel and print buttons, a quantity edit text and an
 * AutoCompleteTextView by id. The card field reuses the root view. A missing child stops bind with
 * an exception naming that child's resource. The class sets no text, adapters or listeners.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;
import com.google.android.material.card.MaterialCardView;

/**
 * rootView and cvBottomSheet end up as the same object, so getRoot and the cvBottomSheet field
 * give the same card.
 */
public final class LayoutBottomSheetPrinterBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnPrint;

    /**
     * Assigned from the root itself rather than found as a child, so it can never be missing.
     */
    @NonNull
    public final MaterialCardView cvBottomSheet;

    @NonNull
    public final EditText etQuantityPrinters;

    /**
     * Typed as AutoCompleteTextView, and found last, after the quantity field.
     */
    @NonNull
    public final AutoCompleteTextView spPrinters;

    private LayoutBottomSheetPrinterBinding(@NonNull MaterialCardView rootView, @NonNull Button btnCancel,
            @NonNull Button btnPrint, @NonNull MaterialCardView cvBottomSheet, @NonNull EditText etQuantityPrinters,
            @NonNull AutoCompleteTextView spPrinters) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPrint = btnPrint;
        this.cvBottomSheet = cvBottomSheet;
        this.etQuantityPrinters = etQuantityPrinters;
        this.spPrinters = spPrinters;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the card's layout_ attributes are not resolved against
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetPrinterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and the view is added by hand only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_printer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be the layout's MaterialCardView root, because it is cast twice
     * below.
     */
    @NonNull
    public static LayoutBottomSheetPrinterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPrint;
            Button btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            // No lookup or null check here, and id keeps btnPrint's value until the next
            // assignment. The cast throws ClassCastException if the root is not a
            // MaterialCardView.
            MaterialCardView cvBottomSheet = (MaterialCardView) rootView;

            id = R.id.etQuantityPrinters;
            EditText etQuantityPrinters = ViewBindings.findChildViewById(rootView, id);
            if (etQuantityPrinters == null) {
                break missingId;
            }

            id = R.id.spPrinters;
            AutoCompleteTextView spPrinters = ViewBindings.findChildViewById(rootView, id);
            if (spPrinters == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as cvBottomSheet.
            return new LayoutBottomSheetPrinterBinding((MaterialCardView) rootView, btnCancel, btnPrint, cvBottomSheet,
                    etQuantityPrinters, spPrinters);
        }
        // Runs only after a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
