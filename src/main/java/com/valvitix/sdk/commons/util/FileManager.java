package com.valvitix.sdk.commons.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads and writes the files of a capture process: bitmaps, bytes and the process temp folders.
 */
public class FileManager {

    private static final String TAG = FileManager.class.getSimpleName();

    private FileManager() {
    }

    /**
     * The temp folder of a process: <files dir>/temp/<processId>. The folder is not created here.
     */
    public static File createTempFile(Context context, String processId) {
        return new File(new File(context.getFilesDir(), "temp"), processId);
    }

    /**
     * Writes the bitmap as PNG; returns false when it could not be written.
     */
    public static boolean bitmapToFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "Cannot write " + file, e);
            return false;
        }
    }

    public static boolean bitmapToFile(Bitmap bitmap, String path) {
        return bitmapToFile(bitmap, new File(path));
    }

    public static Bitmap fileToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap bytesToBitmap(byte[] data) {
        if (data == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * @return the file's bytes, or null when it cannot be read.
     */
    public static byte[] fileToBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            Log.e(TAG, "Cannot read " + path, e);
            return null;
        }
    }

    public static boolean bytesToFile(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Cannot write " + path, e);
            return false;
        }
    }

    /**
     * Deletes the folder named name inside parent, with everything in it.
     */
    public static void deleteDir(String parent, String name) {
        deleteRecursive(new File(parent, name));
    }

    public static void deleteRecursive(File fileOrDirectory) {
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }
}
