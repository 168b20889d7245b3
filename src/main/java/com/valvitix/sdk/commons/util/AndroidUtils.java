/*
 * Static helpers that ask Android system services about the device: network state, display
 * rotation, NFC state and Camera2 hardware levels. They also switch a window to immersive mode and
 * build a progress dialog.
 */
package com.valvitix.sdk.commons.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Device checks of the SDK.
 */
public class AndroidUtils {

    /**
     * Never instantiated, since every member is static.
     */
    private AndroidUtils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both leave null here, which counts
        // as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Hides the status and navigation bars (immersive full screen).
     */
    public static void hideToolBar(Activity activity) {
        // With IMMERSIVE_STICKY, a swipe brings the bars back for a moment and they hide again
        // without the app having to clear these flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * The display rotation in degrees (0, 90, 180 or 270).
     */
    public static int getScreenRotation(Activity activity) {
        // getRotation returns 0 to 3 for the Surface.ROTATION_* quarter turns, so ROTATION_270 (3)
        // gives 3 * 90 = 270.
        return activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
    }

    /**
     * A non-cancelable dialog with a progress wheel of the given colour, not shown yet.
     */
    public static Dialog configProgressBar(Context context, int colorRes) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        return dialog;
    }

    public static boolean hasNFC(Context context) {
        // The adapter is null on devices without NFC hardware; an adapter that is switched off in
        // settings also gives false.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /**
     * True when a camera of the device has more than legacy support of the Camera2 API.
     */
    public static boolean isCamera2Support(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                Integer level = manager.getCameraCharacteristics(id).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                // Returns at the first camera above LEGACY, so a LEGACY back camera and a LIMITED
                // front camera give true; cameras that report no level are skipped.
                if (level != null && level != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            return false;
        }
        return false;
    }
}
