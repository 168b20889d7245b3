package com.valvitix.sdk.commons.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/**
 * Device checks of the SDK.
 */
public class AndroidUtils {

    private AndroidUtils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Hides the status and navigation bars (immersive full screen).
     */
    public static void hideToolBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The display rotation in degrees (0, 90, 180 or 270).
     */
    public static int getScreenRotation(Activity activity) {
        return activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
    }
}
