package com.valvitix.sdk.identity.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.valvitix.sdk.commons.util.FileManager;

/**
 * File and image helpers of the identity module.
 */
public class Utils {

    private Utils() {
    }

    public static byte[] FileToBytes(String path) {
        return FileManager.fileToBytes(path);
    }

    /**
     * The image turned clockwise by the given degrees.
     */
    public static Bitmap rotateImage(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
