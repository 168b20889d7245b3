/*
 * One provider implements the whole capture of a document, and each stage answers through its own
 * callback type: initialize reports success or a failure message, processCapture reads the
 * activity result, confirmCapture answers for one side, and processOCR returns the fields read.
 */
package com.valvitix.sdk.commons.identity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

import java.util.List;

/**
 * A document capture and OCR implementation (the SDK's own, or an ID service's): it captures a
 * side, confirms it, and reads the document's fields.
 */
public interface CaptureIDProvider {

    interface InitializeCallback {

        void onSuccess();

        void onFail(String errorMsg);
    }

    interface ProcessCaptureCallback {

        void onCaptureComplete(Bundle values);

        void onCaptureFail(String failReason);
    }

    interface ProcessOCRCallback {

        void onOCRComplete(List<CaptureField> fieldList);

        void onOCRError(String errorMessage);
    }

    /**
     * The Code passed back tells the screen whether to capture the other side, retake this one, go
     * on to validation, scan the ID, or stop on error.
     */
    interface ConfirmCaptureCallback {

        /**
         * What the capture screen does after a side was confirmed.
         */
        enum Code {
            REQUEST_NEXT_CAPTURE,
            REQUEST_RECAPTURE,
            REQUEST_VALIDATION,
            REQUEST_ID_SCAN,
            ERROR
        }

        void onCaptureConfirmed(Code action);
    }

    void initialize(Context context, ProviderConfiguration configuration, InitializeCallback callback);

    void startCapture(Fragment fragment, Bundle extraData, int requestCode);

    /**
     * Takes the result code and Intent returned for the request that startCapture started, and
     * reports the captured values as a Bundle or a failure reason.
     */
    void processCapture(int resultCode, Intent data, ProcessCaptureCallback callback);

    /**
     * Answers through the callback with the list of fields read or an error message.
     */
    void processOCR(IdentityDocument document, ProcessOCRCallback callback, boolean deleteImages, boolean checkWatchlist);

    void resetInstance();

    void confirmCapture(Bitmap image, boolean front, ConfirmCaptureCallback callback);
}
