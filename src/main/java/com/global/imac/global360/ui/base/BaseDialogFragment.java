/*
 * Base for dialogs that receive a fixed set of repositories and a view model factory as injected
 * fields, and that run their setup in two steps once their view is created. onViewCreated calls
 * super, links the view to the navigation controller when the dialog sits directly under a
 * NavHostFragment, then calls initView and after it initVM. A subclass that overrides
 * onViewCreated must call super to keep these steps.
 */
package com.global.imac.global360.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.remote.CitizenReportRepository;
import com.global.imac.global360.data.remote.Claro360Repository;
import com.global.imac.global360.data.remote.CodigoInvitacionesRepository;
import com.global.imac.global360.data.remote.Empresa360Repository;
import com.global.imac.global360.data.remote.ExpertsRepository;
import com.global.imac.global360.data.remote.FCMRepository;
import com.global.imac.global360.data.remote.GISRepository;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.ProtocoloClinicoRepository;
import com.global.imac.global360.data.remote.PublicApisRepository;
import com.global.imac.global360.data.remote.SOSRepository;
import com.global.imac.global360.data.remote.SeguridadSanitariaRepository;
import com.global.imac.global360.data.remote.TransaccionesRepository;
import com.global.imac.global360.data.remote.VideoVigilanciaRepository;

import javax.inject.Inject;

/**
 * Dialog with the members the component injects into dialogs. Subclasses set up their views in
 * initView and their view models in initVM, both once the view exists.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The fields are package-private and have no initial values, so they stay null until the
     * members injector of this package fills them.
     */
    @Inject
    Usuario360Repository usuario360Repository;
    @Inject
    Empresa360Repository empresa360Repository;
    @Inject
    OnBoarding360Repository onBoarding360;
    @Inject
    PublicApisRepository publicApisRepository;
    /**
     * The only injected field that is not a repository.
     */
    @Inject
    ViewModelProvider.Factory vmFactory;
    @Inject
    VideoVigilanciaRepository videoSurveillanceRepository;
    @Inject
    CodigoInvitacionesRepository codigoInvitacionesRepository;
    @Inject
    ExpertsRepository expertsRepository;
    @Inject
    FCMRepository fcmRepository;
    @Inject
    SOSRepository sosRepository;
    @Inject
    SeguridadSanitariaRepository sanitariaRepository;
    @Inject
    TransaccionesRepository transaccionesRepository;
    @Inject
    CitizenReportRepository citizenReportRepository;
    @Inject
    ProtocoloClinicoRepository protocoloClinicoRepository;
    @Inject
    GISRepository gisRepository;
    @Inject
    MobileCardRepository mobileCardRepository;
    @Inject
    Claro360Repository claro360Repository;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog destination's window lies outside the host's views: its view carries the
        // host's controller, so that Navigation.findNavController finds it from there.
        if (getParentFragment() instanceof NavHostFragment) {
            // Reached only when the direct parent is a NavHostFragment; under any other parent, a
            // deeper one included, the view gets no controller here.
            Navigation.setViewNavController(view, ((NavHostFragment) getParentFragment()).getNavController());
        }
        // initView runs first, so initVM can rely on whatever initView has set up.
        initView();
        initVM();
    }

    /**
     * Called once per created view, so it runs again whenever the dialog's view is recreated.
     */
    public abstract void initView();

    /**
     * Called right after initView, in the same onViewCreated pass.
     */
    public abstract void initVM();
}
