/*
 * Shows the work sections in a ViewPager2. Their set depends on the pair of account flags
 * published by MainGovernmentViewModel. initVm observes that pair and asks the view model to load
 * the government account. Each emission rebuilds the adapter, page callback and tab mediator,
 * first detaching the ones from the previous emission. Swiping is turned off, and the tabs and
 * indicator are hidden, so pages change only through setCurrentItem, as setHome does.
 */
package com.global.imac.global360.ui.feature.home.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.viewmodel.home.navigation.MainGovernmentViewModel;
import com.global.imac.global360.databinding.FragmentWorkSectionBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.BaseStateAdapter;
import com.global.imac.global360.ui.feature.home.sections.HomeSections;
import com.global.imac.global360.ui.feature.home.sections.IHomeSection;
import com.google.android.material.tabs.TabLayoutMediator;

import timber.log.Timber;

public class MainWorkFragment extends BaseFragment {
    private FragmentWorkSectionBinding fragmentWorkSectionBinding;
    private MainGovernmentViewModel mainGovernmentViewModel;
    private BaseStateAdapter mainHomeStateAdapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TabLayoutMediator tabLayoutMediator;

    public MainWorkFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentWorkSectionBinding = FragmentWorkSectionBinding.inflate(inflater);
        // Fetched with the R.id.navigation graph id. It is set here because initVm reads this
        // field.
        mainGovernmentViewModel = getViewModelByVMStoreOwnerGraphId(R.id.navigation, MainGovernmentViewModel.class);
        return fragmentWorkSectionBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initVm() {
        // The pair's first value is the active work account flag and its second the gov flag.
        // createAdapter passes them on to getWorkFragments in the reverse order. Observing with
        // the view lifecycle owner stops updates once the view is destroyed.
        mainGovernmentViewModel.getProfileAccounts().observe(getViewLifecycleOwner(), isGovAccountActive ->
                createAdapter(isGovAccountActive.first, isGovAccountActive.second));
        // Starts the load whose result arrives through the observer registered just above.
        mainGovernmentViewModel.getGovernmentAccount();

    }

    private void createAdapter(Boolean activeWorkAccount, Boolean isGovAccount) {
        // Without detaching, the previous mediator would keep listening to the pager and tab
        // layout alongside the new one.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Unregistering stops callbacks from piling up, one per emission, on the same pager.
        if (pageChangeCallback != null) {
            fragmentWorkSectionBinding.vpHomeSection.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        /*Fragments*/
        mainHomeStateAdapter = new BaseStateAdapter(getChildFragmentManager(), getLifecycle(),
                HomeSections.getWorkFragments(isGovAccount, activeWorkAccount), "work");
        fragmentWorkSectionBinding.vpHomeSection.setAdapter(mainHomeStateAdapter);
        fragmentWorkSectionBinding.vpHomeSection.setUserInputEnabled(true);
        fragmentWorkSectionBinding.indicatorHome.setCount(mainHomeStateAdapter.getItemCount());

        // A fresh callback bound to this emission; its reference is kept so the next rebuild can
        // unregister it.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                fragmentWorkSectionBinding.indicatorHome.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        fragmentWorkSectionBinding.vpHomeSection.registerOnPageChangeCallback(pageChangeCallback);

        fragmentWorkSectionBinding.tabLayoutHomeSection.setVisibility(View.GONE);
        fragmentWorkSectionBinding.indicatorHome.setVisibility(View.GONE);
        // Overrides the earlier true, so users cannot swipe and only setCurrentItem changes the
        // page.
        fragmentWorkSectionBinding.vpHomeSection.setUserInputEnabled(false);
        tabLayoutMediator = new TabLayoutMediator(fragmentWorkSectionBinding.tabLayoutHomeSection,
                fragmentWorkSectionBinding.vpHomeSection, (tab, position) -> {
            // The first page gets no tab. Later pages take their label from a fragment that must
            // implement IHomeSection.
            if (position > 0) {
                tab.setText(((IHomeSection) mainHomeStateAdapter.getFragments().get(position)).sectionTabName());
            } else {
                tab.view.setVisibility(View.GONE);
            }
        });
        tabLayoutMediator.attach();

    }

    /**
     * If the binding is not set yet, the NullPointerException is logged and the call has no
     * effect.
     */
    public void setHome() {
        try {
            fragmentWorkSectionBinding.vpHomeSection.setCurrentItem(0);
        } catch (NullPointerException ex) {
            Timber.d(ex);
        }
    }

}
