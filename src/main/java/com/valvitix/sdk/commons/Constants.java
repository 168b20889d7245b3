package com.valvitix.sdk.commons;

/**
 * Names shared by the SDK modules.
 */
public class Constants {

    /** Preferences holding the user's credentials and tokens. */
    public static final String PREF_USER = "sdk_fad_user";

    private Constants() {
    }
}
