package com.valvitix.sdk.commons.io.model;

/**
 * Common answer of the manager API.
 */
public class BaseResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
