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

    /** Size in bytes of the file at the path (0 when there is none). */
    public static long getSizeByPathFile(String path) {
        return new File(path).length();
    }

    public static boolean isTheSizeOrSmaller(String path, long size) {
        return getSizeByPathFile(path) <= size;
    }

    /** Text after the last dot of the file's name, lower case; "" when it has none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Kind of a file, told by its extension. */
    public enum Type {
        IMAGE("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"),
        OTHER;

        private final java.util.List<String> extensions;

        Type(String... extensions) {
            this.extensions = java.util.Arrays.asList(extensions);
        }

        public static Type getTypeFileByExtension(String extension) {
            return IMAGE.extensions.contains(extension.toLowerCase(Locale.ROOT)) ? IMAGE : OTHER;
        }
    }
}
