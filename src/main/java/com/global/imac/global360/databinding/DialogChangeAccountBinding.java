/*
 * Finds the three account buttons of the change account dialog and holds them for the caller.
 * inflate builds the view tree and passes its root to bind. bind checks the buttons in order and
 * throws, naming the first one that is missing. The constructor only runs after all three are
 * found.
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
 * Typed references to the views of layout dialog_change_account, with its LinearLayout root.
 */
public final class DialogChangeAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEnterpriseAccount;

    @NonNull
    public final Button btnGobAccount;

    @NonNull
    public final Button btnPersonAccount;

    private DialogChangeAccountBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnEnterpriseAccount,
            @NonNull Button btnGobAccount,
            @NonNull Button btnPersonAccount) {
        this.rootView = rootView;
        this.btnEnterpriseAccount = btnEnterpriseAccount;
        this.btnGobAccount = btnGobAccount;
        this.btnPersonAccount = btnPersonAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the dialog's root, which bind needs. With attachToParent
        // set, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_change_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeAccountBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the missing button.
        int id;
        missingId: {
            id = R.id.btn_enterprise_account;
            Button btnEnterpriseAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnEnterpriseAccount == null) {
                break missingId;
            }

            id = R.id.btn_gob_account;
            Button btnGobAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnGobAccount == null) {
                break missingId;
            }

            id = R.id.btn_person_account;
            Button btnPersonAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnPersonAccount == null) {
                break missingId;
            }

            // The dialog's root must be a LinearLayout, or this cast throws.
            return new DialogChangeAccountBinding((LinearLayout) rootView, btnEnterpriseAccount, btnGobAccount, btnPersonAccount);
        }
        // The numeric id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
