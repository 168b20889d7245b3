/*
 * Reads the navigation arguments of the add-people workday screen out of a Bundle into a map and
 * exposes them through typed getters. fromBundle is the only way to build one. It checks the two
 * required entries, idRequest and name, before copying the six optional text entries. Getters cast
 * the stored objects back to their types.
 */
package com.global.imac.global360.ui.feature.work.workingday;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddPeopleWorkingDayFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddPeopleWorkingDayFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPeopleWorkingDayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddPeopleWorkingDayFragmentArgs __result = new AddPeopleWorkingDayFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(AddPeopleWorkingDayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("idRequest")) {
      int idRequest;
      idRequest = bundle.getInt("idRequest");
      __result.arguments.put("idRequest", idRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"idRequest\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    // Optional keys that are absent are stored as null, so each getter returns null rather than
    // failing; a key that is present is read as a String.
    for (String key : new String[]{"hour", "job", "area", "inputHour", "branch", "urlPhotoProfile"}) {
      __result.arguments.put(key, bundle.containsKey(key) ? bundle.getString(key) : null);
    }
    return __result;
  }

  public int getIdRequest() {
    // Unboxes the Integer that fromBundle put in; it never sees null here because fromBundle
    // requires idRequest.
    return (int) arguments.get("idRequest");
  }

  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @Nullable
  public String getHour() {
    return (String) arguments.get("hour");
  }

  @Nullable
  public String getJob() {
    return (String) arguments.get("job");
  }

  @Nullable
  public String getArea() {
    return (String) arguments.get("area");
  }

  @Nullable
  public String getInputHour() {
    return (String) arguments.get("inputHour");
  }

  @Nullable
  public String getBranch() {
    return (String) arguments.get("branch");
  }

  @Nullable
  public String getUrlPhotoProfile() {
    return (String) arguments.get("urlPhotoProfile");
  }
}
