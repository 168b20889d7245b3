package com.valvitix.sdk.commons.usecase;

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
        PROOF_LIFE_NOT_CORRECT
    }

    /**
     * Reports an event of the process with the face capture or document it concerns.
     */
    interface SaveValidationUseCase {

        void setFaceCapture(byte[] faceCapture);

        void setIdentityDocument(IdentityDocument identityDocument);

        Observable<EventResponse> sendUpdate(Event event);
    }
}
