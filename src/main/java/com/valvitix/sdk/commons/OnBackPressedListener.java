package com.valvitix.sdk.commons;

/**
 * A fragment that handles the back button itself.
 */
public interface OnBackPressedListener {

    void onBackPressed();
}
