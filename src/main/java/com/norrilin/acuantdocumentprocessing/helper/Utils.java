package com.norrilin.acuantdocumentprocessing.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lenient readers for the result JSON: a missing or null member gives null (0, false for
 * primitives) instead of an exception.
 */
public class Utils {

    private static final Pattern DATE_FIELD = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

    public static String getStringValue(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }

    public static int getIntValue(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static boolean getBooleanValue(JSONObject json, String key) {
        return json != null && json.optBoolean(key);
    }

    public static JSONObject getObjectValue(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONArray getArrayValue(JSONObject json, String key) {
        return json == null ? null : json.optJSONArray(key);
    }

    /**
     * Like getArrayValue, but an absent array reads as an empty one.
     */
    public static JSONArray getArrayValueFromJson(JSONObject json, String key) {
        JSONArray array = getArrayValue(json, key);
        return array != null ? array : new JSONArray();
    }

    /**
     * Decodes a Base64 image; null for a null, blank or undecodable string.
     */
    public static Bitmap getBitmapFromString(String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Turns a "/Date(milliseconds)/" value into yyyy-MM-dd (UTC). Other text is returned as is.
     */
    public static String dateFieldToDateString(String dateField) {
        if (dateField == null) {
            return null;
        }
        Matcher matcher = DATE_FIELD.matcher(dateField);
        if (!matcher.matches()) {
            return dateField;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(Long.parseLong(matcher.group(1))));
    }
}
