package com.valvitix.sdk.commons.io.model;

/**
 * An answer of the middleware: whether it succeeded and its data.
 */
public class SimpleResponse<T> {

    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
