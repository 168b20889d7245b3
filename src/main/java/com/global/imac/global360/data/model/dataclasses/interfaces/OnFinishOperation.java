package com.global.imac.global360.data.model.dataclasses.interfaces;

/**
 * Called once an operation has finished well.
 */
public interface OnFinishOperation {
    void finish();

    /**
     * Called when an operation ends, well (status true) or not, with a message for the user and
     * its result (null when it failed).
     */
    interface StatusMessageResponse<T> {
        void finish(boolean status, String message, T response);
    }

    /**
     * Called when an operation ends, well (status true) or not, with a message for the user.
     */
    interface StatusMessage {
        void finish(boolean status, String message);
    }
}
