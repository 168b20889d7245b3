/*
 * Gives the host home screen typed handles to a bottom navigation bar, a ViewPager2 and an
 * included user-information block. bind looks up the three required views in order. The included
 * block is found as a plain View and wrapped in its own binding before the pager is searched. A
 * missing view at any step ends in an exception naming its ID.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.global.imac.global360.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed references to the views of layout fragment_host_home, with its LinearLayout root.
 */
public final class FragmentHostHomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavHome;

    /**
     * A nested binding rather than a raw view, so the block's inner views are reached through this
     * object.
     */
    @NonNull
    public final LayoutHomeUserInformationBinding layoutHomeUserInformation;

    @NonNull
    public final ViewPager2 vpHomeUser;

    private FragmentHostHomeBinding(@NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bottomNavHome,
            @NonNull LayoutHomeUserInformationBinding layoutHomeUserInformation,
            @NonNull ViewPager2 vpHomeUser) {
        this.rootView = rootView;
        this.bottomNavHome = bottomNavHome;
        this.layoutHomeUserInformation = layoutHomeUserInformation;
        this.vpHomeUser = vpHomeUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no parent-based layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred to the step below so the inflater returns this layout's root. If
        // attachToParent is true and parent is null, the step below throws.
        View root = inflater.inflate(R.layout.fragment_host_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHostHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_nav_home;
            BottomNavigationView bottomNavHome = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavHome == null) {
                break missingId;
            }

            id = R.id.layout_home_user_information;
            // Typed only as View here; it is handed to the nested binding's bind on the next step.
            View layoutHomeUserInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeUserInformation == null) {
                break missingId;
            }
            // Runs before vp_home_user is checked, so the nested binding is built even when the
            // pager turns out to be missing and an exception follows.
            LayoutHomeUserInformationBinding binding_layoutHomeUserInformation = LayoutHomeUserInformationBinding.bind(layoutHomeUserInformation);

            id = R.id.vp_home_user;
            ViewPager2 vpHomeUser = ViewBindings.findChildViewById(rootView, id);
            if (vpHomeUser == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentHostHomeBinding((LinearLayout) rootView, bottomNavHome, binding_layoutHomeUserInformation, vpHomeUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
