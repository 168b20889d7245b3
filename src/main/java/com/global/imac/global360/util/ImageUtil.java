package com.global.imac.global360.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Image helpers: compressing a photo before it is uploaded.
 */
public class ImageUtil {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ImageUtil() {
    }

    /**
     * Writes a JPEG copy of the image, its longer side at most 1280 px, into the cache, off the
     * main thread; the listener gets its path on the main thread, or "" when the image can't be
     * read or written.
     */
    public static void compressImage(Context context, String pathImage, OnCompressImage onCompressImage) {
        File cacheDir = context.getCacheDir();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String result = "";
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pathImage, bounds);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap = new File(pathImage).isFile() && bounds.outWidth > 0 ? BitmapFactory.decodeFile(pathImage, options) : null;
                if (bitmap != null) {
                    File compressed = new File(cacheDir, "compress_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(compressed)) {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                            result = compressed.getPath();
                        }
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            String path = result;
            main.post(() -> onCompressImage.onCompress(path));
        });
    }

    /** A copy of the drawable tinted with the colour (both resources). */
    public static android.graphics.drawable.Drawable changeColorTintDrawable(Context context, int drawableRes, int colorRes) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setTint(androidx.core.content.ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    public interface OnCompressImage {
        void onCompress(String pathFileCompressImage);
    }
}
