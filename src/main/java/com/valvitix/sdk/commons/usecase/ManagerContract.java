package com.valvitix.sdk.commons.usecase;

import com.valvitix.sdk.commons.io.model.BaseResponse;
import com.valvitix.sdk.commons.model.analize.AnalyzeDocumentData;
import com.valvitix.sdk.commons.io.model.EventResponse;
import com.valvitix.sdk.commons.model.identity.IdentityDocument;

import io.reactivex.Observable;

/**
 * What the modules report to the manager API while a process runs.
 */
public interface ManagerContract {

    /**
     * Steps of a process reported to the manager API.
     */
    enum Event {
        FRONT_ID_CORRRECT,
        BACK_ID_CORRRECT,
        PROOF_LIFE_CORRECT,
        PROOF_LIFE_NOT_CORRECT,
        ID_CORRECT_INFO,
        ID_NOT_CORRECT_INFO,
        ID_NUMBER_NOT_IN_DB,
        ID_PDF417_DOESNT_MATCH,
        SCORE_VALIDATION_ID_CORRECT,
        SCORE_VALIDATION_ID_NOT_CORRECT
    }

    /**
     * Reports an event of the process with the face capture or document it concerns.
     */
    interface SaveValidationUseCase {

        void setFaceCapture(byte[] faceCapture);

        void setIdentityDocument(IdentityDocument identityDocument);

        Observable<EventResponse> sendUpdate(Event event);

        /**
         * The scores of the document's local validation, sent with the following updates.
         */
        void setScoreData(boolean alert, double qualityScore, double textureScore, double hologramScore, double finalScore);

        /**
         * Has the manager API analyze the document against the process's ID number and minimum
         * score.
         */
        Observable<AnalyzeDocumentData> onlineValidation(IdentityDocument document, String code, int minCarValid);
    }

    /**
     * Checks a captured document with the manager API.
     */
    interface OnlineIDValidationUseCase {

        Observable<BaseResponse> validateID(IdentityDocument document);
    }
}
