/*
 * Holds one required argument, idSot, which fromBundle reads from a Bundle and toBundle writes
 * back. The private constructor makes fromBundle the only way to build an instance. fromBundle
 * throws IllegalArgumentException when the key is missing or its value is null, so getIdSot never
 * returns null.
 */
package com.global.imac.global360.ui.feature.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public class ChatTwoTabsFragmentArgs implements NavArgs {

    private final String idSot;

    private ChatTwoTabsFragmentArgs(String idSot) {
        this.idSot = idSot;
    }

    @NonNull
    public static ChatTwoTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(ChatTwoTabsFragmentArgs.class.getClassLoader());
        // Checks key absence and a null value separately, because getString returns null in both
        // cases.
        if (!bundle.containsKey("idSot")) {
            throw new IllegalArgumentException("Required argument \"idSot\" is missing and does not have an android:defaultValue");
        }
        String idSot = bundle.getString("idSot");
        if (idSot == null) {
            throw new IllegalArgumentException("Argument \"idSot\" is marked as non-null but was passed a null value.");
        }
        return new ChatTwoTabsFragmentArgs(idSot);
    }

    @NonNull
    public String getIdSot() {
        return idSot;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("idSot", idSot);
        return bundle;
    }
}
