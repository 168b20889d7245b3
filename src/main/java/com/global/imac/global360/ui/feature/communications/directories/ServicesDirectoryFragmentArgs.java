/*
 * Reads the optional searchQuery text argument from a Bundle, and fromBundle is the only way to
 * build an instance. Both branches put the key, so the map always holds it, and getSearchQuery
 * returns null when the Bundle had no query or a null one.
 */
package com.global.imac.global360.ui.feature.communications.directories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServicesDirectoryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ServicesDirectoryFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServicesDirectoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServicesDirectoryFragmentArgs __result = new ServicesDirectoryFragmentArgs();
    // Set before reading so that values in the Bundle unparcel with this app's classes.
    bundle.setClassLoader(ServicesDirectoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("searchQuery")) {
      String searchQuery;
      searchQuery = bundle.getString("searchQuery");
      __result.arguments.put("searchQuery", searchQuery);
    } else {
      __result.arguments.put("searchQuery", null);
    }
    return __result;
  }

  @Nullable
  public String getSearchQuery() {
    return (String) arguments.get("searchQuery");
  }
}
