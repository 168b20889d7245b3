/*
 * Wraps an inflated barcode_fragment_ui layout in a typed holder. inflate parses the layout and
 * passes the root to bind, which finds the image and text children by ID and keeps them in final
 * fields so callers skip repeated lookups. bind also works alone on a root that is already
 * inflated.
 */
package com.norrilin.acuantcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilin.acuantcamera.R;

public final class BarcodeFragmentUiBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView barcodeImage;

    @NonNull
    public final TextView barcodeText;

    private BarcodeFragmentUiBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView barcodeImage,
        @NonNull TextView barcodeText
    ) {
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.barcodeText = barcodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeFragmentUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarcodeFragmentUiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent without adding it. The addView below does the attaching, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.barcode_fragment_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeFragmentUiBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before checking. A null result leaves the block with id
        // naming the first missing view: if the image is found but the text is not, the error
        // names barcode_text.
        missingId: {
            id = com.norrilin.acuantcamera.R.id.barcode_image;
            ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }

            id = com.norrilin.acuantcamera.R.id.barcode_text;
            TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException instead
            // of the missing-view error.
            return new BarcodeFragmentUiBinding((ConstraintLayout) rootView, barcodeImage,
                barcodeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
