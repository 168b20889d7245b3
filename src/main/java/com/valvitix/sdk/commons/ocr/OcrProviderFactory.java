/*
 * Chooses an OCR provider at run time. It first loads a provider class by name through reflection
 * and keeps it only when its checkServices call reports it usable; otherwise it falls back to
 * GMSOcrProvider. One lazily created factory instance hands out the providers.
 */
package com.valvitix.sdk.commons.ocr;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;

public class OcrProviderFactory {
    private static final String logTag = OcrProviderFactory.class.getSimpleName();
    private static OcrProviderFactory instance = null;

    private OcrProviderFactory() {
        // Do nothing here.
    }

    /**
     * Returns null after logging when the class is not in the build or has no public constructor
     * taking a Context, so the caller must check for null.
     */
    private Constructor<? extends AbstractOcrProvider> loadConstructor(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            return (Constructor<? extends AbstractOcrProvider>) clazz.getConstructor(Context.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.wtf(logTag, e);
        }
        return null;
    }

    public static OcrProviderFactory getInstance() {
        if (instance == null) {
            instance = new OcrProviderFactory();
        }
        return instance;
    }

    /**
     * This never returns null: any exception from reflection, construction or checkServices is
     * logged and ends in a RuntimeException instead.
     */
    public OcrProvider getOcrProvider(Context context) {
        try {
            Constructor<? extends AbstractOcrProvider> constructor = loadConstructor("com.valvitix.fad.compat.hms.ocr.HMSOcrProvider");
            if (constructor != null) {
                OcrProvider provider = constructor.newInstance(context);
                if (provider.checkServices()) {
                    return provider;
                }
                Log.d(logTag, "Implementation not available for class: " + "com.valvitix.fad.compat.hms.ocr.HMSOcrProvider");
            }

            return new GMSOcrProvider(context);

        } catch (Exception e) {
            Log.wtf(logTag, e);
        }

        throw new RuntimeException("Cannot found a LocationProvider!");
    }
}
