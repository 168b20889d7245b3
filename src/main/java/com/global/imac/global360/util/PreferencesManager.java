/*
 * Every method opens the same private preferences file through getPreferences, so the file is the
 * only state they share. Each write uses apply(): the new value is readable at once and reaches
 * the disk in the background. Values are kept as strings, floats, booleans, ints, or a jornada
 * status encoded as JSON. Some methods take Application360's context instead of a parameter.
 * PreferencesChatManager stores its keys in this same file, so clearPreferences removes those too.
 */
package com.global.imac.global360.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.global.imac.global360.R;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.ui.feature.app.Application360;
import com.google.gson.Gson;

/**
 * The app's settings and the signed-in user's values, kept in one SharedPreferences file.
 */
public class PreferencesManager {

    /**
     * Changing this name would point every read at a new, empty file, so every getter would return
     * its default.
     */
    private static final String PREFERENCES_NAME = "preferences360";

    private static final String LAST_ID_NOTIFICATION_CALL = "last_id_notification_call";
    private static final String LAST_FIREBASE_TOKEN_UPDATE = "last_firebase_token_update";
    private static final String SHOW_ON_BOARDING_SINALOA = "show_on_boarding_sinaloa";

    private PreferencesManager() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void guardaPreferences(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * The text stored under key, or "" when there is none.
     */
    public static String getPrferencesData(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * The number stored under key, or 1 (the normal font scale) when there is none.
     */
    public static float getPrferencesDataFloat(Context context, String key) {
        return getPreferences(context).getFloat(key, 1f);
    }

    /**
     * Stores any boolean under any key, not only sign-in values; the on-boarding flag is saved
     * through it too.
     */
    public static void guardaLoginPreferences(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key) {
        // A key that was never saved reads as false, so getShowOnBoardingSinaloa is false until
        // something saves it as true.
        return getPreferences(context).getBoolean(key, false);
    }

    /**
     * The signed-in user's id360, stored at sign-in under the ID360 string's key.
     */
    public static String getId360(Context context) {
        // The key is the text of the ID360 string resource, not a constant in this class.
        return getPrferencesData(context, context.getString(R.string.ID360));
    }

    public static void saveLastIdNotificationCall(Context context, int idNotification) {
        getPreferences(context).edit().putInt(LAST_ID_NOTIFICATION_CALL, idNotification).apply();
    }

    public static int getLastIdNotificationCall(Context context) {
        // Returns 0 until an id has been saved.
        return getPreferences(context).getInt(LAST_ID_NOTIFICATION_CALL, 0);
    }

    /**
     * The push token last sent to the server, or "" when none was sent.
     */
    public static String getLastFirebaseTokenUpdate() {
        return getPrferencesData(Application360.getContext(), LAST_FIREBASE_TOKEN_UPDATE);
    }

    public static void saveLastFirebaseTokenUpdate(String token) {
        guardaPreferences(Application360.getContext(), LAST_FIREBASE_TOKEN_UPDATE, token);
    }

    public static boolean getShowOnBoardingSinaloa(Context context) {
        return getBooleanValue(context, SHOW_ON_BOARDING_SINALOA);
    }

    public static void saveShowOnBoardingSinaloa(Context context, boolean shown) {
        guardaLoginPreferences(context, SHOW_ON_BOARDING_SINALOA, shown);
    }

    /**
     * Forgets every stored value (log out).
     */
    public static void clearPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }

    public static void saveStatusJornadaToSharedPreferences(Context context, String key, StatusJornadaResponse status) {
        // Gson turns the status into JSON text, stored under the caller's key.
        guardaPreferences(context, key, new Gson().toJson(status));
    }

    public static StatusJornadaResponse getStatusJornadaFromSharedPreferences(Context context, String key) {
        // A key that was never saved reads as "", and Gson's fromJson returns null for empty
        // input, so callers get null before the first save.
        return new Gson().fromJson(getPrferencesData(context, key), StatusJornadaResponse.class);
    }
}
