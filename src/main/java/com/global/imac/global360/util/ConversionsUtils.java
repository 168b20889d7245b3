package com.global.imac.global360.util;

import android.os.Bundle;

import java.util.Map;

/**
 * Conversions between the shapes a push payload arrives in.
 */
public class ConversionsUtils {

    /**
     * The extras of a notification intent as the push data map (StringsUtils.bundleToMap).
     */
    public static Map<String, String> bundleToMap(Bundle bundle) {
        return StringsUtils.bundleToMap(bundle);
    }
}
