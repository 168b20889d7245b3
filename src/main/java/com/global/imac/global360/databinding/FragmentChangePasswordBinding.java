/*
 * Gives the change-password screen typed, non-null handles to its update button and three password
 * fields. Both inflate methods end in bind, which looks up each required child view in a fixed
 * order and builds the object only when all five are found. A missing view stops the search with
 * an exception that names it. The fields are final, so a binding keeps pointing at the same views
 * for its whole life.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of layout fragment_change_password, with its LinearLayout root.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the view to show or to add to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUpdatePassword;

    @NonNull
    public final TextInputLayout etConfirmPassword;

    @NonNull
    public final TextInputEditText etConfirmPasswordValue;

    @NonNull
    public final TextInputEditText etCurrentPasswordValue;

    @NonNull
    public final TextInputEditText etNewPasswordValue;

    private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnUpdatePassword,
            @NonNull TextInputLayout etConfirmPassword,
            @NonNull TextInputEditText etConfirmPasswordValue,
            @NonNull TextInputEditText etCurrentPasswordValue,
            @NonNull TextInputEditText etNewPasswordValue) {
        this.rootView = rootView;
        this.btnUpdatePassword = btnUpdatePassword;
        // The TextInputLayout wrapper around the confirm field, kept apart from
        // etConfirmPasswordValue, which is the edit text that holds the typed value.
        this.etConfirmPassword = etConfirmPassword;
        this.etConfirmPasswordValue = etConfirmPasswordValue;
        this.etCurrentPasswordValue = etCurrentPasswordValue;
        this.etNewPasswordValue = etNewPasswordValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root, which bind
        // needs. A true attachToParent is applied just below instead, and then parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID being searched,
        // so a single error path can name it.
        missingId: {
            id = R.id.btn_update_password;
            Button btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdatePassword == null) {
                break missingId;
            }

            id = R.id.et_confirm_password;
            TextInputLayout etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.et_confirm_password_value;
            TextInputEditText etConfirmPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPasswordValue == null) {
                break missingId;
            }

            id = R.id.et_current_password_value;
            TextInputEditText etCurrentPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (etCurrentPasswordValue == null) {
                break missingId;
            }

            id = R.id.et_new_password_value;
            TextInputEditText etNewPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (etNewPasswordValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentChangePasswordBinding((LinearLayout) rootView, btnUpdatePassword, etConfirmPassword, etConfirmPasswordValue, etCurrentPasswordValue, etNewPasswordValue);
        }
        // getResourceName gives the full name in package:id/entry form, e.g. ending in
        // id/et_new_password_value when that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
