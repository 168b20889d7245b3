/*
 * Gives a fragment typed, non-null handles to fourteen views of the fragment_section_work layout:
 * eight MaterialButtons, three cards of different custom types (UserHistoryPleca, BannersPleca,
 * WorkHoursPleca) and three LinearLayout containers. inflate builds the tree and delegates to
 * bind, which can also wrap a tree inflated elsewhere. bind resolves each id in a fixed order and
 * builds the binding only when every view was found; the first missing one ends the lookups with
 * an exception naming it. Fields are final, so the binding stays tied to the single tree it was
 * built from.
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
import com.global.imac.global360.ui.view.pleca.UserHistoryPleca;
import com.global.imac.global360.ui.view.pleca.WorkHoursPleca;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of layout fragment_section_work, with its ScrollView root.
 */
public final class FragmentSectionWorkBinding implements ViewBinding {

    /**
     * Private root, reachable only through getRoot, which returns it with its ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnWorkSectionAuthorization;

    @NonNull
    public final MaterialButton btnWorkSectionCommunication;

    @NonNull
    public final MaterialButton btnWorkSectionInvitation;

    @NonNull
    public final MaterialButton btnWorkSectionProfile;

    @NonNull
    public final MaterialButton btnWorkSectionReports;

    @NonNull
    public final MaterialButton btnWorkSectionSecurtityHealth;

    @NonNull
    public final MaterialButton btnWorkSectionVideoAnalytics;

    @NonNull
    public final MaterialButton btnWorkSectionWorkHours;

    /**
     * Each card's declared type drives the generic return of findChildViewById in bind, so a view
     * of a different class under card_work_actions would fail there with ClassCastException rather
     * than taking the missing-view path.
     */
    @NonNull
    public final UserHistoryPleca cardWorkActions;

    @NonNull
    public final BannersPleca cardWorkBanners;

    @NonNull
    public final WorkHoursPleca cardWorkHours;

    @NonNull
    public final LinearLayout containerWorkButtons1;

    @NonNull
    public final LinearLayout containerWorkInvitation;

    @NonNull
    public final LinearLayout llBottomButtoms;

    /**
     * Only bind calls this constructor, after all fourteen references were checked non-null; it
     * does no checking of its own.
     */
    private FragmentSectionWorkBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton btnWorkSectionAuthorization,
            @NonNull MaterialButton btnWorkSectionCommunication,
            @NonNull MaterialButton btnWorkSectionInvitation,
            @NonNull MaterialButton btnWorkSectionProfile,
            @NonNull MaterialButton btnWorkSectionReports,
            @NonNull MaterialButton btnWorkSectionSecurtityHealth,
            @NonNull MaterialButton btnWorkSectionVideoAnalytics,
            @NonNull MaterialButton btnWorkSectionWorkHours,
            @NonNull UserHistoryPleca cardWorkActions,
            @NonNull BannersPleca cardWorkBanners,
            @NonNull WorkHoursPleca cardWorkHours,
            @NonNull LinearLayout containerWorkButtons1,
            @NonNull LinearLayout containerWorkInvitation,
            @NonNull LinearLayout llBottomButtoms) {
        this.rootView = rootView;
        this.btnWorkSectionAuthorization = btnWorkSectionAuthorization;
        this.btnWorkSectionCommunication = btnWorkSectionCommunication;
        this.btnWorkSectionInvitation = btnWorkSectionInvitation;
        this.btnWorkSectionProfile = btnWorkSectionProfile;
        this.btnWorkSectionReports = btnWorkSectionReports;
        this.btnWorkSectionSecurtityHealth = btnWorkSectionSecurtityHealth;
        this.btnWorkSectionVideoAnalytics = btnWorkSectionVideoAnalytics;
        this.btnWorkSectionWorkHours = btnWorkSectionWorkHours;
        this.cardWorkActions = cardWorkActions;
        this.cardWorkBanners = cardWorkBanners;
        this.cardWorkHours = cardWorkHours;
        this.containerWorkButtons1 = containerWorkButtons1;
        this.containerWorkInvitation = containerWorkInvitation;
        this.llBottomButtoms = llBottomButtoms;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSectionWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSectionWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing parent only shapes layout params, and the
        // view returned is the layout's root, which bind needs; attaching follows separately.
        View root = inflater.inflate(R.layout.fragment_section_work, parent, false);
        // Calls addView on parent directly, so attachToParent true is only valid with a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the layout's ScrollView root; views are searched among its descendants and the final
     * cast rejects any other root type.
     */
    @NonNull
    public static FragmentSectionWorkBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it identifies exactly the view
        // that was absent.
        int id;
        // A break from any null check jumps past the return to the error path; falling through is
        // impossible because the block ends in a return.
        missingId: {
            // Stops at the first miss: if card_work_hours were absent, the eight buttons and two
            // earlier cards would be found, and the message would name card_work_hours without
            // checking the three containers after it.
            id = R.id.btn_work_section_authorization;
            MaterialButton btnWorkSectionAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionAuthorization == null) {
                break missingId;
            }

            id = R.id.btn_work_section_communication;
            MaterialButton btnWorkSectionCommunication = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionCommunication == null) {
                break missingId;
            }

            id = R.id.btn_work_section_invitation;
            MaterialButton btnWorkSectionInvitation = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionInvitation == null) {
                break missingId;
            }

            id = R.id.btn_work_section_profile;
            MaterialButton btnWorkSectionProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionProfile == null) {
                break missingId;
            }

            id = R.id.btn_work_section_reports;
            MaterialButton btnWorkSectionReports = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionReports == null) {
                break missingId;
            }

            id = R.id.btn_work_section_securtity_health;
            MaterialButton btnWorkSectionSecurtityHealth = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionSecurtityHealth == null) {
                break missingId;
            }

            id = R.id.btn_work_section_video_analytics;
            MaterialButton btnWorkSectionVideoAnalytics = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionVideoAnalytics == null) {
                break missingId;
            }

            id = R.id.btn_work_section_work_hours;
            MaterialButton btnWorkSectionWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (btnWorkSectionWorkHours == null) {
                break missingId;
            }

            id = R.id.card_work_actions;
            UserHistoryPleca cardWorkActions = ViewBindings.findChildViewById(rootView, id);
            if (cardWorkActions == null) {
                break missingId;
            }

            id = R.id.card_work_banners;
            BannersPleca cardWorkBanners = ViewBindings.findChildViewById(rootView, id);
            if (cardWorkBanners == null) {
                break missingId;
            }

            id = R.id.card_work_hours;
            WorkHoursPleca cardWorkHours = ViewBindings.findChildViewById(rootView, id);
            if (cardWorkHours == null) {
                break missingId;
            }

            id = R.id.container_work_buttons1;
            LinearLayout containerWorkButtons1 = ViewBindings.findChildViewById(rootView, id);
            if (containerWorkButtons1 == null) {
                break missingId;
            }

            id = R.id.container_work_invitation;
            LinearLayout containerWorkInvitation = ViewBindings.findChildViewById(rootView, id);
            if (containerWorkInvitation == null) {
                break missingId;
            }

            id = R.id.ll_bottom_buttoms;
            LinearLayout llBottomButtoms = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButtoms == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the argument order must match the
            // constructor, as eight arguments share the MaterialButton type and a swap would still
            // compile.
            return new FragmentSectionWorkBinding((ScrollView) rootView, btnWorkSectionAuthorization, btnWorkSectionCommunication, btnWorkSectionInvitation, btnWorkSectionProfile, btnWorkSectionReports, btnWorkSectionSecurtityHealth, btnWorkSectionVideoAnalytics, btnWorkSectionWorkHours, cardWorkActions, cardWorkBanners, cardWorkHours, containerWorkButtons1, containerWorkInvitation, llBottomButtoms);
        }
        // Resolves the saved numeric id to a package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is raised as a NullPointerException when binding, not later when a field is
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
