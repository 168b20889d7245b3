/*
 * Builds a home-screen section of public-service shortcuts: banner cards, buttons that dial
 * emergency numbers, a confirmation dialog, navigation through the parent fragment, and launching
 * an external app by URI scheme. onCreateView restores the section tag from the arguments,
 * inflates the binding and fetches MainHomeViewModel. initView, configViewForCountry and
 * configByFlavor all work on that binding, so they need onCreateView to have run first. The
 * country and flavor methods mostly hide, show or restyle views that initView has already wired,
 * and configByFlavor also attaches listeners to the buttons it reveals. Each of them leaves the
 * views untouched when its condition does not match.
 */
package com.global.imac.global360.ui.feature.home.sections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.PlecaItem;
import com.global.imac.global360.data.model.viewmodel.home.navigation.MainHomeViewModel;
import com.global.imac.global360.databinding.FragmentSectionPublicServicesBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.model.view.BannersHome;
import com.global.imac.global360.ui.view.pleca.HomePleca;
import com.global.imac.global360.ui.view.pleca.PlecaDragLayout;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.Constants;
import com.global.imac.global360.util.CountryUtils;
import com.global.imac.global360.util.IntentManager;
import com.global.imac.global360.util.ViewUtils;

import timber.log.Timber;

public class PublicServicesSectionFragment extends BaseFragment implements IHomeSection {
    /**
     * Set in onCreateView and used by every other view method; it is null before that call.
     */
    private FragmentSectionPublicServicesBinding publicServicesBinding;

    /**
     * Tag this section reports through sectionTabName; it is also kept in the arguments under the
     * key "sectionTagName".
     */
    private String sectionTagName;

    private MainHomeViewModel mainHomeViewModel;

    /**
     * Android uses this constructor when it recreates the fragment; sectionTagName then comes back
     * from the arguments.
     */
    public PublicServicesSectionFragment() {}

    public String getSectionTagName() {
        return sectionTagName;
    }

    public FragmentSectionPublicServicesBinding getPublicServicesBinding() {
        return publicServicesBinding;
    }

    public MainHomeViewModel getMainHomeViewModel() {
        return mainHomeViewModel;
    }

    /**
     * Stores the tag both in the field and in the argument Bundle, because the field alone is lost
     * when Android recreates the fragment through the no-argument constructor.
     */
    public PublicServicesSectionFragment(String sectionTagName) {
        this.sectionTagName = sectionTagName;
        Bundle arguments = new Bundle();
        arguments.putString("sectionTagName", sectionTagName);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Reads the tag back from the arguments, so the field ends up with the same value
        // whichever constructor built the fragment; requireArguments throws if no Bundle was ever
        // set.
        sectionTagName = requireArguments().getString("sectionTagName");
        publicServicesBinding = FragmentSectionPublicServicesBinding.inflate(inflater);
        // Obtained through BaseFragment's helper using the R.id.navigation graph id;
        // getMainHomeViewModel returns this instance.
        mainHomeViewModel = getViewModelByVMStoreOwnerGraphId(R.id.navigation, MainHomeViewModel.class);

        return publicServicesBinding.getRoot();
    }

    @Override
    public void initView() {
        // Each of the three banner cards gets its own fixed list from BannersHome.
        publicServicesBinding.cardServicesBanners.addItems(BannersHome.getBannerCity1());
        publicServicesBinding.cardServicesBannersSecond.addItems(BannersHome.getBannerCity2());
        publicServicesBinding.cardServicesBannersThird.addItems(BannersHome.getBannerCity3());


        // The call is delegated to the parent fragment, which must be a BaseFragment, or the cast
        // throws ClassCastException when the button is tapped.
        publicServicesBinding.btnPublicServicesSection911.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).call911();
        });

        publicServicesBinding.btnPublicServicesSection078.setOnClickListener(view -> {
            // Dials 078 only from the positive-button callback, so nothing is dialled unless the
            // user confirms in the dialog.
            AlertDialogUtil.showAlertDialog(requireContext(),
                    "Ángeles verdes",
                    "Serás comunicado mediante llamada telefónica al servicio 078 según tu ubicación actual, esto requerirá de la correcta operación y disponibilidad de tu línea, así como de accionar el botón de marcación en el teclado móvil.","Llamar",
                    "Cancelar", (AlertDialogUtil.OnClickPositiveBtnListener) () -> {
                        IntentManager.startPhoneDialer(requireContext(), "078", "078");
                    });
        });

        publicServicesBinding.btnPublicServicesSectionReport.setOnClickListener(view -> {
            navigate(Uri.parse("myapp://incidentReportHistoryFragment"));
        });

        publicServicesBinding.btnPublicServicesSectionServices.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(R.id.action_menuFragment_to_servicesPerStateFragment);
        });

        // Of the three callbacks only onEmergencyClick acts, sending the same call911 to the
        // parent as the 911 button does.
        publicServicesBinding.cardPublicServicesEmergency.setPlecaLayoutListener(new PlecaDragLayout.PlecaLayoutListener() {
            @Override
            public void onPlecaClick(HomePleca.IPleca plecaItem) {

            }

            @Override
            public void onPlecaItemClick(HomePleca.IPleca pleca, PlecaItem plecaItem) {

            }

            @Override
            public void onEmergencyClick(HomePleca.IPleca pleca) {
                ((BaseFragment)requireParentFragment()).call911();
            }
        });

        publicServicesBinding.btnPublicServicesSectionAV.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(R.id.action_menuFragment_to_angelesVerdesMenuFragment);
        });

        publicServicesBinding.btnRnt.setOnClickListener(v -> {
            try {
                Uri uri = Uri.parse("rnt360://");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }catch (Exception ex){
                // When no installed app handles the scheme, startActivity throws
                // ActivityNotFoundException, and this catch turns it into a log entry and a dialog
                // instead of a crash.
                Timber.e("rnt360> error "+ ex.getMessage());
                ex.printStackTrace();
                AlertDialogUtil.showAlertDialog(requireContext(),
                        "360Retail", "No encontramos la aplicación de Turismo instalada", "Entendido");

            }
        });
    }

    @Override
    public void initVm() { }


    @Override
    public String sectionTabName() {
        return sectionTagName;
    }

    @Override
    public void configViewForCountry(){
        // Both checks always run, and each returns at once unless its country matches.
        configForGuatemala();
        configForBrasil();
    }

    private void configForGuatemala(){
        if(!CountryUtils.isGuatemala()){
            return;
        }

        // For Guatemala, containerAV and the services button are hidden, but the 911 button stays
        // visible.
        ViewUtils.changeVisibility(publicServicesBinding.containerAV,false);
        ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSectionServices,false);
    }

    private void configForBrasil(){
        if(!CountryUtils.isBrasil()){
            return;
        }

        // Brasil hides the same two views as Guatemala and also the 911 button.
        ViewUtils.changeVisibility(publicServicesBinding.containerAV,false);
        ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSection911,false);
        ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSectionServices,false);
    }

    @Override
    public void configViewForCountry(CountryUtils.COUNTRY country) {
        // Only USA changes anything: the 911 button is relabelled SOS with the SOS icon, and the
        // report, AVLine1 and containerAV views are hidden.
        if (country == CountryUtils.COUNTRY.USA){
            publicServicesBinding.btnPublicServicesSection911.setText("SOS");
            publicServicesBinding.btnPublicServicesSection911.setIcon(requireContext().getDrawable(R.drawable.icono_sos));
            ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSectionAVLine1, false);
            ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSectionReport, false);
            ViewUtils.changeVisibility(publicServicesBinding.containerAV, false);
        }
    }

    @Override
    public void configByFlavor(Constants.FLAVOR_APP flavorApp) {
        // Sinaloa and Baja California share one variant: btnRnt, services and 078 are hidden, and
        // btnDenunciaAnonima, btnSosSinaloa and btnViolet are shown. Null is passed as the tint
        // for the restyled icons.
        if (flavorApp == Constants.FLAVOR_APP.SINALOA || flavorApp == Constants.FLAVOR_APP.BAJA_CALIFORNIA) {

            ViewUtils.changeVisibility(publicServicesBinding.btnRnt,false);
            publicServicesBinding.btnPublicServicesSection911.setIconResource(R.drawable.ic_911_sinaloa);
            publicServicesBinding.btnPublicServicesSection911.setIconTint(null);
            publicServicesBinding.btnDenunciaAnonima.setIconTint(null);
            publicServicesBinding.btnViolet.setIconTint(null);
            publicServicesBinding.btnPublicServicesSectionReport.setIconTint(null);
            ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSectionServices, false);
            ViewUtils.changeVisibility(publicServicesBinding.btnDenunciaAnonima, true);
            // btnDenunciaAnonima gets its listener only here, and it dials 089 directly with no
            // confirmation dialog.
            publicServicesBinding.btnDenunciaAnonima.setOnClickListener(view -> IntentManager.startPhoneDialer(requireContext(), "089", "089"));
            ViewUtils.changeVisibility(publicServicesBinding.btnPublicServicesSection078, false);
            ViewUtils.changeVisibility(publicServicesBinding.btnSosSinaloa, true);
            publicServicesBinding.btnSosSinaloa.setOnClickListener(view -> {});

            ViewUtils.changeVisibility(publicServicesBinding.btnViolet, true);
            // The action for this button lives in the parent fragment's callBtnViolet.
            publicServicesBinding.btnViolet.setOnClickListener(view -> ((BaseFragment) requireParentFragment()).callBtnViolet());

        }else if(flavorApp == Constants.FLAVOR_APP.MEXICO360 && !Constants.isRelease()){
            // For MEXICO360, btnRnt is shown only when Constants.isRelease() is false; any other
            // flavor leaves every view as initView set it.
            ViewUtils.changeVisibility(publicServicesBinding.btnRnt,true);
        }
    }

}
