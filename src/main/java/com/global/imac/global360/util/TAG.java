package com.global.imac.global360.util;

/** Log tags of the app. */
public class TAG {

    private static final String PREFIX = "G360_";

    /** The app's log tag for a class, from its simple name. */
    public static String miTag(String className) {
        return PREFIX + className;
    }

    /** The app's log tag for a class. */
    public static String miTag(Class<?> clazz) {
        return miTag(clazz.getSimpleName());
    }
}
