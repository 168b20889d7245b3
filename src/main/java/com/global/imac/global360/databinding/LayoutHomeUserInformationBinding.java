/*
 * Binds the layout_home_user_information layout, a LinearLayout root. inflate builds the tree and
 * passes it to bind, which looks up three image buttons, an image view and a text view in a fixed
 * order. The first child not found ends the lookup with an exception naming its resource, so
 * callers never get a binding with a null child. The class keeps references only and sets no click
 * handlers or text.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout layout_home_user_information, with its LinearLayout root.
 */
public final class LayoutHomeUserInformationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The first of three ImageButtons looked up, in the order dots, notifications, search.
     */
    @NonNull
    public final ImageButton btnUserInfoDots;

    @NonNull
    public final ImageButton btnUserInfoNotifications;

    @NonNull
    public final ImageButton btnUserInfoSearch;

    /**
     * Typed as a plain ImageView rather than an ImageButton, unlike the three fields above.
     */
    @NonNull
    public final ImageView ivAccountButton;

    /**
     * Looked up last, so its absence is reported only when the four views before it exist.
     */
    @NonNull
    public final TextView tvMenuName;

    /**
     * Every argument has already been null-checked by bind, which calls this only when all five
     * views exist.
     */
    private LayoutHomeUserInformationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnUserInfoDots,
            @NonNull ImageButton btnUserInfoNotifications,
            @NonNull ImageButton btnUserInfoSearch,
            @NonNull ImageView ivAccountButton,
            @NonNull TextView tvMenuName) {
        this.rootView = rootView;
        this.btnUserInfoDots = btnUserInfoDots;
        this.btnUserInfoNotifications = btnUserInfoNotifications;
        this.btnUserInfoSearch = btnUserInfoSearch;
        this.ivAccountButton = ivAccountButton;
        this.tvMenuName = tvMenuName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_home_user_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeUserInformationBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the message names the first view missing.
        int id;
        missingId: {
            id = R.id.btn_user_info_dots;
            ImageButton btnUserInfoDots = ViewBindings.findChildViewById(rootView, id);
            if (btnUserInfoDots == null) {
                break missingId;
            }

            id = R.id.btn_user_info_notifications;
            ImageButton btnUserInfoNotifications = ViewBindings.findChildViewById(rootView, id);
            if (btnUserInfoNotifications == null) {
                break missingId;
            }

            id = R.id.btn_user_info_search;
            ImageButton btnUserInfoSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnUserInfoSearch == null) {
                break missingId;
            }

            // Reached only when the three image buttons exist. If this view and tv_menu_name are
            // both absent, the error names iv_account_button.
            id = R.id.iv_account_button;
            ImageView ivAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountButton == null) {
                break missingId;
            }

            id = R.id.tv_menu_name;
            TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuName == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new LayoutHomeUserInformationBinding((LinearLayout) rootView, btnUserInfoDots, btnUserInfoNotifications, btnUserInfoSearch, ivAccountButton, tvMenuName);
        }
        // Runs only after a break. getResourceName turns the saved id into its package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
