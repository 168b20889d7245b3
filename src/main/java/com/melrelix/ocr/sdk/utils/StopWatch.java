package com.melrelix.ocr.sdk.utils;

/**
 * Times the OCR database download: started before the request, stopped once the file is written.
 */
public class StopWatch {
    private static final String TAG = "StopWatch";
    private static final StopWatch instance = new StopWatch();
    private long startTime;

    public static StopWatch getInstance() {
        return instance;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void stop() {
        Constants.logDebug(TAG, "Elapsed time: " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
