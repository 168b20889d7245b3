/*
 * Reads the required chatUserId text argument from a Bundle. fromBundle is the only way to build
 * an instance, and it throws IllegalArgumentException when the key is missing or its value is
 * null, so getChatUserId never returns null.
 */
package com.global.imac.global360.ui.feature.communications.messenger;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessengerDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MessengerDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MessengerDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessengerDetailsFragmentArgs __result = new MessengerDetailsFragmentArgs();
    bundle.setClassLoader(MessengerDetailsFragmentArgs.class.getClassLoader());
    // Checks the key first, because getString returns null both for a missing key and for a stored
    // null, and the two cases get different messages.
    if (bundle.containsKey("chatUserId")) {
      String chatUserId;
      chatUserId = bundle.getString("chatUserId");
      if (chatUserId == null) {
        throw new IllegalArgumentException("Argument \"chatUserId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chatUserId", chatUserId);
    } else {
      throw new IllegalArgumentException("Required argument \"chatUserId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getChatUserId() {
    return (String) arguments.get("chatUserId");
  }
}
