package com.global.imac.global360.ui.feature.home.sections;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.home.navigation.MainHomeViewModel;
import com.global.imac.global360.databinding.FragmentReportSectionBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.model.view.BannersHome;
import com.global.imac.global360.util.ViewUtils;

public class ReportSectionFragment extends BaseFragment implements IHomeSection {
    /**
     * Set in onCreateView; it is null before that call, so the other view methods must wait until
     * the view exists.
     */
    private FragmentReportSectionBinding sectionWorkBinding;

    private String sectionTagName;

    private MainHomeViewModel mainHomeViewModel;

    /**
     * Android uses this constructor on recreation; sectionTagName then comes back from the arguments.
     */
    public ReportSectionFragment() {}

    public String getSectionTagName() {
        return sectionTagName;
    }

    public FragmentReportSectionBinding getSectionWorkBinding() {
        return sectionWorkBinding;
    }

    public MainHomeViewModel getMainHomeViewModel() {
        return mainHomeViewModel;
    }

    /**
     * Saves the tag in the argument Bundle so it survives recreation through the no-argument
     * constructor.
     */
    public ReportSectionFragment(String sectionTagName) {
        this.sectionTagName = sectionTagName;
        Bundle arguments = new Bundle();
        arguments.putString("sectionTagName", sectionTagName);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Overwrites the field from the arguments, so both constructors give the same value;
        // requireArguments throws if no Bundle was set.
        sectionTagName = requireArguments().getString("sectionTagName");
        sectionWorkBinding = FragmentReportSectionBinding.inflate(inflater);
        mainHomeViewModel = getViewModelByVMStoreOwnerGraphId(R.id.navigation, MainHomeViewModel.class);

        return sectionWorkBinding.getRoot();
    }

    @Override
    public void initView() {
        sectionWorkBinding.cardBannersHealthSecurity.addItems(BannersHome.getBannerWorkReports1());
        sectionWorkBinding.cardBannersWorkReports.addItems(BannersHome.getBannerWorkReports2());

        // The label is replaced at runtime with "Modulos", while the button still opens
        // symptomReportFragment.
        sectionWorkBinding.btnWorkReportSectionSymptomsReport.setText("Modulos");
        // Every button casts the parent to BaseFragment and navigates through it; a parent of
        // another type throws ClassCastException on tap.
        sectionWorkBinding.btnWorkReportSectionWork.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://reportesTrabajo"));
        });

        sectionWorkBinding.btnWorkReportSectionSymptomsReport.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://symptomReportFragment"));
        });

        sectionWorkBinding.btnWorkReportSectionPersonalProtection.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://protectiveEquipmentFragment"));
        });

        sectionWorkBinding.btnWorkReportSectionIncidents.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://incidentReportHistoryFragment"));
        });

        sectionWorkBinding.btnWorkReportSectionTamizaje.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://initTestCovidFragment"));
        });

        sectionWorkBinding.btnWorkReportSectionMask.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://maskTestPartOneFragment"));
        });

        sectionWorkBinding.btnWorkReportSectionSymptoms.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://formSymptomControlFragment"));
        });

        sectionWorkBinding.btnWorkReportSectionTools.setOnClickListener(view -> {
            ((BaseFragment) requireParentFragment()).navigate(Uri.parse("myapp://reportCheckListToolsFragment"));
        });


    }

    @Override
    public void initVm() {
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed; each
        // emitted value shows or hides linearReportThirdRow.
        mainHomeViewModel.getPeruWorkProfile().observe(getViewLifecycleOwner(), peruWorkProfile -> {
            ViewUtils.changeVisibility(sectionWorkBinding.linearReportThirdRow, peruWorkProfile);
        });
    }

    @Override
    public String sectionTabName() {
        // Returns the same tag as getSectionTagName, restored from the arguments in onCreateView.
        return sectionTagName;
    }
}
