package com.global.imac.global360.util;

public class NumberUtil {

    /** A whole or decimal number, negative or not, such as "12", "-3" or "4.5". */
    public static boolean isNumberNormalDecimalNegativeOrAll(String value) {
        return value != null && value.matches("^-?\\d+(\\.\\d+)?$");
    }

    /** Whether value is one of values; a null value matches none. */
    public static boolean equals(Integer value, int... values) {
        if (value == null) {
            return false;
        }
        for (int candidate : values) {
            if (value == candidate) {
                return true;
            }
        }
        return false;
    }
}
