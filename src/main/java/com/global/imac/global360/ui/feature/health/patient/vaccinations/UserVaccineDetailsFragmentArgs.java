/*
 * Reads the vaccine detail screen's arguments from a Bundle. The int id is required: fromBundle
 * throws IllegalArgumentException when it is absent, so getId can unbox it without a null check.
 */
package com.global.imac.global360.ui.feature.health.patient.vaccinations;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserVaccineDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UserVaccineDetailsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserVaccineDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserVaccineDetailsFragmentArgs __result = new UserVaccineDetailsFragmentArgs();
    bundle.setClassLoader(UserVaccineDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getId() {
    // Unboxes the Integer stored by fromBundle; an id of 0 is accepted like any other value.
    return (int) arguments.get("id");
  }
}
