/*
 * Binds an already inflated layout_bottom_sheet_activation_detail_sot view tree. Unlike several
 * other bindings here, it offers only bind, so the caller inflates the layout and passes in its
 * root. bind finds two buttons, seven check boxes, an edit text and a recycler view in a fixed
 * order and hands them all to the private constructor. The first view it cannot find stops the
 * lookup and raises an exception naming that view's resource, so no binding is ever built with
 * only some views. The class stores references only and sets no listeners, text or checked state.
 */
package com.global.imac.global360.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;

/**
 * Typed references to the views of layout layout_bottom_sheet_activation_detail_sot, with its LinearLayout root.
 */
public final class LayoutBottomSheetActivationDetailSotBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so if it is absent the error names it even when other views are missing
     * too.
     */
    @NonNull
    public final Button btnConfirmActivation;

    @NonNull
    public final Button btnResendActivation;

    /**
     * The first of seven check boxes, each found by an id with the same name as its field. bind
     * checks them in the order they are declared here.
     */
    @NonNull
    public final CheckBox cbActivationDetailSotOnProcess;

    @NonNull
    public final CheckBox cbActivationDetailSotIsDetectedArtifact;

    @NonNull
    public final CheckBox cbActivationDetailSotNonCompliance;

    @NonNull
    public final CheckBox cbActivationDetailSotAttentionTime10min;

    /**
     * Like the other check boxes, it starts with whatever checked state the layout gives it, since
     * nothing here changes it.
     */
    @NonNull
    public final CheckBox cbActivationDetailSotAttentionTime60min;

    @NonNull
    public final CheckBox cbActivationDetailSotAttentionTime48hrs;

    /**
     * The last check box looked up. A missing id here is reported only if the two buttons and the
     * six earlier check boxes all exist.
     */
    @NonNull
    public final CheckBox cbActivationDetailSotImeiOrImsiDifferentInSapAndPos;

    /**
     * Looked up tenth, after every check box. If both it and the recycler view are absent, the
     * message names this one.
     */
    @NonNull
    public final EditText etActivationObservations;

    /**
     * Looked up last, so its absence is reported only when all ten earlier views exist. No adapter
     * or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvListTemplatesAttentionAdvisor;

    /**
     * Takes twelve arguments that must come in this exact order. Swapping two CheckBox arguments
     * would still compile but store each view in the wrong field.
     */
    private LayoutBottomSheetActivationDetailSotBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmActivation, @NonNull Button btnResendActivation, @NonNull CheckBox cbActivationDetailSotOnProcess, @NonNull CheckBox cbActivationDetailSotIsDetectedArtifact, @NonNull CheckBox cbActivationDetailSotNonCompliance, @NonNull CheckBox cbActivationDetailSotAttentionTime10min, @NonNull CheckBox cbActivationDetailSotAttentionTime60min, @NonNull CheckBox cbActivationDetailSotAttentionTime48hrs, @NonNull CheckBox cbActivationDetailSotImeiOrImsiDifferentInSapAndPos, @NonNull EditText etActivationObservations, @NonNull RecyclerView rvListTemplatesAttentionAdvisor) {
        this.rootView = rootView;
        this.btnConfirmActivation = btnConfirmActivation;
        this.btnResendActivation = btnResendActivation;
        this.cbActivationDetailSotOnProcess = cbActivationDetailSotOnProcess;
        this.cbActivationDetailSotIsDetectedArtifact = cbActivationDetailSotIsDetectedArtifact;
        this.cbActivationDetailSotNonCompliance = cbActivationDetailSotNonCompliance;
        this.cbActivationDetailSotAttentionTime10min = cbActivationDetailSotAttentionTime10min;
        this.cbActivationDetailSotAttentionTime60min = cbActivationDetailSotAttentionTime60min;
        this.cbActivationDetailSotAttentionTime48hrs = cbActivationDetailSotAttentionTime48hrs;
        this.cbActivationDetailSotImeiOrImsiDifferentInSapAndPos = cbActivationDetailSotImeiOrImsiDifferentInSapAndPos;
        this.etActivationObservations = etActivationObservations;
        this.rvListTemplatesAttentionAdvisor = rvListTemplatesAttentionAdvisor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed in must be this layout's root and a LinearLayout. findChildViewById searches
     * only below that root.
     */
    @NonNull
    public static LayoutBottomSheetActivationDetailSotBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the code after the labeled block knows
        // which view was missing.
        int id;
        missingId: {
            id = R.id.btnConfirmActivation;
            Button btnConfirmActivation = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmActivation == null) {
                break missingId;
            }

            id = R.id.btnResendActivation;
            Button btnResendActivation = ViewBindings.findChildViewById(rootView, id);
            if (btnResendActivation == null) {
                break missingId;
            }

            // Check box lookups start here and follow field order. Each result is null-checked
            // before the next lookup.
            id = R.id.cbActivationDetailSotOnProcess;
            CheckBox cbActivationDetailSotOnProcess = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotOnProcess == null) {
                break missingId;
            }

            id = R.id.cbActivationDetailSotIsDetectedArtifact;
            CheckBox cbActivationDetailSotIsDetectedArtifact = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotIsDetectedArtifact == null) {
                break missingId;
            }

            id = R.id.cbActivationDetailSotNonCompliance;
            CheckBox cbActivationDetailSotNonCompliance = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotNonCompliance == null) {
                break missingId;
            }

            id = R.id.cbActivationDetailSotAttentionTime10min;
            CheckBox cbActivationDetailSotAttentionTime10min = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotAttentionTime10min == null) {
                break missingId;
            }

            id = R.id.cbActivationDetailSotAttentionTime60min;
            CheckBox cbActivationDetailSotAttentionTime60min = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotAttentionTime60min == null) {
                break missingId;
            }

            id = R.id.cbActivationDetailSotAttentionTime48hrs;
            CheckBox cbActivationDetailSotAttentionTime48hrs = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotAttentionTime48hrs == null) {
                break missingId;
            }

            id = R.id.cbActivationDetailSotImeiOrImsiDifferentInSapAndPos;
            CheckBox cbActivationDetailSotImeiOrImsiDifferentInSapAndPos = ViewBindings.findChildViewById(rootView, id);
            if (cbActivationDetailSotImeiOrImsiDifferentInSapAndPos == null) {
                break missingId;
            }

            // The edit text is found after all seven check boxes. Its text is neither read nor set
            // here.
            id = R.id.etActivationObservations;
            EditText etActivationObservations = ViewBindings.findChildViewById(rootView, id);
            if (etActivationObservations == null) {
                break missingId;
            }

            id = R.id.rvListTemplatesAttentionAdvisor;
            RecyclerView rvListTemplatesAttentionAdvisor = ViewBindings.findChildViewById(rootView, id);
            if (rvListTemplatesAttentionAdvisor == null) {
                break missingId;
            }

            // Reached only when all eleven children were found. The cast needs the root to be a
            // LinearLayout.
            return new LayoutBottomSheetActivationDetailSotBinding((LinearLayout) rootView, btnConfirmActivation, btnResendActivation, cbActivationDetailSotOnProcess, cbActivationDetailSotIsDetectedArtifact, cbActivationDetailSotNonCompliance, cbActivationDetailSotAttentionTime10min, cbActivationDetailSotAttentionTime60min, cbActivationDetailSotAttentionTime48hrs, cbActivationDetailSotImeiOrImsiDifferentInSapAndPos, etActivationObservations, rvListTemplatesAttentionAdvisor);
        }
        // Runs only after a break. getResourceName turns the saved id into its package:id/name
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
