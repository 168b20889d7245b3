package com.valvitix.sdk.commons.model.identity;

/**
 * Kind of value a capture field holds: text, or the URI of an image file.
 */
public enum Type {
    STRING,
    URI
}
