package com.valvitix.sdk.identity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.valvitix.sdk.commons.model.identity.Percentage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads text from regions of a document image and cleans up the usual OCR confusions between
 * letters and digits.
 */
public class UtilsOCR {

    private static final String TAG = UtilsOCR.class.getSimpleName();

    private static final String DIGITS = "0123456789";
    /** The letter OCR mistakes for each digit, index = digit ('-' when none). */
    private static final String LETTER_FOR_DIGIT = "OIZ-ASGTB-";

    private UtilsOCR() {
    }

    /**
     * Cuts the region out of the bitmap; a rotated region is turned 90 degrees after cutting.
     */
    public static Bitmap getBitmapCroppedFromBitmap(Bitmap bitmap, Percentage percentage, boolean rotated) {
        int x = Math.max(0, Math.round(bitmap.getWidth() * percentage.getX()));
        int y = Math.max(0, Math.round(bitmap.getHeight() * percentage.getY()));
        int width = Math.min(Math.round(bitmap.getWidth() * percentage.getWidth()), bitmap.getWidth() - x);
        int height = Math.min(Math.round(bitmap.getHeight() * percentage.getHeight()), bitmap.getHeight() - y);
        Matrix matrix = new Matrix();
        if (rotated) {
            matrix.postRotate(90);
        }
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, width), Math.max(1, height), matrix, true);
    }

    /**
     * The text found in the image, one line per text block; "" when nothing can be read.
     */
    public static String performOCR(Context context, Bitmap bitmap) {
        TextRecognizer recognizer = new TextRecognizer.Builder(context).build();
        try {
            if (!recognizer.isOperational()) {
                Log.w(TAG, "Text recognizer is not operational");
                return "";
            }
            SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < blocks.size(); i++) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(blocks.valueAt(i).getValue());
            }
            return text.toString();
        } finally {
            recognizer.release();
        }
    }

    /**
     * The text found in the image with every match of regexPattern removed.
     */
    public static String performOCR(Context context, Bitmap bitmap, String regexPattern) {
        return performOCR(context, bitmap).replaceAll(regexPattern, "");
    }

    public static boolean hasText(String text, String word) {
        return text != null && text.contains(word);
    }

    /**
     * For fields that hold only letters: digits read in place of letters become those letters
     * (0 → O, 1 → I, 5 → S, 8 → B, ...).
     */
    public static String ocrCharReplace(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int digit = DIGITS.indexOf(c);
            char letter = digit >= 0 ? LETTER_FOR_DIGIT.charAt(digit) : '-';
            out.append(letter != '-' ? letter : c);
        }
        return out.toString();
    }

    /**
     * For fields that hold only digits: letters read in place of digits become those digits
     * (O → 0, I → 1, S → 5, B → 8, ...).
     */
    public static String ocrDigitsReplace(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int digit = c == 'D' || c == 'Q' ? 0 : c == 'L' ? 1 : LETTER_FOR_DIGIT.indexOf(c);
            out.append(Character.isLetter(c) && digit >= 0 ? DIGITS.charAt(digit) : c);
        }
        return out.toString();
    }

    /**
     * The elector key region without its label: capital letters, digits and line breaks only.
     */
    public static String getFilterStringKeyElector(String text) {
        return text.toUpperCase()
                .replace("CLAVE DE ELECTOR", "")
                .replaceAll("[^A-Z0-9\n]", "");
    }

    /**
     * The digits of the identification number printed on the back of an IFE/INE card.
     */
    public static String extractIdIFE(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * The 13-digit INE identification number: longer readings are cut to 13 digits.
     */
    public static String getFilterIdINE(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        return digits.length() > 13 ? digits.substring(0, 13) : digits;
    }

    /**
     * The CIC (credential identification code): its digits only.
     */
    public static String getFilterCIC(String text) {
        return text.replace("IDMEX", "").replaceAll("[^0-9]", "");
    }

    /**
     * Splits the name block of an IFE card (paternal surname, maternal surname, given names, one
     * per line) into its lines, without the NOMBRE label.
     */
    public static String[] extractNameIFE(String text) {
        List<String> parts = new ArrayList<>();
        for (String line : text.replace("NOMBRE", "").split("\n")) {
            if (!line.trim().isEmpty()) {
                parts.add(line.trim());
            }
        }
        return parts.toArray(new String[0]);
    }
}
