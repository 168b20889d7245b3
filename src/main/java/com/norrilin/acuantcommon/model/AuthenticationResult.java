package com.norrilin.acuantcommon.model;

/**
 * Names of the document authentication result codes that an ID result carries in "Result".
 */
public class AuthenticationResult {
    private static final String[] NAMES = {"Unknown", "Passed", "Failed", "Skipped", "Caution", "Attention"};

    public static String getString(int result) {
        return result >= 0 && result < NAMES.length ? NAMES[result] : NAMES[0];
    }
}
