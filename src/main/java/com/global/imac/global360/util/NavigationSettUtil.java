package com.global.imac.global360.util;

import androidx.annotation.IdRes;
import androidx.navigation.NavOptions;

/**
 * The navigation options the screens navigate with.
 */
public class NavigationSettUtil {

    private NavigationSettUtil() {
    }

    public static NavOptions navigationSettings() {
        return new NavOptions.Builder().build();
    }

    /**
     * Pops the back stack up to destinationId (and that destination too when inclusive) before
     * navigating.
     */
    public static NavOptions navigationSettings(@IdRes int destinationId, boolean inclusive) {
        return new NavOptions.Builder().setPopUpTo(destinationId, inclusive).build();
    }

    /**
     * Reuses the destination when it is already on top instead of stacking a second copy.
     */
    public static NavOptions navigationSettingsSingleLaunch() {
        return new NavOptions.Builder().setLaunchSingleTop(true).build();
    }
}
