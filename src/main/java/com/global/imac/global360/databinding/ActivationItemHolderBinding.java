/*
 * Finds each required child view of an inflated activation item once and keeps it in a final
 * field, so callers skip repeated lookups. Both inflate overloads end in bind. bind looks the
 * sixteen views up in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Instances come only from these static factories, because the constructor is
 * private.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout activation_item_holder, with its LinearLayout root.
 */
public final class ActivationItemHolderBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which is what a caller adds to a list row or a
     * parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSerialField;

    @NonNull
    public final EditText etUaOrOtherField;

    @NonNull
    public final ImageView ivBarCodeSerial;

    @NonNull
    public final ImageView ivBarCodeUa;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llModel;

    @NonNull
    public final LinearLayout llSerialUa;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView rvQuestions;

    @NonNull
    public final AutoCompleteTextView spAction;

    @NonNull
    public final AutoCompleteTextView spModelField;

    @NonNull
    public final AutoCompleteTextView spTypeField;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvSerialTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View vwManageState;

    /**
     * Only stores views that bind has already found, so every field is non-null once an instance
     * exists.
     */
    private ActivationItemHolderBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSerialField,
            @NonNull EditText etUaOrOtherField,
            @NonNull ImageView ivBarCodeSerial,
            @NonNull ImageView ivBarCodeUa,
            @NonNull ImageView ivIcon,
            @NonNull LinearLayout llModel,
            @NonNull LinearLayout llSerialUa,
            @NonNull LinearLayout llType,
            @NonNull RecyclerView rvQuestions,
            @NonNull AutoCompleteTextView spAction,
            @NonNull AutoCompleteTextView spModelField,
            @NonNull AutoCompleteTextView spTypeField,
            @NonNull TextView tvModel,
            @NonNull TextView tvSerialTitle,
            @NonNull TextView tvType,
            @NonNull View vwManageState) {
        this.rootView = rootView;
        this.etSerialField = etSerialField;
        this.etUaOrOtherField = etUaOrOtherField;
        this.ivBarCodeSerial = ivBarCodeSerial;
        this.ivBarCodeUa = ivBarCodeUa;
        this.ivIcon = ivIcon;
        this.llModel = llModel;
        this.llSerialUa = llSerialUa;
        this.llType = llType;
        this.rvQuestions = rvQuestions;
        this.spAction = spAction;
        this.spModelField = spModelField;
        this.spTypeField = spTypeField;
        this.tvModel = tvModel;
        this.tvSerialTitle = tvSerialTitle;
        this.tvType = tvType;
        this.vwManageState = vwManageState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivationItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivationItemHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout params while inflate still returns the
        // layout's own root and not the parent, which is what bind needs. If attachToParent is
        // true, parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.activation_item_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivationItemHolderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view whose lookup failed.
        int id;
        // Any break skips the return and lands on the error lines, and the block only ends
        // normally through that return once all sixteen views are found.
        missingId: {
            id = R.id.et_serial_field;
            // findChildViewById searches the views under rootView and gives null when none has
            // this id.
            EditText etSerialField = ViewBindings.findChildViewById(rootView, id);
            if (etSerialField == null) {
                break missingId;
            }

            id = R.id.et_ua_or_other_field;
            EditText etUaOrOtherField = ViewBindings.findChildViewById(rootView, id);
            if (etUaOrOtherField == null) {
                break missingId;
            }

            id = R.id.iv_bar_code_serial;
            ImageView ivBarCodeSerial = ViewBindings.findChildViewById(rootView, id);
            if (ivBarCodeSerial == null) {
                break missingId;
            }

            id = R.id.iv_bar_code_ua;
            ImageView ivBarCodeUa = ViewBindings.findChildViewById(rootView, id);
            if (ivBarCodeUa == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_model;
            LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
            if (llModel == null) {
                break missingId;
            }

            id = R.id.ll_serial_ua;
            LinearLayout llSerialUa = ViewBindings.findChildViewById(rootView, id);
            if (llSerialUa == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rv_questions;
            RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestions == null) {
                break missingId;
            }

            id = R.id.sp_action;
            AutoCompleteTextView spAction = ViewBindings.findChildViewById(rootView, id);
            if (spAction == null) {
                break missingId;
            }

            id = R.id.sp_model_field;
            AutoCompleteTextView spModelField = ViewBindings.findChildViewById(rootView, id);
            if (spModelField == null) {
                break missingId;
            }

            id = R.id.sp_type_field;
            AutoCompleteTextView spTypeField = ViewBindings.findChildViewById(rootView, id);
            if (spTypeField == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_serial_title;
            TextView tvSerialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.vw_manage_state;
            View vwManageState = ViewBindings.findChildViewById(rootView, id);
            if (vwManageState == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, and a root of another type
            // throws ClassCastException here.
            return new ActivationItemHolderBinding((LinearLayout) rootView, etSerialField, etUaOrOtherField, ivBarCodeSerial, ivBarCodeUa, ivIcon, llModel, llSerialUa, llType, rvQuestions, spAction, spModelField, spTypeField, tvModel, tvSerialTitle, tvType, vwManageState);
        }
        // getResourceName turns the int id into its full resource name, such as the package
        // followed by id/et_serial_field, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the lookups run in a fixed order, only the first missing view is reported even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
