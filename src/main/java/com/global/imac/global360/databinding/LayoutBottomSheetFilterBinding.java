/*
 * Binds an already inflated layout_bottom_sheet_filter tree through bind alone. bind finds three
 * LinearLayout rows, ll_all, ll_next_to_me and ll_state, in that order. It throws an exception
 * naming the first one that is absent, and otherwise wraps them with the root.
 */
package com.global.imac.global360.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout layout_bottom_sheet_filter, with its LinearLayout root.
 */
public final class LayoutBottomSheetFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Each row has the same type as the root, so only the ids tell the three apart.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llNextToMe;

    @NonNull
    public final LinearLayout llState;

    private LayoutBottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llNextToMe, @NonNull LinearLayout llState) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.llNextToMe = llNextToMe;
        this.llState = llState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be this layout's LinearLayout root. Only its descendants are
     * searched.
     */
    @NonNull
    public static LayoutBottomSheetFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            // Reached only if ll_all exists. If both ll_all and this row are missing, the error
            // names ll_all.
            id = R.id.ll_next_to_me;
            LinearLayout llNextToMe = ViewBindings.findChildViewById(rootView, id);
            if (llNextToMe == null) {
                break missingId;
            }

            id = R.id.ll_state;
            LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
            if (llState == null) {
                break missingId;
            }

            // Reached only when all three rows were found. The cast fails if the root is not a
            // LinearLayout.
            return new LayoutBottomSheetFilterBinding((LinearLayout) rootView, llAll, llNextToMe, llState);
        }
        // The id still holds the lookup that broke out of the block, and getResourceName gives its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
