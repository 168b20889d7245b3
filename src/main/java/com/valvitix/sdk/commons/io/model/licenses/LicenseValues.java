package com.valvitix.sdk.commons.io.model.licenses;

/**
 * The licence values the licence server hands out for one capture provider.
 */
public abstract class LicenseValues {
}
