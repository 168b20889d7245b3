/*
 * Gives the account-options screen typed handles to its change-password and delete-account
 * buttons. inflate builds the view tree and passes its root to bind. bind requires both buttons
 * and fails with an exception naming the first one it cannot find.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout fragment_home_account_options, with its LinearLayout root.
 */
public final class FragmentHomeAccountOptionsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnChangePassword;

    @NonNull
    public final Button btnDeleteAccount;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private FragmentHomeAccountOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnChangePassword,
            @NonNull Button btnDeleteAccount) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.btnDeleteAccount = btnDeleteAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; adding the root to it
        // happens in the next step.
        View root = inflater.inflate(R.layout.fragment_home_account_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeAccountOptionsBinding bind(@NonNull View rootView) {
        int id;
        // btn_change_password is tried first, so if both buttons are missing, only its name
        // appears in the exception.
        missingId: {
            id = R.id.btn_change_password;
            Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.btn_delete_account;
            Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAccount == null) {
                break missingId;
            }

            // A ClassCastException results if the root is not a LinearLayout.
            return new FragmentHomeAccountOptionsBinding((LinearLayout) rootView, btnChangePassword, btnDeleteAccount);
        }
        // The resource name, not the raw integer, goes into the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
