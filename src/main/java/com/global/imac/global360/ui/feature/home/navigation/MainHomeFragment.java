/*
 * Shows the home sections from HomeSections.getFragments() in a ViewPager2 backed by a
 * BaseStateAdapter. A page-change callback keeps the page indicator in step with the pager. A
 * TabLayoutMediator names the tabs, though both the tabs and the indicator are hidden. initVm asks
 * for the storage or media permissions chosen by API level, and the result comes back to status().
 * setHome jumps back to the first page.
 */
package com.global.imac.global360.ui.feature.home.navigation;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import com.global.imac.global360.databinding.FragmentHomeSectionBinding;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.base.BaseStateAdapter;
import com.global.imac.global360.ui.feature.home.sections.HomeSections;
import com.global.imac.global360.ui.feature.home.sections.IHomeSection;
import com.global.imac.global360.util.Permission;
import com.google.android.material.tabs.TabLayoutMediator;

import timber.log.Timber;

public class MainHomeFragment extends BaseFragment implements Permission.OnGrantedPermissions {


    private FragmentHomeSectionBinding fragmentHomeSectionBinding;
    private BaseStateAdapter mainHomeStateAdapter;
    /**
     * Created as a field initializer, so the launcher already exists when initVm launches it. This
     * fragment is both the host and the OnGrantedPermissions receiver.
     */
    private final ActivityResultLauncher<String[]> resultLauncher = Permission.onlyRegisterForActivityResult(this, this);

    public MainHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout params come from the layout's own root.
        fragmentHomeSectionBinding = FragmentHomeSectionBinding.inflate(inflater);
        return fragmentHomeSectionBinding.getRoot();
    }

    @Override
    public void initView() {


        /*Viewpager*/
        mainHomeStateAdapter = new BaseStateAdapter(getChildFragmentManager(), getLifecycle(), HomeSections.getFragments(), "home");
        fragmentHomeSectionBinding.vpHomeSection.setAdapter(mainHomeStateAdapter);
        fragmentHomeSectionBinding.vpHomeSection.setUserInputEnabled(true);
        // Keeps up to four pages on each side of the current one alive, so swiping back does not
        // recreate those section fragments.
        fragmentHomeSectionBinding.vpHomeSection.setOffscreenPageLimit(4);
        // The indicator has one dot per adapter page, and onPageSelected below relies on that to
        // pass the position straight through.
        fragmentHomeSectionBinding.indicatorHome.setCount(mainHomeStateAdapter.getItemCount());

        fragmentHomeSectionBinding.vpHomeSection.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the indicator to the newly selected page, e.g. selecting page 2 highlights
                // the third dot.
                fragmentHomeSectionBinding.indicatorHome.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // The tabs and indicator are hidden but still wired up, so making them visible needs no
        // more setup.
        fragmentHomeSectionBinding.tabLayoutHomeSection.setVisibility(View.GONE);
        fragmentHomeSectionBinding.indicatorHome.setVisibility(View.GONE);

        new TabLayoutMediator(fragmentHomeSectionBinding.tabLayoutHomeSection, fragmentHomeSectionBinding.vpHomeSection,
                (tab, position) -> {
                    // The first page gets no tab, and every later page takes its label from its
                    // fragment. That fragment must implement IHomeSection or the cast throws
                    // ClassCastException.
                    if (position > 0) {
                        tab.setText(((IHomeSection) mainHomeStateAdapter.getFragments().get(position)).sectionTabName());
                    } else {
                        tab.view.setVisibility(View.GONE);
                    }
                }
        ).attach();

    }


    @Override
    public void initVm() {
        requestPermissionsStorage();
    }

    /**
     * If this is called before onCreateView has set the binding, the NullPointerException is
     * logged and the call does nothing.
     */
    public void setHome() {
        try {
            fragmentHomeSectionBinding.vpHomeSection.setCurrentItem(0);
        } catch (NullPointerException ex) {
            Timber.d(ex);
        }
    }

    public void requestPermissionsStorage() {
        String[] PERMISSIONS_FILES;
        // From API 33 (TIRAMISU) a separate permission set is requested instead of the older file
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_FILES = Permission.PERMISSIONS_API_33;
        } else {
            PERMISSIONS_FILES = Permission.PERMISSIONS_FILES;
        }
        resultLauncher.launch(PERMISSIONS_FILES);
    }

    /**
     * The grant result arrives here, but it is ignored, so a denial changes nothing on this
     * screen.
     */
    @Override
    public void status(boolean status) {

    }
}
