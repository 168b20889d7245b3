package com.valvitix.sdk.identity.usecase;

import com.valvitix.sdk.commons.identity.CaptureIDProvider;
import com.valvitix.sdk.commons.identity.CaptureIdWrapper;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.identity.contract.CaptureContract;

/**
 * Reads the selected document's captures through the module's capture provider.
 */
public class CaptureUseCase implements CaptureContract.CaptureUseCase {

    private final IdentityModel identityModel;
    private final CaptureIdWrapper captureIdWrapper;

    public CaptureUseCase(IdentityModel identityModel, CaptureIdWrapper captureIdWrapper) {
        this.identityModel = identityModel;
        this.captureIdWrapper = captureIdWrapper;
    }

    /**
     * A full-OCR document captured with the live capture screen (not the legacy one) already had
     * its fields read while capturing, so the provider skips reading them again.
     */
    @Override
    public void performOCR(CaptureIDProvider.ProcessOCRCallback callback) {
        IdentityDocument document = identityModel.getSelectedIdentityDocument();
        boolean fullOcr = document.isOcrFull();
        captureIdWrapper.getCaptureIDProvider().processOCR(document, callback, fullOcr, fullOcr && !document.isLegacyCapture());
    }
}
