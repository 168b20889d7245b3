package com.global.imac.global360.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class HandlerUtils {

    public static void handleLoopMain(Runnable runnable) {
        handleLoopMain(runnable, 0);
    }

    public static void handleLoopMain(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
