/*
 * Binds the activation detail screen: two text views plus two included layouts, a bottom sheet and
 * a two-tab chat strip, each wrapped in its own binding. bind finds each include's root view by
 * its id and then calls that layout's own bind on it. A view missing inside an include therefore
 * fails there, before this method's later lookups run.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout fragment_activation_detail_sot, with its CoordinatorLayout root.
 */
public final class FragmentActivationDetailSotBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Binding for the included bottom sheet, built from the include's root view rather than from
     * this layout's root.
     */
    @NonNull
    public final LayoutBottomSheetActivationDetailSotBinding bottomSheetBehaviorId;

    @NonNull
    public final LayoutChatTwoTabsBinding llChatTwoTab;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    private FragmentActivationDetailSotBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutBottomSheetActivationDetailSotBinding bottomSheetBehaviorId, @NonNull LayoutChatTwoTabsBinding llChatTwoTab, @NonNull TextView tvState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSheetBehaviorId = bottomSheetBehaviorId;
        this.llChatTwoTab = llChatTwoTab;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivationDetailSotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationDetailSotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_activation_detail_sot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationDetailSotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomSheetBehaviorId;
            // Found as a plain View because only the nested binding needs its concrete type.
            View bottomSheetBehaviorIdView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetBehaviorIdView == null) {
                break missingId;
            }
            // The nested bind can throw for a view missing inside the include, and that message
            // names the include's child, not an id of this layout.
            LayoutBottomSheetActivationDetailSotBinding bottomSheetBehaviorId = LayoutBottomSheetActivationDetailSotBinding.bind(bottomSheetBehaviorIdView);

            id = R.id.llChatTwoTab;
            View llChatTwoTabView = ViewBindings.findChildViewById(rootView, id);
            if (llChatTwoTabView == null) {
                break missingId;
            }
            // Same two-step pattern as the bottom sheet: find the include's root here, then let
            // its own binding find its children.
            LayoutChatTwoTabsBinding llChatTwoTab = LayoutChatTwoTabsBinding.bind(llChatTwoTabView);

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Needs a CoordinatorLayout root, or the cast throws ClassCastException.
            return new FragmentActivationDetailSotBinding((CoordinatorLayout) rootView, bottomSheetBehaviorId, llChatTwoTab, tvState, tvTitle);
        }
        // Converts the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
