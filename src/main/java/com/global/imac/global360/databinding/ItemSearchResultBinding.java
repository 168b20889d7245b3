/*
 * Binds the item_search_result layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the tree and passes it to bind, which finds the icon and then the text by id. If
 * either is absent, it throws an exception naming the first view not found.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout item_search_result, with its LinearLayout root.
 */
public final class ItemSearchResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final TextView tvItemText;

    private ItemSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSearchIcon,
            @NonNull TextView tvItemText) {
        this.rootView = rootView;
        this.ivSearchIcon = ivSearchIcon;
        this.tvItemText = tvItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. Adding to the parent happens by hand and only when
        // attachToParent is true, so a null parent with true fails.
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the message after a break names the right view.
        int id;
        missingId: {
            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            // Reached only if the icon exists. When both views are absent, the error names
            // iv_search_icon, because that lookup runs first.
            id = R.id.tv_item_text;
            TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvItemText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemSearchResultBinding((LinearLayout) rootView, ivSearchIcon, tvItemText);
        }
        // getResourceName gives the full package:id/name form of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
