package com.valvitix.sdk.identity;

/**
 * The host's own screens for the identity module: a detail fragment shown instead of the SDK's
 * after the capture, and the IdentityDocument subclass that carries its arguments.
 */
public class IdentityConfigView {

    private static Class<?> customDetailView;
    private static Class<?> customArgsView;

    public static Class<?> getCustomDetailView() {
        return customDetailView;
    }

    public static void setCustomDetailView(Class<?> customDetailView) {
        IdentityConfigView.customDetailView = customDetailView;
    }

    public static Class<?> getCustomArgsView() {
        return customArgsView;
    }

    public static void setCustomArgsView(Class<?> customArgsView) {
        IdentityConfigView.customArgsView = customArgsView;
    }
}
