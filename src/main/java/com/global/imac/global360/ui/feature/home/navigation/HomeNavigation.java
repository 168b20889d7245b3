package com.global.imac.global360.ui.feature.home.navigation;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main page of the home pager for each account type; its main fragment comes first, since
 * the home tab casts page 0 to it.
 */
public class HomeNavigation {

    private HomeNavigation() {
    }

    public static List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainHomeFragment());
        return fragments;
    }

    public static List<Fragment> getWorkFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainWorkFragment());
        return fragments;
    }

    public static List<Fragment> getGovFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainGovernmentFragment());
        return fragments;
    }
}
