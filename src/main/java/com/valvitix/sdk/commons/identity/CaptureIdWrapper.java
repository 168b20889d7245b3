package com.valvitix.sdk.commons.identity;

/**
 * Holds the capture provider chosen for the running identity module, shared by its screens.
 */
public class CaptureIdWrapper {

    private CaptureIDProvider captureIDProvider;

    public CaptureIDProvider getCaptureIDProvider() {
        return captureIDProvider;
    }

    public void setCaptureIDProvider(CaptureIDProvider captureIDProvider) {
        this.captureIDProvider = captureIDProvider;
    }

    /**
     * Forgets the provider, so the next capture chooses one again.
     */
    public void clean() {
        captureIDProvider = null;
    }
}
