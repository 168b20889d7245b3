package com.global.imac.global360.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Progress of image downloads: a listener is expected for a URL while its request runs.
 */
public class ProgressAppGlideModule {

    private static final Map<String, UIonProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public interface UIonProgressListener {
        void onProgress(long bytesRead, long expectedLength);

        /** How many percent the progress must move before onProgress is called again. */
        float getGranualityPercentage();
    }

    public static void expect(String url, UIonProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public static void forget(String url) {
        LISTENERS.remove(url);
    }
}
