package com.valvitix.sdk.commons.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Names of the stored preferences are kept encoded.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
