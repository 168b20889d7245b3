/*
 * Binds the item_report_button layout, a FrameLayout root that holds one MaterialButton. inflate
 * creates the tree and hands it to bind, which finds btnReport by id or throws an exception naming
 * the missing resource.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;
import com.google.android.material.button.MaterialButton;

public final class ItemReportButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnReport;

    private ItemReportButtonBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnReport) {
        this.rootView = rootView;
        this.btnReport = btnReport;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes get no parent to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params. The view is added to it only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_report_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnReport;
            MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            // Reached only when the button was found. The root must be a FrameLayout for this
            // cast.
            return new ItemReportButtonBinding((FrameLayout) rootView, btnReport);
        }
        // Runs only after a break, with id still set to R.id.btnReport, the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
