package com.global.imac.global360.ui.adapter;

import android.content.Context;

import java.io.File;

/**
 * Picking an image from the camera or the gallery.
 */
public class SelectImage {

    private static final String TEMP_IMAGE_NAME = "tempImage.jpg";

    /** The file a camera capture is written to before it is used. */
    public static File getTempFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, TEMP_IMAGE_NAME);
    }
}
