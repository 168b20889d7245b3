package com.valvitix.sdk.identity.contract;

import com.valvitix.sdk.commons.identity.CaptureIDProvider;

import io.reactivex.Completable;

/**
 * Use cases of the identity capture: reading the captured document and storing the result.
 */
public interface CaptureContract {

    interface CaptureUseCase {

        void performOCR(CaptureIDProvider.ProcessOCRCallback callback);
    }

    interface SaveIdentityDataUseCase {

        Completable saveIdentityData();
    }
}
