package com.global.imac.global360.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads values out of free text.
 */
public class Parser {

    private static final Pattern CP = Pattern.compile("(?<!\\d)(\\d{5})(?!\\d)");

    /**
     * The postal code (five digits standing alone) of an address, or null when it has none.
     */
    public static String getCPFromDireccion(String direccion) {
        if (direccion == null) return null;
        Matcher matcher = CP.matcher(direccion);
        return matcher.find() ? matcher.group(1) : null;
    }
}
