/*
 * Navigation directions from the patient home screen: one action to the meeting screen that
 * carries a url string. The action object collects its arguments in a map; getArguments turns the
 * map into a Bundle, and getActionId gives the navigation action's resource id.
 */
package com.global.imac.global360.ui.feature.health.patient;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.global.imac.global360.R;

import java.util.HashMap;

public class PatientHomeFragmentDirections {
  private PatientHomeFragmentDirections() {
  }

  @NonNull
  public static ActionPatientHomeFragmentToMeetingSmartlaFragment actionPatientHomeFragmentToMeetingSmartlaFragment() {
    return new ActionPatientHomeFragmentToMeetingSmartlaFragment();
  }

  public static class ActionPatientHomeFragmentToMeetingSmartlaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPatientHomeFragmentToMeetingSmartlaFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPatientHomeFragmentToMeetingSmartlaFragment setUrl(@NonNull String url) {
      // Rejects null at runtime as well, since the annotation alone does not stop Java callers.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } else {
        // When setUrl was never called, the destination still receives "url", as an empty string.
        __result.putString("url", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_patientHomeFragment_to_meetingSmartlaFragment;
    }

    @NonNull
    public String getUrl() {
      // Returns null when setUrl was never called, while getArguments supplies "" in that case.
      return (String) arguments.get("url");
    }
  }
}
