/*
 * Shows a three-page onboarding carousel whose dot indicator follows the current page, with a
 * "next" button that appears only on the last page. onViewCreated finds the pager and indicator,
 * hands them to setUpViewPager, then wires and hides the button. setUpViewPager builds the page
 * list, sizes the indicator to it and registers a page callback that moves the indicator and
 * toggles the button, which it reaches through the shared btnNext field. Tapping the button
 * navigates to the menu and records the "logged" preference as true.
 */
package com.global.imac.global360.ui.feature.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.OnboardingInfo;
import com.global.imac.global360.ui.adapter.OnboardingPagerAdapter;
import com.global.imac.global360.util.PreferencesManager;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class OnboardingFragment extends Fragment {

    /**
     * Kept as a field so the page-change callback in setUpViewPager can show or hide it after
     * onViewCreated has returned.
     */
    private Button btnNext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager2 vpOnboarding = view.findViewById(R.id.vpOnboarding);
        PageIndicatorView pIOnboarding = view.findViewById(R.id.piOnboarding);

        setUpViewPager(vpOnboarding, pIOnboarding);

        btnNext = view.findViewById(R.id.btnOnboardingNext);
        btnNext.setOnClickListener(view1 -> {
            // Navigation happens first, then the "logged" flag is stored through
            // PreferencesManager with this fragment's context.
            Navigation.findNavController(view).navigate(OnboardingFragmentDirections.actionOnboardingFragmentToMenuFragment());
            PreferencesManager.guardaLoginPreferences(requireContext(), "logged", true);
        });
        // Hidden from the start; only the page callback makes it visible again.
        btnNext.setVisibility(View.GONE);

    }

    private void setUpViewPager(ViewPager2 viewPager, PageIndicatorView pageIndicatorView) {
        List<OnboardingInfo> onboardingInfoList = new ArrayList<>();

        onboardingInfoList.add(new OnboardingInfo(getString(R.string.onboarding_start_title1), R.drawable.ic_onboarding3, getString(R.string.onboarding_start_first_description)));
        onboardingInfoList.add(new OnboardingInfo(getString(R.string.onboarding_start_title2), R.drawable.ic_onboarding2, getString(R.string.onboarding_start_sec_description)));
        // The two string literals differ, so this comparison is false and the third page uses
        // ic_onboarding1.
        onboardingInfoList.add(new OnboardingInfo(getString(R.string.onboarding_start_title3),
                "com.global.imac.global360.retail.develop".equals("com.global.imac.global360.mexico.develop") ? R.drawable.ic_onboarding_01 : R.drawable.ic_onboarding1,
                getString(R.string.onboarding_start_third_description)));

        // The indicator needs one dot per page, so its count comes from the same list the adapter
        // shows.
        pageIndicatorView.setCount(onboardingInfoList.size());

        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(onboardingInfoList);
        viewPager.setAdapter(adapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                pageIndicatorView.setSelection(position);

                // With three pages the last index is 2, so the button is visible only at position
                // 2 and hidden again on a swipe back to 0 or 1.
                if (position == onboardingInfoList.size() - 1)
                    btnNext.setVisibility(View.VISIBLE);
                else
                    btnNext.setVisibility(View.GONE);

            }
        });
    }
}
