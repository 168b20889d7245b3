package com.valvitix.sdk.commons.model.identity;

import java.io.Serializable;

/**
 * Settings handed to a capture provider when it is initialized.
 */
public class ProviderConfiguration implements Serializable {

    private boolean enableLocalMatch;

    /**
     * True when the selfie is matched on the device instead of by the server.
     */
    public boolean isEnableLocalMatch() {
        return enableLocalMatch;
    }
}
