/*
 * Gives a fragment typed, non-null handles to fifteen views of the
 * fragment_section_public_services layout: ten MaterialButtons, an emergency PlecaDragLayout,
 * three BannersPleca cards and the containerAV LinearLayout. Both inflate overloads build the view
 * tree from the layout and pass its root to bind, which is also the entry point when the tree
 * already exists. bind looks up every child by id and builds an instance only when all fifteen are
 * present, otherwise it throws, so a caller never holds a partly filled binding. All fields are
 * final and set once, so a new view tree needs a new binding.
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
import com.global.imac.global360.ui.view.pleca.PlecaDragLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of layout fragment_section_public_services, with its ScrollView root.
 */
public final class FragmentSectionPublicServicesBinding implements ViewBinding {

    /**
     * Root of the tree, kept private and exposed through getRoot so callers get the ScrollView
     * type without casting.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnDenunciaAnonima;

    @NonNull
    public final MaterialButton btnPublicServicesSection078;

    @NonNull
    public final MaterialButton btnPublicServicesSection911;

    @NonNull
    public final MaterialButton btnPublicServicesSectionAV;

    @NonNull
    public final MaterialButton btnPublicServicesSectionAVLine1;

    @NonNull
    public final MaterialButton btnPublicServicesSectionReport;

    @NonNull
    public final MaterialButton btnPublicServicesSectionServices;

    @NonNull
    public final MaterialButton btnRnt;

    @NonNull
    public final MaterialButton btnSosSinaloa;

    @NonNull
    public final MaterialButton btnViolet;

    /**
     * The only PlecaDragLayout here; like the other view fields it has already passed bind's null
     * check before the constructor stores it.
     */
    @NonNull
    public final PlecaDragLayout cardPublicServicesEmergency;

    @NonNull
    public final BannersPleca cardServicesBanners;

    @NonNull
    public final BannersPleca cardServicesBannersSecond;

    @NonNull
    public final BannersPleca cardServicesBannersThird;

    @NonNull
    public final LinearLayout containerAV;

    /**
     * Private so instances come only from bind, which has checked every argument against null; the
     * constructor itself only stores references.
     */
    private FragmentSectionPublicServicesBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton btnDenunciaAnonima,
            @NonNull MaterialButton btnPublicServicesSection078,
            @NonNull MaterialButton btnPublicServicesSection911,
            @NonNull MaterialButton btnPublicServicesSectionAV,
            @NonNull MaterialButton btnPublicServicesSectionAVLine1,
            @NonNull MaterialButton btnPublicServicesSectionReport,
            @NonNull MaterialButton btnPublicServicesSectionServices,
            @NonNull MaterialButton btnRnt,
            @NonNull MaterialButton btnSosSinaloa,
            @NonNull MaterialButton btnViolet,
            @NonNull PlecaDragLayout cardPublicServicesEmergency,
            @NonNull BannersPleca cardServicesBanners,
            @NonNull BannersPleca cardServicesBannersSecond,
            @NonNull BannersPleca cardServicesBannersThird,
            @NonNull LinearLayout containerAV) {
        this.rootView = rootView;
        this.btnDenunciaAnonima = btnDenunciaAnonima;
        this.btnPublicServicesSection078 = btnPublicServicesSection078;
        this.btnPublicServicesSection911 = btnPublicServicesSection911;
        this.btnPublicServicesSectionAV = btnPublicServicesSectionAV;
        this.btnPublicServicesSectionAVLine1 = btnPublicServicesSectionAVLine1;
        this.btnPublicServicesSectionReport = btnPublicServicesSectionReport;
        this.btnPublicServicesSectionServices = btnPublicServicesSectionServices;
        this.btnRnt = btnRnt;
        this.btnSosSinaloa = btnSosSinaloa;
        this.btnViolet = btnViolet;
        this.cardPublicServicesEmergency = cardPublicServicesEmergency;
        this.cardServicesBanners = cardServicesBanners;
        this.cardServicesBannersSecond = cardServicesBannersSecond;
        this.cardServicesBannersThird = cardServicesBannersThird;
        this.containerAV = containerAV;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentSectionPublicServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSectionPublicServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the inflater uses
        // parent only to build layout params and returns the layout's own root rather than the
        // parent; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_section_public_services, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ScrollView root: lookups search only beneath it, and the cast
     * at the end throws ClassCastException for any other root type.
     */
    @NonNull
    public static FragmentSectionPublicServicesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the id of the view that was not found.
        int id;
        // Labeled block gives every failed lookup one exit: each null check breaks to the code
        // after the block, whose only normal exit is the return of a finished binding.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only the earliest absent
            // view is reported; if both btn_rnt and container_a_v were absent, the message would
            // name btn_rnt.
            id = R.id.btn_denuncia_anonima;
            MaterialButton btnDenunciaAnonima = ViewBindings.findChildViewById(rootView, id);
            if (btnDenunciaAnonima == null) {
                break missingId;
            }

            id = R.id.btn_public_services_section078;
            MaterialButton btnPublicServicesSection078 = ViewBindings.findChildViewById(rootView, id);
            if (btnPublicServicesSection078 == null) {
                break missingId;
            }

            id = R.id.btn_public_services_section911;
            MaterialButton btnPublicServicesSection911 = ViewBindings.findChildViewById(rootView, id);
            if (btnPublicServicesSection911 == null) {
                break missingId;
            }

            id = R.id.btn_public_services_section_a_v;
            MaterialButton btnPublicServicesSectionAV = ViewBindings.findChildViewById(rootView, id);
            if (btnPublicServicesSectionAV == null) {
                break missingId;
            }

            id = R.id.btn_public_services_section_a_v_line1;
            MaterialButton btnPublicServicesSectionAVLine1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPublicServicesSectionAVLine1 == null) {
                break missingId;
            }

            id = R.id.btn_public_services_section_report;
            MaterialButton btnPublicServicesSectionReport = ViewBindings.findChildViewById(rootView, id);
            if (btnPublicServicesSectionReport == null) {
                break missingId;
            }

            id = R.id.btn_public_services_section_services;
            MaterialButton btnPublicServicesSectionServices = ViewBindings.findChildViewById(rootView, id);
            if (btnPublicServicesSectionServices == null) {
                break missingId;
            }

            id = R.id.btn_rnt;
            MaterialButton btnRnt = ViewBindings.findChildViewById(rootView, id);
            if (btnRnt == null) {
                break missingId;
            }

            id = R.id.btn_sos_sinaloa;
            MaterialButton btnSosSinaloa = ViewBindings.findChildViewById(rootView, id);
            if (btnSosSinaloa == null) {
                break missingId;
            }

            id = R.id.btn_violet;
            MaterialButton btnViolet = ViewBindings.findChildViewById(rootView, id);
            if (btnViolet == null) {
                break missingId;
            }

            id = R.id.card_public_services_emergency;
            PlecaDragLayout cardPublicServicesEmergency = ViewBindings.findChildViewById(rootView, id);
            if (cardPublicServicesEmergency == null) {
                break missingId;
            }

            id = R.id.card_services_banners;
            BannersPleca cardServicesBanners = ViewBindings.findChildViewById(rootView, id);
            if (cardServicesBanners == null) {
                break missingId;
            }

            id = R.id.card_services_banners_second;
            BannersPleca cardServicesBannersSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardServicesBannersSecond == null) {
                break missingId;
            }

            id = R.id.card_services_banners_third;
            BannersPleca cardServicesBannersThird = ViewBindings.findChildViewById(rootView, id);
            if (cardServicesBannersThird == null) {
                break missingId;
            }

            id = R.id.container_a_v;
            LinearLayout containerAV = ViewBindings.findChildViewById(rootView, id);
            if (containerAV == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; arguments must follow the
            // constructor's parameter order, since many share the MaterialButton or BannersPleca
            // type and a swap would still compile.
            return new FragmentSectionPublicServicesBinding((ScrollView) rootView, btnDenunciaAnonima, btnPublicServicesSection078, btnPublicServicesSection911, btnPublicServicesSectionAV, btnPublicServicesSectionAVLine1, btnPublicServicesSectionReport, btnPublicServicesSectionServices, btnRnt, btnSosSinaloa, btnViolet, cardPublicServicesEmergency, cardServicesBanners, cardServicesBannersSecond, cardServicesBannersThird, containerAV);
        }
        // Turns the numeric id kept from the failed lookup into its full resource name (package,
        // type and entry) so the message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here, at bind time, as a NullPointerException carrying that
        // name, rather than later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
