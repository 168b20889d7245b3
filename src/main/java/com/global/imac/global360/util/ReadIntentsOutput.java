package com.global.imac.global360.util;

import android.os.Bundle;

import com.global.imac.global360.ui.feature.MainActivity;

import io.vavr.control.Try;

/**
 * Reads the extras of intents that reach the running activity.
 */
public class ReadIntentsOutput {

    /**
     * A switchboard chat message (type "126") opens its chat room; other extras are left alone.
     */
    public static void intentChatPeru(MainActivity activity, Bundle extras) {
        String type = Try.of(() -> String.valueOf(extras.get("type"))).getOrElse("");
        if (!"126".equals(type)) return;

        String idRoom = Try.of(() -> extras.get("id_sala")).filter(v -> v != null).map(String::valueOf).getOrElse("");
        activity.navigateToRoomConmutadorNew(idRoom);
    }
}
