/*
 * Navigation action from onboarding to the menu; it carries no arguments, so only the action's id
 * from the graph is needed.
 */
package com.global.imac.global360.ui.feature.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.global.imac.global360.R;

public class OnboardingFragmentDirections {
  private OnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnboardingFragmentToMenuFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_menuFragment);
  }
}
