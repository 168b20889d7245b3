package com.global.imac.global360.ui.feature.home.sections;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the home section pagers. The first page's tab is hidden; every page implements
 * IHomeSection for its tab name.
 */
public class HomeSections {

    private HomeSections() {
    }

    /**
     * A person account: public services, then the work section.
     */
    public static List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PublicServicesSectionFragment("Servicios"));
        fragments.add(new WorkSectionFragment("Trabajo"));
        return fragments;
    }

    /**
     * A work account: the work section (as the government one for a government account), then the
     * work reports while a company account is active, then public services.
     */
    public static List<Fragment> getWorkFragments(Boolean isGovAccount, Boolean activeWorkAccount) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WorkSectionFragment("Trabajo", Boolean.TRUE.equals(isGovAccount)));
        if (Boolean.TRUE.equals(activeWorkAccount)) {
            fragments.add(new ReportSectionFragment("Reportes"));
        }
        fragments.add(new PublicServicesSectionFragment("Servicios"));
        return fragments;
    }
}
