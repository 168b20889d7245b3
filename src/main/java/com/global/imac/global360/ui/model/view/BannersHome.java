/*
 * Supplies the banner lists for the home sections as lists of drawable resource ids. Every section
 * gets the same single banner_home image. The private constructor limits the class to its static
 * methods.
 */
package com.global.imac.global360.ui.model.view;

import com.global.imac.global360.R;

import java.util.Collections;
import java.util.List;

/**
 * The banner images of each home section.
 */
public class BannersHome {

    private BannersHome() {
    }

    public static List<Integer> getBannerWork() {
        // Collections.singletonList is immutable, so callers must copy it before adding banners.
        return Collections.singletonList(R.drawable.banner_home);
    }

    public static List<Integer> getBannerCity1() {
        return Collections.singletonList(R.drawable.banner_home);
    }

    public static List<Integer> getBannerCity2() {
        return Collections.singletonList(R.drawable.banner_home);
    }

    public static List<Integer> getBannerCity3() {
        return Collections.singletonList(R.drawable.banner_home);
    }

    public static List<Integer> getBannerWorkReports1() {
        return Collections.singletonList(R.drawable.banner_home);
    }

    public static List<Integer> getBannerWorkReports2() {
        return Collections.singletonList(R.drawable.banner_home);
    }
}
