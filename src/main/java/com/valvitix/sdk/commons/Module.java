package com.valvitix.sdk.commons;

/**
 * The SDK modules a process can run.
 */
public enum Module {
    FACE,
    ENROLL,
    IDENTITY,
    FINGERPRINT,
    OTP,
    OTHER_DOCS,
    DOCUMENTS_POA,
    SIGN,
    VIDEOAGREEMENT,
    RESUME
}
