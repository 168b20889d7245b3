/*
 * Turns an error into a user message: Spanish text for HTTP errors (with the status code) and for
 * connection failures.
 */
package com.valvitix.sdk.commons;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Messages shown for the SDK's errors.
 */
public class Messages {

    private Messages() {
    }

    public static String getError(Throwable error) {
        if (error instanceof HttpException) {
            return "Error del servidor (" + ((HttpException) error).code() + ")";
        }
        if (error instanceof IOException) {
            return "No se pudo conectar con el servidor";
        }
        // Any other error falls back to its own message, which may be null.
        return error.getMessage();
    }
}
