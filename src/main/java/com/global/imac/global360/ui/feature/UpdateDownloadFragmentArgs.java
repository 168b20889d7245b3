/*
 * Carries two optional text arguments, a description and an update URL, between a Bundle and typed
 * getters. fromBundle reads both keys and stores the empty string for any key the Bundle lacks.
 * The Builder stores only what its setters receive. toBundle writes both keys every time and uses
 * the empty string for any key absent from the map. Each instance copies its map on construction,
 * so a Builder changed after build() does not alter instances already built.
 */
package com.global.imac.global360.ui.feature;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UpdateDownloadFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. After fromBundle it holds both keys; after Builder.build it holds only
   * the keys that were set.
   */
  private final HashMap arguments = new HashMap();

  private UpdateDownloadFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UpdateDownloadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HashMap arguments = new HashMap();
    // Set before any read so that values in the Bundle unparcel with this app's classes.
    bundle.setClassLoader(UpdateDownloadFragmentArgs.class.getClassLoader());
    for (String key : new String[]{"description", "urlUpdate"}) {
      // A key present with a null value stays null, so the Nullable getters can still return null.
      // A Bundle without "urlUpdate" yields "" from getUrlUpdate.
      arguments.put(key, bundle.containsKey(key) ? bundle.getString(key) : "");
    }
    return new UpdateDownloadFragmentArgs(arguments);
  }

  @Nullable
  public String getDescription() {
    return (String) arguments.get("description");
  }

  @Nullable
  public String getUrlUpdate() {
    return (String) arguments.get("urlUpdate");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Example: new Builder().setDescription("x").build().toBundle() gives description "x" and
    // urlUpdate "".
    if (arguments.containsKey("description")) {
      String description = (String) arguments.get("description");
      __result.putString("description", description);
    } else {
      __result.putString("description", "");
    }
    if (arguments.containsKey("urlUpdate")) {
      String urlUpdate = (String) arguments.get("urlUpdate");
      __result.putString("urlUpdate", urlUpdate);
    } else {
      __result.putString("urlUpdate", "");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public UpdateDownloadFragmentArgs build() {
      UpdateDownloadFragmentArgs result = new UpdateDownloadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDescription(String description) {
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public Builder setUrlUpdate(String urlUpdate) {
      this.arguments.put("urlUpdate", urlUpdate);
      return this;
    }
  }
}
