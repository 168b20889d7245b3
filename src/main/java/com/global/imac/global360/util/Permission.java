package com.global.imac.global360.util;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * The permission sets the screens ask for, and the launcher that asks for them.
 */
public class Permission {

    public static final String[] PERMISSIONS_FILES = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** From Android 13 the media permissions replace the storage ones. */
    public static final String[] PERMISSIONS_API_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
    };

    private Permission() {
    }

    /**
     * Registers (before the fragment is created) a launcher that asks for a set of permissions and
     * tells the listener whether all of them were granted.
     */
    public static ActivityResultLauncher<String[]> onlyRegisterForActivityResult(Fragment fragment, OnGrantedPermissions onGrantedPermissions) {
        return fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onGrantedPermissions.status(!result.isEmpty() && !result.containsValue(false)));
    }

    public interface OnGrantedPermissions {
        void status(boolean status);
    }
}
