package com.global.imac.global360.util;

import android.content.Context;

import com.global.imac.global360.ui.feature.app.Application360;

/**
 * The signed-in user's chat values, read from the app's preferences (PreferencesManager's file)
 * without a Context at hand. Each is "" until stored; sign-in stores the user type and name.
 */
public class PreferencesChatManager {

    private static final String ID_SESSION = "id_session";
    private static final String ID_SOCKET = "id_socket";
    private static final String NAME_COMPLETE = "name_complete";
    private static final String USER_TYPE = "user_type";

    private PreferencesChatManager() {
    }

    private static Context context() {
        return Application360.getContext();
    }

    public static String getId360() {
        return PreferencesManager.getId360(context());
    }

    public static String getIdSession() {
        return PreferencesManager.getPrferencesData(context(), ID_SESSION);
    }

    public static String getIdSocket() {
        return PreferencesManager.getPrferencesData(context(), ID_SOCKET);
    }

    public static String getNameCompleteOfUserSessionActive() {
        return PreferencesManager.getPrferencesData(context(), NAME_COMPLETE);
    }

    public static String getUserType() {
        return PreferencesManager.getPrferencesData(context(), USER_TYPE);
    }

    /** Stores the signed-in user's type (the employee's tipo_usuario) and full name. */
    public static void saveUser(String userType, String nameComplete) {
        PreferencesManager.guardaPreferences(context(), USER_TYPE, userType);
        PreferencesManager.guardaPreferences(context(), NAME_COMPLETE, nameComplete);
    }
}
