/*
 * Navigation directions for one graph: a single static factory returns a direction carrying only
 * the global callhost action id and no arguments.
 */
package com.global.imac.global360;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChatFragmentGraphDirections {
  private ChatFragmentGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalCallhost() {
    return new ActionOnlyNavDirections(R.id.action_global_callhost);
  }
}
