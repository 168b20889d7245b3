package com.global.imac.global360.util;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    private static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB"};

    /**
     * Size of a file, or of everything under a folder, as a label such as "512 B", "1.5 KB" or
     * "2.0 MB" (1024 per step).
     */
    public static String getFolderSizeLabel(File file) {
        double size = sizeOf(file);
        int unit = 0;
        while (size >= 1024 && unit < SIZE_UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0
                ? String.format(Locale.US, "%.0f %s", size, SIZE_UNITS[unit])
                : String.format(Locale.US, "%.1f %s", size, SIZE_UNITS[unit]);
    }

    /** Size label of the file at path (see getFolderSizeLabel). */
    public static String getSizeByPathFile(String path) {
        return getFolderSizeLabel(new File(path));
    }

    /** Whether the file at path holds at most maxBytes bytes. */
    public static boolean isTheSizeOrSmaller(String path, long maxBytes) {
        return new File(path).length() <= maxBytes;
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
