package com.valvitix.sdk.identity.validator;

/**
 * Checks a captured document against the ID number given for the process: 0 when it passes, -1
 * when the number is not in the document, another code for other mismatches.
 */
public interface Validator<T> {

    int validate(T document, String code);
}
