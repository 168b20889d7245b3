package com.global.imac.global360.util;

import com.global.imac.global360.ui.feature.app.Application360;

/**
 * The signed-in user's profile settings, read from the app's preferences: the user's id360 and
 * the feature flags stored for the profile.
 */
public class ConfigurationProfileUtils {

    /** Flag: the profile has video analytics. */
    public static final String ANALYTICAL_AVAILABLE = "analytical_available";

    private static final ConfigurationProfileUtils INSTANCE = new ConfigurationProfileUtils();

    private ConfigurationProfileUtils() {
    }

    public static ConfigurationProfileUtils getInstance() {
        return INSTANCE;
    }

    public String getId360() {
        return PreferencesChatManager.getId360();
    }

    /** false while the flag is not stored. */
    public boolean getConfigurationBoolean(String key) {
        return PreferencesManager.getBooleanValue(Application360.getContext(), key);
    }
}
