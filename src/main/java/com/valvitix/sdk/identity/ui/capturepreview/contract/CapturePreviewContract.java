/*
 * Declares the two sides of the capture preview screen. The presenter takes its requests: read the
 * document's text, save one side or the whole capture, and check the document's data. The view has
 * a method for each outcome, success or a message, and one to show or hide the loader.
 */
package com.valvitix.sdk.identity.ui.capturepreview.contract;

import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.model.identity.CaptureField;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;
import com.valvitix.sdk.identity.validator.Validator;

import java.util.List;

/**
 * The capture preview screen and its presenter.
 */
public interface CapturePreviewContract {

    interface View {

        void showLoader(boolean display);

        void ocrSuccess(List<CaptureField> result);

        void ocrFail(String message);

        void onSaveComplete();

        void onSaveError(String message);

        void onIdentityInfoValidated(int validationValue);
    }

    interface Presenter {

        void getOCR();

        void partialSave(IdentityDocument document, boolean isFrontSide);

        void save();

        void validateIdentityInfo(IdentityDocument document, FadConfig fadConfig);

        /**
         * Unlike the overload above, the caller passes the code, the minimum count and the
         * validator itself instead of a FadConfig.
         */
        void validateIdentityInfo(IdentityDocument document, String code, int minCarValid, Validator<IdentityDocument> validator);

        /**
         * The view is destroyed: the requests still running no longer answer it.
         */
        void onDestroy();
    }
}
