/*
 * Gives the report section screen typed handles to eight report buttons, two banner strips and a
 * row container, all under a ScrollView root. inflate builds the tree and passes its root to bind.
 * bind checks the eleven required views in a fixed order and builds the binding only when every
 * one is found. The first missing view stops the search and is named in the thrown exception;
 * views after it are never looked up.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.imac.global360.R;
import com.global.imac.global360.ui.view.pleca.BannersPleca;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of layout fragment_report_section, with its ScrollView root.
 */
public final class FragmentReportSectionBinding implements ViewBinding {

    /**
     * The root is a ScrollView rather than a LinearLayout, so getRoot and the cast in bind both
     * use that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnWorkReportSectionIncidents;

    @NonNull
    public final MaterialButton btnWorkReportSectionMask;

    @NonNull
    public final MaterialButton btnWorkReportSectionPersonalProtection;

    @NonNull
    public final MaterialButton btnWorkReportSectionSymptoms;

    @NonNull
    public final MaterialButton btnWorkReportSectionSymptomsReport;

    @NonNull
    public final MaterialButton btnWorkReportSectionTamizaje;

    @NonNull
    public final MaterialButton btnWorkReportSectionTools;

    @NonNull
    public final MaterialButton btnWorkReportSectionWork;

    /**
     * BannersPleca is a view class from the app's ui.view.pleca package. A view of another class
     * under this ID makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final BannersPleca cardBannersHealthSecurity;

    @NonNull
    public final BannersPleca cardBannersWorkReports;

    @NonNull
    public final LinearLayout linearReportThirdRow;

    /**
     * Private; only bind calls it, after all eleven lookups have succeeded, so no field is ever
     * null.
     */
    private FragmentReportSectionBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton btnWorkReportSectionIncidents,
            @NonNull MaterialButton btnWorkReportSectionMask,
            @NonNull MaterialButton btnWorkReportSectionPersonalProtection,
            @NonNull MaterialButton btnWorkReportSectionSymptoms,
            @NonNull MaterialButton btnWorkReportSectionSymptomsReport,
            @NonNull MaterialButton btnWorkReportSectionTamizaje,
            @NonNull MaterialButton btnWorkReportSectionTools,
            @NonNull MaterialButton btnWorkReportSectionWork,
            @NonNull BannersPleca cardBannersHealthSecurity,
            @NonNull BannersPleca cardBannersWorkReports,
            @NonNull LinearLayout linearReportThirdRow) {
        this.rootView = rootView;
        this.btnWorkReportSectionIncidents = btnWorkReportSectionIncidents;
        this.btnWorkReportSectionMask = btnWorkReportSectionMask;
        this.btnWorkReportSectionPersonalProtection = btnWorkReportSectionPersonalProtection;
        this.btnWorkReportSectionSymptoms = btnWorkReportSectionSymptoms;
        this.btnWorkReportSectionSymptomsReport = btnWorkReportSectionSymptomsReport;
        this.btnWorkReportSectionTamizaje = btnWorkReportSectionTamizaje;
        this.btnWorkReportSectionTools = btnWorkReportSectionTools;
        this.btnWorkReportSectionWork = btnWorkReportSectionWork;
        this.cardBannersHealthSecurity = cardBannersHealthSecurity;
        this.cardBannersWorkReports = cardBannersWorkReports;
        this.linearReportThirdRow = linearReportThirdRow;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the outer ScrollView, the view to show or attach.
        return rootView;
    }

    @NonNull
    public static FragmentReportSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the result is the layout's own ScrollView root; a
        // requested attach happens below.
        View root = inflater.inflate(R.layout.fragment_report_section, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportSectionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows the same pattern: id is set first, then a null result breaks
        // out with id naming the missing view.
        missingId: {
            // Checked first; if it and later views are missing, only
            // btn_work_report_section_incidents is reported.
            id = R.id.btn_work_report_section_incidents;
            MaterialButton btnWorkReportSectionIncidents = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionIncidents == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_mask;
            MaterialButton btnWorkReportSectionMask = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionMask == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_personal_protection;
            MaterialButton btnWorkReportSectionPersonalProtection = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionPersonalProtection == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_symptoms;
            MaterialButton btnWorkReportSectionSymptoms = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionSymptoms == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_symptoms_report;
            MaterialButton btnWorkReportSectionSymptomsReport = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionSymptomsReport == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_tamizaje;
            MaterialButton btnWorkReportSectionTamizaje = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionTamizaje == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_tools;
            MaterialButton btnWorkReportSectionTools = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionTools == null) {
                break missingId;
            }

            id = R.id.btn_work_report_section_work;
            MaterialButton btnWorkReportSectionWork = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkReportSectionWork == null) {
                break missingId;
            }

            // The banner strips are checked after all eight buttons, so a missing button is
            // reported ahead of a missing banner.
            id = R.id.card_banners_health_security;
            BannersPleca cardBannersHealthSecurity = ViewBindings.findChildViewById(rootView, id);
            if (cardBannersHealthSecurity == null) {
                break missingId;
            }

            id = R.id.card_banners_work_reports;
            BannersPleca cardBannersWorkReports = ViewBindings.findChildViewById(rootView, id);
            if (cardBannersWorkReports == null) {
                break missingId;
            }

            // The last lookup; reaching the constructor below means all eleven views exist.
            id = R.id.linear_report_third_row;
            LinearLayout linearReportThirdRow = ViewBindings.findChildViewById(rootView, id);
            if (linearReportThirdRow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ScrollView, e.g. when a tree
            // rooted in a LinearLayout is passed in.
            return new FragmentReportSectionBinding((ScrollView) rootView, btnWorkReportSectionIncidents, btnWorkReportSectionMask, btnWorkReportSectionPersonalProtection, btnWorkReportSectionSymptoms, btnWorkReportSectionSymptomsReport, btnWorkReportSectionTamizaje, btnWorkReportSectionTools, btnWorkReportSectionWork, cardBannersHealthSecurity, cardBannersWorkReports, linearReportThirdRow);
        }
        // getResourceName converts the stored integer ID into package:id/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException, not as a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
