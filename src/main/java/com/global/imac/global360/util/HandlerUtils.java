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

    /** Gets the number of the tick. */
    public interface OnTick {
        void tick(int second);
    }

    private static ChronometerUtil chronometerTicker;

    /** Runs onTick on the main thread every intervalMillis until stopChronometerTicker; replaces a running ticker. */
    public static void createChronometerTicker(long intervalMillis, OnTick onTick) {
        stopChronometerTicker();
        chronometerTicker = new ChronometerUtil(intervalMillis, (elapsed, tick) -> {
            onTick.tick(tick);
            return kotlin.Unit.INSTANCE;
        });
        chronometerTicker.start();
    }

    public static void stopChronometerTicker() {
        if (chronometerTicker != null) {
            chronometerTicker.stop();
            chronometerTicker = null;
        }
    }
}
