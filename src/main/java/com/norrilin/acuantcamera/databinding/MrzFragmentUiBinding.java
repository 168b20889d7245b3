/*
 * Typed holder for the mrz_fragment_ui layout: an ImageView, an MrzRectangleView overlay and a
 * TextView under a ConstraintLayout root. inflate delegates to bind, and bind resolves the three
 * children in sequence. A binding is only returned when all three are found; otherwise bind throws
 * with the first missing view's name.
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
import com.norrilin.acuantcamera.overlay.MrzRectangleView;

public final class MrzFragmentUiBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mrzImage;

    @NonNull
    public final MrzRectangleView mrzRectangle;

    @NonNull
    public final TextView mrzTextView;

    private MrzFragmentUiBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView mrzImage,
        @NonNull MrzRectangleView mrzRectangle,
        @NonNull TextView mrzTextView
    ) {
        this.rootView = rootView;
        this.mrzImage = mrzImage;
        this.mrzRectangle = mrzRectangle;
        this.mrzTextView = mrzTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MrzFragmentUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MrzFragmentUiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used for layout params only. The explicit addView attaches the root and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mrz_fragment_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MrzFragmentUiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, then rectangle, then text, and stop at the first null. If both
        // rectangle and text are absent, only mrz_rectangle is reported, since id still holds that
        // ID at the break.
        missingId: {
            id = R.id.mrz_image;
            ImageView mrzImage = ViewBindings.findChildViewById(rootView, id);
            if (mrzImage == null) {
                break missingId;
            }

            id = R.id.mrz_rectangle;
            // Typed assignment: a view with this ID that is not an MrzRectangleView fails with a
            // cast error instead of a null.
            MrzRectangleView mrzRectangle = ViewBindings.findChildViewById(rootView, id);
            if (mrzRectangle == null) {
                break missingId;
            }

            id = R.id.mrz_text_view;
            TextView mrzTextView = ViewBindings.findChildViewById(rootView, id);
            if (mrzTextView == null) {
                break missingId;
            }

            // The root is cast here, so a non-ConstraintLayout root is caught only after all three
            // children are found.
            return new MrzFragmentUiBinding((ConstraintLayout) rootView, mrzImage, mrzRectangle,
                mrzTextView);
        }
        // The failing ID is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
