/*
 * Shows the work sections for a government account in a ViewPager2 with swiping, tabs and page
 * indicator turned off, so the page changes only in code. setHome returns the pager to its first
 * page.
 */
package com.global.imac.global360.ui.feature.home.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.global.imac.global360.databinding.FragmentWorkSectionBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.BaseStateAdapter;
import com.global.imac.global360.ui.feature.home.sections.HomeSections;

import timber.log.Timber;

/**
 * Main page of a government account: the work sections as the government sees them.
 */
public class MainGovernmentFragment extends BaseFragment {
    private FragmentWorkSectionBinding fragmentWorkSectionBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so setHome can reach the pager after the view is built.
        fragmentWorkSectionBinding = FragmentWorkSectionBinding.inflate(inflater);
        return fragmentWorkSectionBinding.getRoot();
    }

    @Override
    public void initView() {
        // Built with HomeSections.getWorkFragments(true, false) and the "government" tag given to
        // BaseStateAdapter; the child fragment manager ties the pages to this fragment.
        fragmentWorkSectionBinding.vpHomeSection.setAdapter(new BaseStateAdapter(getChildFragmentManager(), getLifecycle(),
                HomeSections.getWorkFragments(true, false), "government"));
        // With swiping off and the tabs and indicator hidden, setCurrentItem is the only way to
        // change page.
        fragmentWorkSectionBinding.vpHomeSection.setUserInputEnabled(false);
        fragmentWorkSectionBinding.tabLayoutHomeSection.setVisibility(View.GONE);
        fragmentWorkSectionBinding.indicatorHome.setVisibility(View.GONE);
    }

    @Override
    public void initVm() {
    }

    public void setHome() {
        try {
            // The binding is null before onCreateView runs; the resulting NullPointerException is
            // only logged, so an early call does nothing.
            fragmentWorkSectionBinding.vpHomeSection.setCurrentItem(0);
        } catch (NullPointerException ex) {
            Timber.d(ex);
        }
    }
}
