/*
 * Helpers for the OCR module's files and settings: the private shared preferences, the app's files
 * folder path, and MD5 digests in lower-case hex. Both MD5 overloads end in toHex, so a file and a
 * byte array with the same content give the same string.
 */
package com.melrelix.ocr.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(Constants.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The folder that holds ocr.db and new_ocr.db, ending in a separator.
     */
    public static String getDataPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * Lower-case hex MD5 of the file, the form of the server's content-md5 header.
     */
    public static String calculateMD5(File file) throws IOException {
        try (InputStream is = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // With an 8192-byte buffer, read returns -1 at end of stream and never 0, so the loop
            // stops only at the end of the file.
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public static String calculateMD5(byte[] bytes) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] hash) {
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // %02x pads each byte to two digits, and a negative byte such as -1 prints as ff, so a
            // 16-byte MD5 always gives 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
