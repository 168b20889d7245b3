package com.valvitix.sdk.identity.service;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps of the current capture shared between the capture screens and FileStorageService.
 */
public class SharedObjects {

    private static final SharedObjects INSTANCE = new SharedObjects();

    private final Map<String, Bitmap> bitmaps = new HashMap<>();

    private SharedObjects() {
    }

    public static SharedObjects get() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String key) {
        return bitmaps.get(key);
    }
}
