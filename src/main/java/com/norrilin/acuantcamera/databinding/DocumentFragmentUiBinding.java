/*
 * Holds the views of the document_fragment_ui layout, a ConstraintLayout root with a
 * DocRectangleView overlay and a TextView. Both inflate overloads end in bind, which resolves the
 * two children in a fixed order and fails fast with the resource name of the first one it cannot
 * find.
 */
package com.norrilin.acuantcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrilin.acuantcamera.R;
import com.norrilin.acuantcamera.overlay.DocRectangleView;

public final class DocumentFragmentUiBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final DocRectangleView documentRectangle;

    @NonNull
    public final TextView documentText;

    private DocumentFragmentUiBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull DocRectangleView documentRectangle,
        @NonNull TextView documentText
    ) {
        this.rootView = rootView;
        this.documentRectangle = documentRectangle;
        this.documentText = documentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentFragmentUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentFragmentUiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here; the root is added by the explicit addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.document_fragment_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentFragmentUiBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup. Because id is updated
        // before each search, it always holds the ID that came back null when control reaches the
        // throw.
        missingId: {
            id = R.id.document_rectangle;
            // The result is assigned straight to DocRectangleView, so a view with this ID but of
            // another type fails with a cast error, not a null.
            DocRectangleView documentRectangle = ViewBindings.findChildViewById(rootView, id);
            if (documentRectangle == null) {
                break missingId;
            }

            id = R.id.document_text;
            TextView documentText = ViewBindings.findChildViewById(rootView, id);
            if (documentText == null) {
                break missingId;
            }

            return new DocumentFragmentUiBinding((ConstraintLayout) rootView, documentRectangle,
                documentText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
