package com.global.imac.global360.util;

public class NumberUtil {

    /** A whole or decimal number, negative or not, such as "12", "-3" or "4.5". */
    public static boolean isNumberNormalDecimalNegativeOrAll(String value) {
        return value != null && value.matches("^-?\\d+(\\.\\d+)?$");
    }
}
