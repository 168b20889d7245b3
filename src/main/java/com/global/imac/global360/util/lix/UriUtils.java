package com.global.imac.global360.util.lix;

import android.net.Uri;

import java.io.File;

/**
 * Files named by a URI string ("file:///…") or by a plain path.
 */
public class UriUtils {

    public static boolean fileExists(String pathUriFile) {
        if (pathUriFile == null) {
            return false;
        }
        Uri uri = Uri.parse(pathUriFile);
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : pathUriFile;
        return path != null && new File(path).exists();
    }
}
