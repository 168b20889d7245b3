package com.valvitix.sdk.commons.model.identity;

/**
 * How a document page is held for its capture.
 */
public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
