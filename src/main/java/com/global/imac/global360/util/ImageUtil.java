package com.global.imac.global360.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

import timber.log.Timber;

public class ImageUtil {

    /**
     * Writes a JPEG copy (quality 70) of the image at path into the cache folder and hands its
     * path on; when the image can't be read or written, the original path is handed on.
     */
    public static void compressImage(Context context, String path, Consumer<String> compressedPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            compressedPath.accept(path);
            return;
        }
        File compressed = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        } catch (IOException e) {
            Timber.e(e);
            compressedPath.accept(path);
            return;
        }
        compressedPath.accept(compressed.getPath());
    }
}
